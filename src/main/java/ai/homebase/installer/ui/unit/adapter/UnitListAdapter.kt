/*
 * Shows a building's spaces in a RecyclerView as one header row followed by one row for each space
 * whose name matches a search query. applyFilter rebuilds the flattened data list and refreshes
 * the whole list. The view holders read that shared list when they are bound, and the header text
 * depends on whether any match remains. Tapping a space row passes its space to onItemSelected.
 */
package ai.homebase.installer.ui.unit.adapter

import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.installer.R
import ai.homebase.installer.databinding.ItemHeaderBinding
import ai.homebase.installer.databinding.ItemUnitBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UnitListAdapter(val building: Building, val items: List<ISpace>, val onItemSelected: (ISpace) -> Unit):
    RecyclerView.Adapter<UnitListAdapter.BaseVH>() {

    /**
     * View types are this enum's ordinals, and onCreateViewHolder turns the number back into an
     * entry, so reordering the entries changes both sides together.
     */
    private enum class DataType(val resource: Int) {
        Header(R.layout.item_header), Item(R.layout.item_unit)
    }

    sealed class BaseData {
        object HeaderData : BaseData()
        class ItemData(val item: ISpace) : BaseData()
    }

    /**
     * Holds the flattened rows. After applyFilter, index 0 is always the header, so space rows
     * start at position 1.
     */
    private var data: List<BaseData> = listOf()
    private var currentFilter = ""

    init {
        // Fills data before the first layout, so the full list appears when there is no query.
        applyFilter("")
    }

    /**
     * Filter unit list by query
     *
     * @param query search query
     */
    fun applyFilter(query: String = "") {
        // Matching is a case-insensitive substring test on the trimmed query. For example, the
        // query " a1 " becomes "a1" and matches a space named "A101", which gives data of the
        // header plus one row. A blank query keeps every item.
        currentFilter = query.trim()
        val list = if (currentFilter.isNotEmpty() )
            items.filter { item ->
                item.name.contains(currentFilter, true)
            }
        else items
        // With no match, only the header remains, and its size of 1 makes HeaderVH show the
        // no-result message.
        if (list.isEmpty()) {
            data = listOf<BaseData>() + BaseData.HeaderData
            notifyDataSetChanged()
            return
        }

        data = listOf<BaseData>() + BaseData.HeaderData
        list.forEach { item ->
            data = data + BaseData.ItemData(item)
        }
        notifyDataSetChanged()
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
        }
    }

    inner class HeaderVH(private val itemBinding: ItemHeaderBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // A size above 1 means at least one space matched. Otherwise the empty-search message
            // replaces the building name.
            itemBinding.tvHeader.text = if (data.size > 1) building.buildingName else getString(R.string.no_result_found_for_search)
        }
    }

    inner class ItemVH(private val itemBinding: ItemUnitBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The cast holds only because getItemViewType returns Item for every row that is not
            // the header.
            val item = (data[position] as BaseData.ItemData)
            itemBinding.lineItem.setPrimaryText(item.item.name)
            // The listener is set again on each bind, so a recycled row reports the space it now
            // shows.
            itemBinding.root.setOnClickListener {
                onItemSelected(item.item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is BaseData.HeaderData) {
            DataType.Header
        } else {
            DataType.Item
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // viewType is an ordinal from getItemViewType, and any entry other than Header builds a
        // space row.
        return when (DataType.values()[viewType]) {
            DataType.Header -> {

                val headerItemBinding = ItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderVH(headerItemBinding)
            }
            else -> {

                val itemBinding = ItemUnitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemVH(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }
}
