/*
 * Shows a checklist of buildings under a single header row and reports each tick or untick to a
 * callback. The constructor builds a flat row list with the header first, then one row per
 * building in the given order. getItemViewType reads the view type from that list, and the view
 * holders read their row from it by position. Selection is kept in the shared currentBuildings
 * list, which sets each checkbox when it is bound and is updated after every click.
 */
package ai.homebase.app.manager.ui.people.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemBaseHeaderBinding
import ai.homebase.app.manager.databinding.ItemCommunityFilterBinding
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Building
import ai.homebase.essential.util.Logger
import ai.homebase.view.services.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RVCommunityAdapter(
    private val buildings: List<Building>,
    private var currentBuildings: ArrayList<Int>,
    private val onSelected: (buildingId: Int, isSelected: Boolean) -> Unit,
) : RecyclerView.Adapter<RVCommunityAdapter.BaseVH>() {
    /**
     * Position 0 always holds the header, so the building at index i sits at position i+1; with no
     * buildings the list holds only the header.
     */
    private val data = ArrayList<BaseData>()

    init {
        data.add(BaseData.HeaderData)
        buildings.forEach {
            data.add(BaseData.ItemData(it))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any row that is not the header maps to the item type.
        return when (data[position]) {
            BaseData.HeaderData -> DataType.Header.ordinal
            else -> DataType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // viewType is the ordinal returned by getItemViewType, so indexing values() gives back the
        // enum constant.
        val type = DataType.values()[viewType]
        return when (type) {
            DataType.Header -> {
                val itemBinding = ItemBaseHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderVH(itemBinding)
            }
            DataType.Item -> {
                val itemBinding = ItemCommunityFilterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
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

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_base_header),
        Item(R.layout.item_community_filter),
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Adds a 20dp bottom margin only to the last row, for example position 3 with three
         * buildings. Every other row is reset to 0 because a recycled view may still carry the
         * margin.
         */
        open fun onBind(position: Int) {
            val lp = itemView.layoutParams as RecyclerView.LayoutParams
            lp.bottomMargin =
                if (position == data.size - 1) ScreenUtil.dpToPx(itemView.context, 20) else 0
            itemView.layoutParams = lp
        }
    }

    inner class HeaderVH(private val itemBinding: ItemBaseHeaderBinding) : BaseVH(itemBinding.root) {

        /**
         * Skips super.onBind, so the header never gets the last-row margin, even when it is the
         * only row.
         */
        override fun onBind(position: Int) {
            itemBinding.tvHeader.text = getString(R.string.communities)
        }
    }

    inner class ItemVH(private val itemBinding: ItemCommunityFilterBinding) : BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            super.onBind(position)
            val item = data[position] as BaseData.ItemData

            itemBinding.tvTitle.text = item.building.buildingName
            itemBinding.checkbox.isChecked = currentBuildings.contains(item.building.id)
            // The listener is replaced on each bind, so it always acts on the building now bound
            // to this view.
            itemBinding.root.setOnClickListener {
                itemBinding.checkbox.toggle()
                onSelected(item.building.id, itemBinding.checkbox.isChecked)

                if (itemBinding.checkbox.isChecked) {
                    currentBuildings.add(item.building.id)
                } else {
                    currentBuildings.remove(item.building.id)
                }
            }
        }
    }

    inner class EmptyVH(itemView: View) : BaseVH(itemView) {

        override fun onBind(position: Int) {
            val item = data[position] as BaseData.ItemEmpty
            Logger.error("PEOPLE :: Showing empty state")
        }
    }

    /**
     * The row kinds held in data. The objects are singletons, so the header is matched by identity
     * in getItemViewType.
     */
    sealed class BaseData {
        object HeaderData : BaseData()
        class ItemData(val building: Building) : BaseData()
        object ItemEmpty : BaseData()
    }
}
