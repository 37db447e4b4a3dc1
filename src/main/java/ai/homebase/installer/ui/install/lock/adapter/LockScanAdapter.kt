/*
 * Shows locks found by a scan as a list led by a single count header, with Add and Identify
 * buttons on each lock row that pass the lock to the caller's callbacks. addDevice grows the list
 * one lock at a time, skips serial numbers already listed and keeps rows ordered by signal
 * strength; clearData empties it. View types are DataType ordinals, and each holder reads its row
 * from the shared data list when it is bound.
 */
package ai.homebase.installer.ui.install.lock.adapter

import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.installer.R
import ai.homebase.installer.databinding.ItemHeaderBinding
import ai.homebase.installer.databinding.ItemScanTelmetiaBinding
import ai.homebase.view.services.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LockScanAdapter(
    val onAdd: (SimpleLock) -> Unit,
    val onIdentify: (SimpleLock, onComplete: () -> Unit) -> Unit
) : RecyclerView.Adapter<LockScanAdapter.BaseVH>() {

    /**
     * Empty until the first lock arrives; after that it holds HeaderData at index 0 followed by
     * ItemData rows.
     */
    private var data = arrayListOf<BaseData>()

    init {
        setHasStableIds(true)
    }

    /**
     * The header's id is 0, and a lock row's id is the hash of its name, not of its serial number.
     */
    override fun getItemId(position: Int): Long {
        val data = data[position]

        return when (data) {
            BaseData.HeaderData -> 0L
            is BaseData.ItemData -> data.item.name.hashCode().toLong()
        }
    }

    fun clearData() {
        data = arrayListOf()
        notifyDataSetChanged()
    }

    fun addDevice(device: SimpleLock) {
        val itemList = data.filterIsInstance<BaseData.ItemData>()

        // Serial number decides identity, so a repeat report of a listed lock is ignored even if
        // its rssi changed.
        if (itemList.any { it.item.serialNumber == device.serialNumber }) {
            return
        }

        // On the first lock the header goes in before any item, so it sits at position 0.
        if (data.size == 0) {
            data.add(BaseData.HeaderData)
            notifyItemInserted(0)
        }

        val headerList = data.filterIsInstance<BaseData.HeaderData>()

        // Strongest signal comes first: rows with rssi -70 and -50 plus a new -60 end up ordered
        // -50, -60, -70.
        val finalItemList = (itemList + BaseData.ItemData(device)).sortedByDescending {
            it.item.rssi
        }

        // Rebuilds the list as the header followed by the sorted items and redraws every row,
        // since the new row can land at any position.
        data.clear()
        data.addAll(headerList)
        data.addAll(finalItemList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (data[position] is BaseData.ItemData) {
        DataType.Item.ordinal
    } else {
        DataType.Header.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Turns the ordinal returned by getItemViewType back into its DataType to choose the
        // layout.
        val type = DataType.values()[viewType]
        return when (type) {
            DataType.Header -> {
                HeaderVH(
                    ItemHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            DataType.Item -> {
                ItemVH(
                    ItemScanTelmetiaBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_header),
        Item(R.layout.item_scan_telmetia)
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
            // Only the last row gets a 90dp bottom margin; the margin is set on every bind because
            // recycled holders move between positions.
            itemView.layoutParams = itemView.layoutParams.apply {
                (this as RecyclerView.LayoutParams).bottomMargin =
                    if (position == data.size - 1) ScreenUtil.dpToPx(
                        itemView.context,
                        90
                    ) else 0
            }
        }
    }

    private inner class HeaderVH(private val itemBinding: ItemHeaderBinding) :
        BaseVH(itemBinding.root) {
        /**
         * Doesn't call super, so the header never gets the bottom margin. The lock count is the
         * row count minus the header, so 4 rows show 3 locks; a one-row list uses the one-lock
         * string.
         */
        override fun onBind(position: Int) {
            val data = data[position] as BaseData.HeaderData
            itemBinding.tvHeader.text = if (this@LockScanAdapter.data.size == 1) {
                this.getString(R.string.one_lock_found)
            } else {
                String.format(
                    this.getString(R.string.formatted_num_locks_found),
                    this@LockScanAdapter.data.size - 1
                )
            }
        }
    }


    inner class ItemVH(val itemBinding: ItemScanTelmetiaBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val data = data[position] as BaseData.ItemData

            itemBinding.apply {
                tvName.text = data.item.name
                tvSerial.text = data.item.serialNumber

                // Listeners are set again on each bind, so they act on the lock now at this
                // position.
                pillAdd.setOnClickListener {
                    onAdd(data.item)
                }

                // The Identify pill keeps showing loading until the caller invokes onComplete.
                pillIdentify.setOnClickListener {
                    pillIdentify.startLoading()
                    onIdentify(data.item) {
                        pillIdentify.stopLoading()
                    }
                }
            }
        }
    }

    sealed class BaseData {
        object HeaderData : BaseData()
        class ItemData(val item: SimpleLock) : BaseData()
    }
}
