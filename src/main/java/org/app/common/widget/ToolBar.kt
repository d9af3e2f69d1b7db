/*
 * Builds a toolbar in code: a FrameLayout holding a title TextView and a back ImageView, both set
 * up once from the ToolBar styleable attributes at construction. The back view is added after the
 * title, so it is drawn on top of it and gets touches first where the two overlap.
 */
package org.app.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import org.app.common.R

/** A bar with a back button at the start and a title; both styled from the ToolBar attributes. */
class ToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val backView = ImageView(context)
    private val titleView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToolBar, defStyleAttr, 0)
        // The defaults are 12 dp of padding and an 18 dp title, turned into pixels by dp(), which
        // truncates. Example: at density 2.75, 12 dp gives 33 px.
        val padding = a.getDimensionPixelSize(R.styleable.ToolBar_padding_menu_item, dp(12))
        backView.setPadding(padding, padding, padding, padding)
        backView.setImageDrawable(
            AppCompatResources.getDrawable(context, a.getResourceId(R.styleable.ToolBar_backIcon, R.drawable.ic_back))
        )
        titleView.text = a.getString(R.styleable.ToolBar_title)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ToolBar_title_text_size, dp(18).toFloat()))
        // Tint applies only when the attribute is set. The title always takes it; the back icon
        // takes it unless apply_tint_for_menu_item is false.
        if (a.hasValue(R.styleable.ToolBar_toolbar_tint_color)) {
            val tint = a.getColor(R.styleable.ToolBar_toolbar_tint_color, 0)
            titleView.setTextColor(tint)
            if (a.getBoolean(R.styleable.ToolBar_apply_tint_for_menu_item, true)) {
                ImageViewCompat.setImageTintList(backView, ColorStateList.valueOf(tint))
            }
        }
        // The default is CENTER. CENTER_VERTICAL is added so the title stays vertically centred;
        // for example, START becomes START|CENTER_VERTICAL.
        val gravity = a.getInt(R.styleable.ToolBar_android_gravity, Gravity.CENTER)
        // Recycled after the last read; the TypedArray must not be used after this.
        a.recycle()
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity or Gravity.CENTER_VERTICAL))
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    fun setOnBackListener(listener: OnClickListener) {
        backView.setOnClickListener(listener)
    }

    /**
     * Truncates, whereas getPx rounds; 18 dp at density 1.5 gives 27 px either way.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
