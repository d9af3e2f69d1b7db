/*
 * Row holder base whose open onBind(position, model) hook does nothing until a subclass overrides
 * it.
 */
package com.lanlevio.downloader.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun onBind(position: Int, model: Any?) {
    }
}
