/*
 * Reads and writes the app's settings through typed getters and setters over one private
 * SharedPreferences file. Each setting has its own key and a default for when the key was never
 * written. The current language is stored as a Gson JSON string. Setters use apply(), which writes
 * in the background. setCurrentLanguageModel is the exception: it writes with commit() and returns
 * whether the write succeeded.
 */
package org.app.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import org.app.data.model.LanguageModel

/** The app's kept settings, in one SharedPreferences file. */
class AppPreferences(context: Context) {
    /**
     * The file is opened through the application context, and the class keeps no reference to the
     * Context it was given.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * True until setFirstTime(false) has been written.
     */
    fun isFirstTime(): Boolean = preferences.getBoolean(KEY_FIRST_TIME, true)

    fun setFirstTime(value: Boolean) = preferences.edit().putBoolean(KEY_FIRST_TIME, value).apply()

    /** Null until a language has been chosen. */
    fun getCurrentLanguageModel(): LanguageModel? = preferences.getString(KEY_LANGUAGE, null)?.let {
        // A stored string that Gson cannot parse yields null, the same result as when no language
        // has been chosen.
        try {
            Gson().fromJson(it, LanguageModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setCurrentLanguageModel(model: LanguageModel) =
        preferences.edit().putString(KEY_LANGUAGE, Gson().toJson(model)).commit()

    /**
     * Returns 0 when no review time has ever been set.
     */
    fun getReviewTime(): Long = preferences.getLong(KEY_REVIEW_TIME, 0L)

    fun setReviewTime(time: Long) = preferences.edit().putLong(KEY_REVIEW_TIME, time).apply()

    fun isReviewed(): Boolean = preferences.getBoolean(KEY_REVIEWED, false)

    fun setReviewed(reviewed: Boolean) = preferences.edit().putBoolean(KEY_REVIEWED, reviewed).apply()

    fun isAdmobDebugEnabled(): Boolean = preferences.getBoolean(KEY_ADMOB_DEBUG, false)

    fun setAdmobDebugEnabled(enabled: Boolean) = preferences.edit().putBoolean(KEY_ADMOB_DEBUG, enabled).apply()

    /**
     * Returns 0 when no position has been saved.
     */
    fun getVideoPosition(): Int = preferences.getInt(KEY_VIDEO_POSITION, 0)

    fun setVideoPosition(position: Int) = preferences.edit().putInt(KEY_VIDEO_POSITION, position).apply()

    fun isVideoDataMigrated(): Boolean = preferences.getBoolean(KEY_VIDEO_MIGRATED, false)

    fun setVideoDataMigrated(migrated: Boolean) = preferences.edit().putBoolean(KEY_VIDEO_MIGRATED, migrated).apply()

    /**
     * Removes every key in this file, so each getter returns its default afterwards, with
     * isFirstTime() true again.
     */
    fun clearPreferences() = preferences.edit().clear().apply()

    private companion object {
        const val PREFERENCES_NAME = "app_preferences"
        const val KEY_FIRST_TIME = "first_time"
        const val KEY_LANGUAGE = "current_language"
        const val KEY_REVIEW_TIME = "review_time"
        const val KEY_REVIEWED = "reviewed"
        const val KEY_ADMOB_DEBUG = "admob_debug"
        const val KEY_VIDEO_POSITION = "video_position"
        const val KEY_VIDEO_MIGRATED = "video_data_migrated"
    }
}
