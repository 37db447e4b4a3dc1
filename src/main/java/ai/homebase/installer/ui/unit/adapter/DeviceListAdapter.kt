/*
 * Shows devices grouped under section headers by device type, with a case-insensitive name filter.
 * The constructor and applyTextFilter both pass a device list to sortData, which rebuilds the flat
 * data list of headers and wrapped devices that every other method reads by position.
 * getItemViewType maps each entry to a DataType ordinal, and onCreateViewHolder turns that ordinal
 * back into the matching holder. Each holder's onBind casts its entry back to its type and fills
 * the row. Tapping a device row hands its Device to onItemSelected.
 */
package ai.homebase.installer.ui.unit.adapter

import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.installer.R
import ai.homebase.installer.databinding.ItemHeaderBinding
import ai.homebase.installer.databinding.ItemUnitBinding
import ai.homebase.view.services.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DeviceListAdapter(val items: List<Device>, val onItemSelected: (Device) -> Unit) : RecyclerView.Adapter<DeviceListAdapter.BaseVH>() {

    /**
     * Flat list of header and device entries in display order; it is replaced, not edited, on each
     * rebuild, and every position the adapter gets indexes into it.
     */
    private var data = ArrayList<BaseData>()

    init {
        // Fills data before the RecyclerView first asks for the item count, so the full list shows
        // with no filter applied.
        sortData(items)
    }

    fun applyTextFilter(query: String) {
        // Always filters the full constructor list, so each query replaces the last one rather
        // than narrowing it; an empty query matches every device.
        val newList = items.filter {
            it.name.contains(query, true)
        }
        sortData(newList)

        // The whole list was replaced, so any row may have moved or vanished; without this call
        // the view keeps showing stale rows.
        notifyDataSetChanged()
    }

    private fun sortData(items: List<Device>) {
        data = ArrayList()
        val locks = arrayListOf<BaseData.ItemDataLock>()
        val lights = arrayListOf<BaseData.ItemDataLight>()
        val climates = arrayListOf<BaseData.ItemDataClimate>()
        val appliances = arrayListOf<BaseData.ItemDataAppliance>()

        // Lights and switches share one group, and any type id not matched here falls into
        // appliances, so every device lands in exactly one group.
        items.forEach { device ->
            when (device.deviceTypeId) {
                DeviceType.Light.deviceTypeId, DeviceType.Switch.deviceTypeId -> lights.add(BaseData.ItemDataLight(device))
                DeviceType.Thermostat.deviceTypeId -> climates.add(BaseData.ItemDataClimate(device))
                DeviceType.Lock.deviceTypeId -> locks.add(BaseData.ItemDataLock(device))
                else -> appliances.add(BaseData.ItemDataAppliance(device))
            }
        }

        // Groups are added in a fixed order: locks, lights, climate, then appliances. A header is
        // added only for a non-empty group, so a header is always followed by at least one device.
        // For example, one lock and two thermostats give five entries: locks header, the lock,
        // climate header, then both thermostats.
        if (locks.isNotEmpty()) {
            data.add(BaseData.HeaderData(R.string.locks))
            // Within a group, rows are in ascending name order; String comparison is
            // case-sensitive, so uppercase initials sort before lowercase ones.
            data.addAll(locks.sortedBy {
                it.item.name
            })
        }

        if (lights.isNotEmpty()) {
            data.add(BaseData.HeaderData(R.string.lights))
            data.addAll(lights.sortedBy {
                it.item.name
            })
        }

        if (climates.isNotEmpty()) {
            data.add(BaseData.HeaderData(R.string.climate))
            data.addAll(climates.sortedBy {
                it.item.name
            })
        }

        if (appliances.isNotEmpty()) {
            data.add(BaseData.HeaderData(R.string.appliances))
            data.addAll(appliances.sortedBy {
                it.item.name
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the DataType ordinal, which onCreateViewHolder reads back by index, so
        // the two stay in step even if the enum is reordered.
        return when (data[position]) {
            is BaseData.ItemDataLock -> DataType.ItemLock.ordinal
            is BaseData.ItemDataLight -> DataType.ItemLight.ordinal
            is BaseData.ItemDataClimate -> DataType.ItemClimate.ordinal
            is BaseData.ItemDataAppliance -> DataType.ItemAppliance.ordinal
            else -> DataType.Header.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH = when (DataType.values()[viewType]) {
        DataType.Header -> HeaderVH(ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        DataType.ItemLock -> LockVH(ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        DataType.ItemLight -> LightVH(ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        DataType.ItemClimate -> ClimateVH(ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        DataType.ItemAppliance -> ApplianceVH(ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Each holder reads its own entry from data by position, so no item is passed in here.
        holder.onBind(position)
    }

    sealed class BaseData {
        class HeaderData(val titleId: Int) : BaseData()
        class ItemDataLock(val item: Device) : BaseData()
        class ItemDataLight(val item: Device) : BaseData()
        class ItemDataClimate(val item: Device) : BaseData()
        class ItemDataAppliance(val item: Device) : BaseData()
    }

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_header),
        ItemLock(R.layout.item_unit),
        ItemLight(R.layout.item_unit),
        ItemClimate(R.layout.item_unit),
        ItemAppliance(R.layout.item_unit),
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The else branch matters because holders are recycled: a row that once sat last would
         * keep its 90dp margin otherwise. Headers skip this step, which is harmless since a header
         * is never the last entry.
         */
        open fun onBind(position: Int) {
            itemView.apply {
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                // extra space below the last row only
                params.bottomMargin = if (position == data.size - 1) {
                    ScreenUtil.dpToPx(itemView.context, 90)
                } else {
                    0
                }
                layoutParams = params
            }
        }
    }

    inner class HeaderVH(private val itemBinding: ItemHeaderBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // This local shadows the adapter's data field for the rest of the method.
            val data = data[position] as BaseData.HeaderData
            itemBinding.tvHeader.text = getString(data.titleId)
        }
    }

    inner class LockVH(private val itemBinding: ItemUnitBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val data = data[position] as BaseData.ItemDataLock
            itemBinding.lineItem.setPrimaryText(data.item.name)

            // The listener captures the Device bound at this position, and each rebind replaces
            // it, so a recycled row reports its current device.
            itemBinding.root.setOnClickListener {
                onItemSelected.invoke(data.item)
            }
        }
    }

    inner class LightVH(private val itemBinding: ItemUnitBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val data = data[position] as BaseData.ItemDataLight
            itemBinding.lineItem.setPrimaryText(data.item.name)

            itemBinding.root.setOnClickListener {
                onItemSelected.invoke(data.item)
            }
        }
    }

    inner class ClimateVH(private val itemBinding: ItemUnitBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val data = data[position] as BaseData.ItemDataClimate
            itemBinding.lineItem.setPrimaryText(data.item.name)

            itemBinding.root.setOnClickListener {
                onItemSelected.invoke(data.item)
            }
        }
    }

    inner class ApplianceVH(private val itemBinding: ItemUnitBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val data = data[position] as BaseData.ItemDataAppliance
            itemBinding.lineItem.setPrimaryText(data.item.name)

            itemBinding.root.setOnClickListener {
                onItemSelected.invoke(data.item)
            }
        }
    }
}
