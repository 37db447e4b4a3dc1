/*
 * Lists buildings in a RecyclerView with one header row on top. Position 0 is always the header
 * and any later position p maps to buildings[p - 1], so the count is the list size plus one. The
 * header shows an error text when the list is empty. Each item shows the building name and a check
 * mark when its id matches the current building. A tap hands that building to
 * BuildingSelectListener.
 */
package ai.homebase.app.manager.ui.account.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemAccountBuildingListBinding
import ai.homebase.app.manager.databinding.ItemAccountBuildingListHeaderBinding
import ai.homebase.auxiliary.model.Building
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AccountBuildingAdapter(
    private val buildings: List<Building>,
    private val currentBuilding: Building,
    private val mListener: BuildingSelectListener
) : RecyclerView.Adapter<AccountBuildingAdapter.BaseViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The header takes position 0 even when the list is empty, so there is always at least one
        // row.
        return if (position == 0) VIEW_HEADER else VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == VIEW_HEADER) {
            val binding = ItemAccountBuildingListHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderHeader(binding)
        } else {
            val binding = ItemAccountBuildingListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderItem(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return buildings.size + 1 // Add 1 for header row
    }

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
        }
    }

    inner class ViewHolderHeader(private val itemBinding: ItemAccountBuildingListHeaderBinding) :
        BaseViewHolder(itemBinding.root) {


        override fun onBind(position: Int) {
            super.onBind(position)
            // With an empty list only this header is shown, since the item count is then 1.
            if(buildings.isEmpty()) itemBinding.tvHeader.setText(R.string.account_building_list_header_error)
            else itemBinding.tvHeader.setText(R.string.account_building_list_header)
        }
    }

    inner class ViewHolderItem(private val itemBinding: ItemAccountBuildingListBinding) :
        BaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            super.onBind(position)
            // Shifts by one for the header, e.g. position 3 reads index 2; getOrNull leaves the
            // row's old text if the index is out of range.
            val building = buildings.getOrNull(position - 1)
            building?.let {
                itemBinding.tvBuildingName.text = it.buildingName
                // Matching is by id, so a different Building instance with the same id is still
                // checked.
                if (it.id == currentBuilding.id) {
                    itemBinding.tvBuildingChecked.visibility = View.VISIBLE
                } else {
                    // Both branches set visibility because recycled holders would otherwise keep a
                    // stale check mark.
                    itemBinding.tvBuildingChecked.visibility = View.GONE
                }
            }

            itemBinding.clItemParent.apply {
                setOnClickListener {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after rows move; the minus one skips the header.
                    mListener.onBuildingSelected(buildings[absoluteAdapterPosition - 1])
                }
            }
        }
    }

    companion object {
        /**
         * View type codes returned by getItemViewType: 0 for the header row, 1 for a building row.
         */
        val VIEW_HEADER = 0
        val VIEW_ITEM = 1
    }

    interface BuildingSelectListener {
        fun onBuildingSelected(building: Building)
    }
}
