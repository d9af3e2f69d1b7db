/*
 * Data binding adapters for XML attributes: a throttled click listener, visibility switches, a
 * background resource and layout sizes taken from float dimension values.
 */
package org.app.common.binding

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

private const val SINGLE_CLICK_INTERVAL = 600L

/** A click within 600 ms of the last accepted one on the same view is dropped. */
@BindingAdapter("onSingleClick")
fun View.setOnSingleClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    // lastClick lives in this closure, so each binding of a listener gets its own timer. Example:
    // clicks at 1000 and 1400 ms leave the second dropped (400 < 600); a click at 1700 passes, 700
    // ms after the accepted one.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            listener.onClick(view)
        }
    }
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("backgroundImage")
fun setBackgroundImage(view: TextView, resId: Int) {
    // 0 counts as no resource, so the current background stays.
    if (resId != 0) view.setBackgroundResource(resId)
}

@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Float) {
    // A view with no layout params yet is left alone; reassigning the params requests a new
    // layout. toInt truncates, so 12.9 becomes 12 px.
    view.layoutParams?.let {
        it.width = width.toInt()
        view.layoutParams = it
    }
}

@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float) {
    view.layoutParams?.let {
        it.height = height.toInt()
        view.layoutParams = it
    }
}
