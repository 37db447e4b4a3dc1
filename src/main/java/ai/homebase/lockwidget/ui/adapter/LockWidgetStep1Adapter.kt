/*
 * Shows a header row followed by one checkable row per lock, and reports which locks are checked.
 * The constructor builds data from locks and pre-checks those found in currentWidgetLocks.
 * RecyclerView then reads data through the view-type, create and bind callbacks. Checkbox state
 * lives in the Item entries, which row clicks update and binding reads back, so getSelectedLocks
 * sees every toggle even after rows are recycled.
 */
package ai.homebase.lockwidget.ui.adapter

import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.lockwidget.databinding.ItemSetupStep1Binding
import ai.homebase.lockwidget.databinding.ItemSetupStep1HeaderBinding
import ai.homebase.view.services.ScreenUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

internal class LockWidgetStep1Adapter(
    val locks: ArrayList<WidgetLock>,
    val currentWidgetLocks: ArrayList<WidgetLock>?
) :
    RecyclerView.Adapter<LockWidgetStep1Adapter.BaseViewHolder>() {

    var data: ArrayList<Data> = arrayListOf()

    /**
     * The header is added first, so lock i sits at position i + 1. A null currentWidgetLocks
     * leaves every lock unchecked.
     */
    init {
        data.add(Data.Header)
        locks.forEach { lock ->
            data.add(Data.Item(lock, currentWidgetLocks?.contains(lock) ?: false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Data.Header)
            LockWidgetStep2Adapter.DataType.Header.ordinal
        else
            LockWidgetStep2Adapter.DataType.Item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (DataType.values()[viewType]) {
            DataType.Header -> {
                HeaderViewHolder(
                    ItemSetupStep1HeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ItemViewHolder(
                    ItemSetupStep1Binding.inflate(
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

    /**
     * The result keeps display order and skips the header; for example, checking only the second
     * of three locks returns a one-element list holding that lock.
     */
    fun getSelectedLocks(): ArrayList<WidgetLock> {
        return ArrayList(data.filterIsInstance<Data.Item>().filter { it.isChecked }.map { it.lock })
    }

    enum class DataType { Header, Item }

    sealed class Data {
        object Header : Data()
        data class Item(val lock: WidgetLock, var isChecked: Boolean = false) : Data()
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @CallSuper
        open fun onBind(position: Int) {
            // Extra bottom spacing for the last row only
            itemView.apply {
                // Holders are reused, so every other row is reset to 0. With 3 locks, data has 4
                // entries and only position 3 gets the 20 dp margin.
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

    inner class HeaderViewHolder(private val binding: ItemSetupStep1HeaderBinding) :
        BaseViewHolder(binding.root)

    inner class ItemViewHolder(private val binding: ItemSetupStep1Binding) :
        BaseViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads adapterPosition at click time, so it
            // updates whichever lock the holder shows at that moment. Storing isChecked in data
            // keeps the choice when the row is rebound.
            binding.clParent.setOnClickListener {
                binding.cbSelect.toggle()
                (data[adapterPosition] as Data.Item).isChecked = binding.cbSelect.isChecked
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            super.onBind(position)
            // Only item positions reach this holder, so the cast holds. The checkbox is restored
            // from data rather than kept in the recycled view.
            data[position].run { this as Data.Item }.run {
                binding.apply {
                    tvName.text = lock.name
                    cbSelect.isChecked = isChecked
                }
            }
        }
    }
}
