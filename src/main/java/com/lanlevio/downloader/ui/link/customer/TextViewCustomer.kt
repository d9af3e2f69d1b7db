/*
 * Compound view that shows a step number and a title read from the txt_number and txt_title XML
 * attributes at construction. When the number is 4, the view shows the iv_done drawable instead of
 * a digit. updateTitle replaces the title later.
 */
package com.lanlevio.downloader.ui.link.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanlevio.downloader.databinding.LayoutTextCustomerBinding

import org.app.common.R

class TextViewCustomer(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Declared before the init block, so the layout is inflated and attached before initView reads
     * it.
     */
    private val binding: LayoutTextCustomerBinding =
        LayoutTextCustomerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Without XML attributes, both texts keep the layout's defaults.
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.TextViewCustomer)

            val number = typeArray.getString(R.styleable.TextViewCustomer_txt_number)
            val title = typeArray.getString(R.styleable.TextViewCustomer_txt_title)

            binding.apply {
                this.number.text = number
                this.title.text = title
                // Step 4 is the last one and shows a "done" mark instead of its number
                if (number?.toInt() == 4) {
                    this.number.setBackgroundResource(com.lanlevio.downloader.R.drawable.iv_done)
                    this.number.text = ""
                }
            }
            // The TypedArray is recycled only after both values have been read.
            typeArray.recycle()
        }
    }

    fun updateTitle(txt: String) {
        binding.title.text = txt
    }
}
