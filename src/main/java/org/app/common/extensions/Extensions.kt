/*
 * Extension helpers shared across screens: visibility shortcuts, link checking, navigation that
 * tolerates stale states, activity and toast shortcuts, asset reading, image loading and a
 * ViewPager2 touch tweak. Navigation, asset reading and the pager tweak log their exceptions
 * through logError and do not throw.
 */
package org.app.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import java.io.File

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** An http(s) web address with a host. */
fun String.isValidLink(): Boolean {
    val link = trim()
    // Both checks are needed, because WEB_URL alone also matches a bare host such as example.com,
    // which this rejects. The scheme test ignores case.
    return (link.startsWith("http://", true) || link.startsWith("https://", true)) &&
        Patterns.WEB_URL.matcher(link).matches()
}

/** Navigates only when the current destination knows the action, so a double tap does not crash. */
fun Fragment.navigateSafe(directions: NavDirections) {
    try {
        // findNavController throws when the fragment is not inside a NavHostFragment; the catch
        // turns that into a log line.
        val controller = NavHostFragment.findNavController(this)
        if (controller.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigate(directions)
        }
    } catch (e: Exception) {
        logError("navigateSafe: ${e.message}")
    }
}

fun Fragment.backToPreviousScreen() {
    try {
        // popBackStack returns false when nothing is left to pop, so the activity is closed
        // instead. When no NavController is found, the back press goes to the activity's
        // dispatcher.
        if (!NavHostFragment.findNavController(this).popBackStack()) activity?.finish()
    } catch (e: IllegalStateException) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

/** Starts the activity as the only one of a new task. */
fun Activity.openActivityAndClearStack(clazz: Class<*>) {
    // CLEAR_TASK takes effect only together with NEW_TASK. finish also ends this activity, in case
    // it is not part of the cleared task.
    startActivity(Intent(this, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}

fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.getMyColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/** The asset's text, or null when it cannot be read. */
fun Context.readStringFromAsset(path: String): String? = try {
    // use closes the stream even when reading fails.
    assets.open(path).bufferedReader().use { it.readText() }
} catch (e: Exception) {
    logError("readStringFromAsset $path: ${e.message}")
    null
}

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

fun ImageView.loadLocalImage(path: String?) {
    Glide.with(this).load(File(path ?: "")).into(this)
}

/** Raises the pager's touch slop so a mostly vertical drag does not switch pages. */
fun ViewPager2.reduceDragSensitivity(factor: Int = 4) {
    try {
        // Reads private fields by reflection. If either field is missing, the exception is logged
        // and the pager keeps its default slop. Example: with factor 4, a slop of 8 px becomes 32
        // px.
        val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            .apply { isAccessible = true }.get(this) as RecyclerView
        val slop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        slop.set(recyclerView, slop.get(recyclerView) as Int * factor)
    } catch (e: Exception) {
        logError("reduceDragSensitivity: ${e.message}")
    }
}

fun logError(message: String) {
    Log.e("AppLog", message)
}
