/*
 * Shows a checkable list of buildings and keeps the checked building ids in currentSelection,
 * which the owner reads back when saving. A row click toggles its checkbox, adds or removes that
 * id, then calls onItemSelected so the owner can refresh its count. clearFilters empties the
 * selection and rebinds every row.
 */
package ai.homebase.app.manager.ui.main.notification

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemNotificationFilterBinding
import ai.homebase.auxiliary.model.FilterBuilding
import ai.homebase.view.services.ScreenUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NotificationBuildingFilterAdapter(
    var data: List<FilterBuilding> = listOf(),
    var currentSelection: ArrayList<Int>,
    val onItemSelected: (FilterBuilding) -> Unit
): RecyclerView.Adapter<NotificationBuildingFilterAdapter.ViewHolder>() {

    private enum class DataType(val resource: Int) {
        Item(R.layout.item_notification_filter)
    }

    fun clearFilters() {
        currentSelection = arrayListOf()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemNotificationFilterBinding):
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            val item = data[position]
            itemBinding.tvTitle.text = item.buildingName
            // The checked state comes from the building id, not the position, so the rebind after
            // clearFilters unchecks every row.
            itemBinding.checkbox.isChecked = item.buildingId in currentSelection

            itemBinding.root.setOnClickListener {
                itemBinding.checkbox.toggle()
                if (itemBinding.checkbox.isChecked) {
                    currentSelection.add(item.buildingId)
                } else {
                    currentSelection.remove(item.buildingId)
                }
                // Replaces the list with a de-duplicated copy, e.g. [5, 5] after checking 7
                // becomes [5, 7]; later adds and removes then act on this copy.
                currentSelection = ArrayList(currentSelection.distinct())
                onItemSelected(item)
            }

            // Only the last row gets 90 dp of bottom padding; the else branch resets recycled
            // holders that once showed the last row.
            if (position == data.size - 1) {
                itemBinding.clParent.setPadding(0, 0, 0, ScreenUtil.dpToPx(itemBinding.root.context, 90))
            } else {
                itemBinding.clParent.setPadding(0,0,0,0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNotificationFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }
}
