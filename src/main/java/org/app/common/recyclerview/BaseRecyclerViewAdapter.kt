/*
 * Base adapter that keeps its rows in dataList and passes each bind to the holder's own bind. A
 * row click listener is stored here, and holders read it through onItemClick.
 */
package org.app.common.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** Adapter over dataList; holders bind their item, and onItemClick is set by the screen. */
abstract class BaseRecyclerViewAdapter<T>(val context: Context) :
    RecyclerView.Adapter<BaseViewHolder<*, T>>() {
    val dataList: MutableList<T> = mutableListOf()
    private var itemClick: ((T, Int) -> Unit)? = null
    /**
     * Read-only view of the listener; it is null until setOnItemClick is called.
     */
    val onItemClick: ((T, Int) -> Unit)? get() = itemClick

    fun setOnItemClick(listener: (T, Int) -> Unit) {
        itemClick = listener
    }

    /**
     * Copies the items in before notifying, so later changes to the passed list do not reach the
     * adapter. notifyDataSetChanged redraws every row.
     */
    fun replaceData(items: List<T>) {
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, T>, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}
