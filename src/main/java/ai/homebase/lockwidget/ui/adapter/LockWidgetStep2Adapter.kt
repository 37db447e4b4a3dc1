/*
 * Lists a header row followed by the given locks, lets them be reordered, then reports the new
 * order. data starts as the header plus one Item per lock. moveItem swaps entries and notifies
 * RecyclerView, and getOrderedDevices reads the Items back in their current order. Rows only
 * display lock names, so bound views hold no state of their own.
 */
package ai.homebase.lockwidget.ui.adapter

import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.lockwidget.databinding.ItemSetupStep2Binding
import ai.homebase.lockwidget.databinding.ItemSetupStep2HeaderBinding
import ai.homebase.view.services.ScreenUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

internal class LockWidgetStep2Adapter(
    val locks: ArrayList<WidgetLock>
) :
    RecyclerView.Adapter<LockWidgetStep2Adapter.BaseViewHolder>() {

    var data: ArrayList<Data> = arrayListOf()

    init {
        data.add(Data.Header)
        locks.forEach { lock ->
            data.add(Data.Item(lock))
        }
    }

    fun moveItem(from: Int, to: Int) {
        // The header row never moves
        if (data[from] is Data.Header || data[to] is Data.Header) {
            return
        }
        // For adjacent positions such as 2 and 3, a swap gives the same order as moving one row;
        // for rows further apart, the rows in between stay where they are.
        Collections.swap(data, from, to)
        // Both rows are rebound so each gets the name and bottom margin for its new position, then
        // the move is announced so the list animates it.
        notifyItemChanged(from)
        notifyItemChanged(to)
        notifyItemMoved(from, to)
    }

    fun getOrderedDevices(): ArrayList<WidgetLock> {
        // Dropping the header leaves the locks in the order they were arranged; with no locks the
        // result is empty.
        return ArrayList(data.filterIsInstance<Data.Item>().map { it.lock })
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Data.Header) DataType.Header.ordinal else DataType.Item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (DataType.values()[viewType]) {
            DataType.Header -> {
                HeaderViewHolder(
                    ItemSetupStep2HeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ItemViewHolder(
                    ItemSetupStep2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    enum class DataType { Header, Item }

    sealed class Data {
        object Header : Data()
        data class Item(val lock: WidgetLock) : Data()
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @CallSuper
        open fun onBind(position: Int) {
            // Extra bottom spacing for the last row only
            itemView.apply {
                // Recycled holders keep their old layout params, so every bind sets the margin: 20
                // dp for the last position and 0 elsewhere. With 2 locks, only position 2 gets it.
                layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    bottomMargin =
                        if (position == data.size - 1) ScreenUtil.dpToPx(
                            itemView.context,
                            20
                        ) else 0
                }
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemSetupStep2HeaderBinding) :
        BaseViewHolder(binding.root)

    inner class ItemViewHolder(private val binding: ItemSetupStep2Binding) :
        BaseViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            super.onBind(position)
            // Header positions are built as HeaderViewHolder, so the cast here only meets Item
            // entries.
            data[position].run { this as Data.Item }.lock.apply {
                binding.tvName.apply {
                    text = name
                }
            }
        }
    }
}
