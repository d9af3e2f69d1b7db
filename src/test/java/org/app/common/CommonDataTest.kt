/*
 * Tests the shared data layer: link validation, AppPreferences persistence, the video DAO on an
 * in-memory Room database, the migration of a version-1 table, and the language choice carried
 * into the next start. Each preferences step builds a new AppPreferences over the same context, so
 * values must be persisted rather than only held in the object. Each database test closes its Room
 * instance when it finishes.
 */
package org.app.common

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.lanlevio.downloader.Host
import com.lanlevio.downloader.HostRunner
import com.lanlevio.downloader.R
import com.lanlevio.downloader.ui.intro.IntroActivity
import com.lanlevio.downloader.ui.intro.language.LanguageAdapter
import com.lanlevio.downloader.ui.splash.SplashActivity
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.app.common.extensions.isValidLink
import org.app.data.local.AppPreferences
import org.app.data.local.room.AppDataBase
import org.app.data.local.room.MIGRATION_1_2
import org.app.data.model.LanguageModel
import org.app.data.model.entity.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class CommonDataTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main = shadowOf(Looper.getMainLooper())

    @Test
    fun linkValidation() {
        // Accepted: http or https with a host, even with surrounding spaces or an upper-case
        // scheme. Rejected: no scheme, an ftp scheme, a bare scheme, and a host containing spaces.
        assertTrue("https://www.facebook.com/watch/?v=55".isValidLink())
        assertTrue("  HTTP://vt.tiktok.com/ZS1abc/ ".isValidLink())
        assertFalse("www.facebook.com/watch/?v=55".isValidLink())
        assertFalse("ftp://x.com/a.mp4".isValidLink())
        assertFalse("https://".isValidLink())
        assertFalse("https://not a link".isValidLink())
    }

    @Test
    fun preferencesRoundTrip() {
        // Each value is written through one instance and read through another, so every setter
        // must persist its value.
        AppPreferences(app).apply {
            setFirstTime(false)
            setCurrentLanguageModel(LanguageModel("vi", "Tiếng Việt", 0, true))
            setReviewTime(1234L)
            setReviewed(true)
            setAdmobDebugEnabled(true)
            setVideoPosition(7)
            setVideoDataMigrated(true)
        }
        AppPreferences(app).apply {
            assertFalse(isFirstTime())
            assertEquals("vi", getCurrentLanguageModel()?.value)
            assertEquals(1234L, getReviewTime())
            assertTrue(isReviewed() && isAdmobDebugEnabled() && isVideoDataMigrated())
            assertEquals(7, getVideoPosition())
            // clearPreferences must restore every default: first-time true, no language, and all
            // three flags false.
            clearPreferences()
        }
        AppPreferences(app).apply {
            assertTrue(isFirstTime())
            assertNull(getCurrentLanguageModel())
            assertFalse(isReviewed() || isAdmobDebugEnabled() || isVideoDataMigrated())
        }
    }

    @Test
    fun videoEntityThroughDao() = runBlocking {
        // An in-memory database, so each run starts empty.
        val db = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).build()
        val dao = db.videoDao()
        val video = Video().apply {
            // length starts empty and is filled in later by updateVideoState.
            title = "clip"; link = "https://x.com/v.mp4"; description = "DOWNLOADING"; length = ""
            path = "/sdcard/clip.mp4"; progress = 10; uri = "content://clip"
        }
        val id = dao.insertEntity(video).toInt()
        // updateVideoState takes the state, length, progress and id in that order, as the
        // assertions below read them back.
        dao.updateVideoState("SUCCESS", "2 MB", 100, id)
        val stored = dao.getById(id)
        assertEquals(listOf("clip", "https://x.com/v.mp4", "SUCCESS", "2 MB", "/sdcard/clip.mp4", "content://clip"),
            listOf(stored.title, stored.link, stored.description, stored.length, stored.path, stored.uri))
        assertEquals(100, stored.progress)
        // getLatestDownloaded must find this row once its state is SUCCESS.
        assertEquals(id, dao.getLatestDownloaded()?.idVideo)
        // Marks every SUCCESS row as SEEN. SEEN then lists this id, and the SUCCESS count drops to
        // 0.
        dao.updateVideoSeen("SEEN", "SUCCESS")
        assertEquals(listOf(id), dao.getVideosBy("SEEN").map { it.idVideo })
        assertEquals(0, dao.getCountBy("SUCCESS"))
        dao.deleteById(id)
        assertTrue(dao.getAllVideo().isEmpty())
        db.close()
    }

    /** A version-1 video table made with plain SQLite opens through Room with MIGRATION_1_2 and keeps its rows. */
    @Test
    fun versionOneDatabaseMigratesThroughRoom() = runBlocking {
        // Builds the version-1 table by hand with framework SQLite. It has eleven columns with
        // idVideo as the autoincrement key, holds one row with id 3, and has user_version set to
        // 1.
        app.openOrCreateDatabase("video-v1", 0, null).run {
            execSQL("CREATE TABLE table_video (`title` TEXT, `thumb` TEXT, `link` TEXT, `description` TEXT, `duration` TEXT, `path` TEXT, `progress` INTEGER, `timeStartDownload` TEXT, `linkCheck` TEXT, `file_uri` TEXT, `idVideo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            execSQL("INSERT INTO table_video (title, description, idVideo) VALUES (?, ?, ?)", arrayOf("clip", "SUCCESS", 3))
            version = 1
            close()
        }
        // Room's own open helper and callback, one version up, so Room takes its 1 to 2 migration path
        val upOne = SupportSQLiteOpenHelper.Factory { c ->
            FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(c.context, c.name,
                object : SupportSQLiteOpenHelper.Callback(2) {
                    override fun onCreate(db: SupportSQLiteDatabase) = c.callback.onCreate(db)
                    // Because version 2 is declared, opening the version-1 file calls onUpgrade(1,
                    // 2). Room's callback handles that call with MIGRATION_1_2.
                    override fun onUpgrade(db: SupportSQLiteDatabase, old: Int, new: Int) = c.callback.onUpgrade(db, old, new)
                    override fun onOpen(db: SupportSQLiteDatabase) = c.callback.onOpen(db)
                }))
        }
        // The name matches the file written above, so Room opens that file rather than creating a
        // new one.
        val db = Room.databaseBuilder(app, AppDataBase::class.java, "video-v1").addMigrations(MIGRATION_1_2).openHelperFactory(upOne).build()
        // The row must keep both its id 3 and its title through the migration.
        assertEquals(listOf(3 to "clip"), db.videoDao().getAllVideo().map { it.idVideo to it.title })
        db.close()
    }

    @Test
    fun chosenLanguageIsKeptAndAppliedOnNextStart() {
        Host()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Eight seconds of idle let Splash start its next activity. IntroActivity is then built
        // from the recorded intent.
        main.idleFor(Duration.ofSeconds(8))
        val intro = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        main.idleFor(Duration.ofSeconds(1))
        val list = intro.findViewById<RecyclerView>(R.id.languageRv)!!
        // The row at position 1 is used, and its code must differ from the device language.
        val row = list.findViewHolderForAdapterPosition(1) as LanguageAdapter.ViewHolder
        val code = row.binding.data!!.value
        // This difference is what makes the final check prove that the saved choice wins over the
        // default locale.
        assertNotEquals(Locale.getDefault().language, code)
        row.itemView.performClick()
        intro.findViewById<View>(R.id.nextBtn)!!.performClick()
        main.idle()
        assertEquals(code, AppPreferences(app).getCurrentLanguageModel()?.value)

        // the next start begins in the device language
        Locale.setDefault(Locale.ENGLISH)
        // English is set both as the default locale and in the app's resources before the next
        // Splash starts.
        val config = Configuration(app.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        @Suppress("DEPRECATION") app.resources.updateConfiguration(config, app.resources.displayMetrics)
        val next = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Splash must still apply the saved code rather than English.
        assertEquals(code, next.resources.configuration.locales[0].language)
    }
}
