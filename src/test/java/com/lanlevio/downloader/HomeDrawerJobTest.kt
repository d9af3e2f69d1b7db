/*
 * Drives the home screen through its drawer, its Back handling and its rating sheet, and checks
 * where navigation lands and what is kept for later. Each test starts Home through ScreenSteps and
 * acts on views or the back dispatcher. It then idles the main looper so that navigation and
 * dialogs settle before it reads the nav controller's current destination. The language, the
 * rating and the ad debug flag are checked on the running screen and again through a new
 * activity's HomeViewModel or the app repository, so they must outlive the screen that set them.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.ScreenSteps.freshProcessLifecycle
import com.lanlevio.downloader.ScreenSteps.idle
import com.lanlevio.downloader.ScreenSteps.startHome
import com.lanlevio.downloader.ScreenSteps.navController
import com.lanlevio.downloader.ScreenSteps.topFragment
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.lanlevio.downloader.databinding.ItemLanguageBinding
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.home.HomeViewModel
import com.lanlevio.downloader.ui.link.dialog.DialogExitApp
import com.lanlevio.downloader.ui.rateandfeedback.BottomSheetRateAndFeedback
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs with the manifest's content providers started before the Application, as on a device.
 */
@RunWith(HostRunner::class)
class HomeDrawerJobTest {
    /**
     * Cast to the app's own Application class so appRepository can be reached.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * performIdentifierAction runs the NavigationView's item handling as a tap would, without
     * opening the drawer. The idle afterwards lets the navigation it starts finish.
     */
    private fun drawer(home: HomeActivity, item: Int) {
        home.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(item, 0)
        idle()
    }

    /** Home shows its three tabs; each drawer item reaches its screen, whose system Back returns to Home; privacy loads the policy page. */
    @Test
    fun drawerItemsReachTheirScreens() {
        val home = startHome()
        assertEquals(3, home.findViewById<TabLayout>(R.id.homeTab)!!.tabCount)
        // Maps each drawer item to the destination it should reach. The first three share their
        // item's id, while the last three lead to destinations with other ids.
        val routes = mapOf(
            R.id.language to R.id.language, R.id.privacy to R.id.privacy, R.id.navAllVideo to R.id.navAllVideo,
            R.id.feedback to R.id.bottomSheetRateAndFeedback, R.id.purchase to R.id.purchaseFragment,
            R.id.moreApp to R.id.moreAppFragment)
        for ((item, destination) in routes) {
            drawer(home, item)
            // The item's resource name is the failure message, so a wrong route names its item.
            assertEquals(home.resources.getResourceEntryName(item), destination, home.navController.currentDestination!!.id)
            if (item == R.id.privacy) assertEquals(home.getString(R.string.txt_policy_url),
                shadowOf(home.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
            // A destination shown as a dialog, such as the feedback sheet, is closed by dismissing
            // it. Every other destination is left with system Back.
            val sheet = home.topFragment as? DialogFragment
            if (sheet != null) sheet.dismiss() else home.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(R.id.navDrawerHome, home.navController.currentDestination!!.id)
        }
        // Back on Home itself opens the exit dialog instead of leaving.
        home.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(home.topFragment is DialogExitApp)
    }

    /** Language in navigation mode: pick, Done applies it, keeps it and goes back to Home. */
    @Test
    fun languageDoneAppliesAndGoesBack() {
        val home = startHome()
        drawer(home, R.id.language)
        // The third row (index 2) of the language list is picked, and its bound data gives the
        // value to expect.
        val row = home.findViewById<RecyclerView>(R.id.languageRv)!!.getChildAt(2)
        val picked = DataBindingUtil.getBinding<ItemLanguageBinding>(row)!!.data!!
        row.performClick()
        assertTrue(shadowOf(home).clickMenuItem(R.id.languageDone)); idle()
        assertEquals(R.id.navDrawerHome, home.navController.currentDestination!!.id)
        // Done must apply the choice in three places: the stored user language, the JVM default
        // locale and the activity's configuration.
        assertEquals(picked.value, app.appRepository.getUserLanguage()?.value)
        assertEquals(picked.value, Locale.getDefault().language)
        assertEquals(picked.value, home.resources.configuration.locales[0].language)
    }

    /** Arabic picked from the drawer: Done starts Home again with its tabs and drawer in Arabic, right to left. */
    @Test
    fun pickedLanguageShowsOnHome() {
        val home = startHome()
        drawer(home, R.id.language)
        val rows = home.findViewById<RecyclerView>(R.id.languageRv)!!
        // Row 7 may lie outside the rows laid out so far, so the list is scrolled and idled before
        // its holder is looked up.
        rows.scrollToPosition(7); idle()
        val row = rows.findViewHolderForAdapterPosition(7)!!.itemView
        assertEquals("ar", DataBindingUtil.getBinding<ItemLanguageBinding>(row)!!.data!!.value)
        row.performClick()
        assertTrue(shadowOf(home).clickMenuItem(R.id.languageDone)); idle()
        // Here Done starts a new Home. The test builds that activity from the intent the old Home
        // sent.
        val again = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // The tab and drawer texts are read from the new activity, whose resources use Arabic.
        assertEquals("الرابط", again.findViewById<TabLayout>(R.id.homeTab)!!.getTabAt(0)!!.text)
        assertEquals("اللغة", again.findViewById<NavigationView>(R.id.navView)!!.menu.findItem(R.id.language).title)
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.window.decorView.layoutDirection)
    }

    /** Feedback: five stars and OK keep the rating, so a later Home asks for no review. */
    @Test
    fun ratingIsKept() {
        val home = startHome()
        drawer(home, R.id.feedback)
        val sheet = (home.topFragment as DialogFragment).dialog!!.window!!.decorView
        // The sheet's views live in the dialog's own window, not in Home's view hierarchy.
        sheet.findViewById<View>(R.id.rdbStar5)!!.performClick()
        sheet.findViewById<View>(R.id.btnOk)!!.performClick(); idle()
        assertEquals(R.id.navDrawerHome, home.navController.currentDestination!!.id)
        // A new Home with its own ViewModel still reports that no review is needed, so the rating
        // outlives the screen that took it.
        val later = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertFalse(ViewModelProvider(later)[HomeViewModel::class.java].showReviewIfNeed())
    }

    /** After a download the rating sheet opens by itself, then not again within five hours. */
    @Test
    fun ratingSheetOpensByItselfAtMostOncePerFiveHours() {
        freshProcessLifecycle(app)
        val home = startHome()
        // The first call opens the rating sheet.
        home.handleShowReviewIfNeed(); idle()
        assertTrue(home.topFragment is BottomSheetRateAndFeedback)
        (home.topFragment as DialogFragment).dismiss(); idle()
        // A second call right after dismissing opens nothing, so Home stays the current
        // destination.
        home.handleShowReviewIfNeed(); idle()
        assertEquals(R.id.navDrawerHome, home.navController.currentDestination!!.id)
        // A new Home also asks for no review, because the five-hour wait counts from the first
        // showing.
        val later = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertFalse(ViewModelProvider(later)[HomeViewModel::class.java].showReviewIfNeed())
    }

    /** Back on the paste tab opens the exit sheet: cancel stays, confirm finishes Home. */
    @Test
    fun exitSheetCancelStaysConfirmFinishes() {
        val home = startHome()
        // Back on Home shows the exit dialog, and cancel closes it without finishing the activity.
        home.onBackPressedDispatcher.onBackPressed(); idle()
        val cancel = (home.topFragment as DialogExitApp).dialog!!.window!!.decorView.findViewById<View>(R.id.cancelBtn)!!
        cancel.performClick(); idle()
        assertEquals(R.id.navDrawerHome, home.navController.currentDestination!!.id)
        assertFalse(home.isFinishing)
        // A second Back opens the dialog again, and confirm then finishes Home.
        home.onBackPressedDispatcher.onBackPressed(); idle()
        (home.topFragment as DialogExitApp).dialog!!.window!!.decorView.findViewById<View>(R.id.confirmBtn)!!.performClick()
        idle()
        assertTrue(home.isFinishing)
    }

    /** Eight quick taps on the drawer header toggle ad debug (on, then off), keep it and say so. */
    @Test
    fun eightHeaderTapsToggleAdDebug() {
        val home = startHome()
        val header = home.findViewById<NavigationView>(R.id.navView)!!.getHeaderView(0)
        // Seven taps leave no toast, and the eighth turns the flag on.
        repeat(7) { header.performClick() }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        header.performClick()
        assertEquals("Admob debug mode enabled!", ShadowToast.getTextOfLatestToast())
        // The flag is also read back through the ViewModel, not only from the toast.
        assertTrue(ViewModelProvider(home)[HomeViewModel::class.java].isAdmobDebugEnabled())
        // Eight more taps turn it off again.
        repeat(8) { header.performClick() }
        assertEquals("Admob debug mode disabled!", ShadowToast.getTextOfLatestToast())
        assertFalse(ViewModelProvider(home)[HomeViewModel::class.java].isAdmobDebugEnabled())
    }
}
