/*
 * Holder base that owns one row binding. bind lets the subclass fill it, then flushes pending data
 * bindings at once so the row shows its values on the frame it is drawn.
 */
package org.app.common.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Holder of one row's binding; subclasses fill it in bindView. */
abstract class BaseViewHolder<VB : ViewBinding, T>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    abstract fun VB.bindView(item: T, position: Int)

    fun bind(item: T, position: Int) {
        binding.bindView(item, position)
        (binding as? ViewDataBinding)?.executePendingBindings()
    }
}
