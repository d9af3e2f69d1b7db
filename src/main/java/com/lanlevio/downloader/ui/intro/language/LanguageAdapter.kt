/*
 * Binds the caller's mutable LanguageModel list to rows; each click rewrites isSelected across the
 * whole list, redraws every row, then calls onClick.
 */
package com.lanlevio.downloader.ui.intro.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.downloader.databinding.ItemLanguageBinding
import org.app.data.model.LanguageModel

/**
 * Single choice list: a tap marks that row selected, clears the others and reports the row.
 */
class LanguageAdapter(
    private val items: MutableList<LanguageModel>,
    private val onClick: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // executePendingBindings applies the data now, so a recycled row does not show its old
        // item for a frame.
        holder.binding.data = item
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Identity (===), not equals, so only the tapped object is selected even if another
            // model compares equal; the caller's objects are changed in place.
            items.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            onClick(item)
        }
    }
}
