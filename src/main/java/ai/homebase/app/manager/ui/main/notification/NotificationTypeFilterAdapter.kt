/*
 * Shows a checkable list of notification type strings and keeps the checked strings in
 * currentSelection for the owner to read. It works like the building filter adapter, but matches
 * selection by the raw string and only changes how the title is displayed.
 */
package ai.homebase.app.manager.ui.main.notification

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemNotificationFilterBinding
import ai.homebase.view.services.ScreenUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class NotificationTypeFilterAdapter(
    var data: List<String>,
    var currentSelection: ArrayList<String>,
    val onItemSelected: (String) -> Unit
): RecyclerView.Adapter<NotificationTypeFilterAdapter.ViewHolder>() {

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
            // The title is lower-cased and then its first character is title-cased, e.g.
            // "PAYMENT_DUE" shows as "Payment_due"; the raw item is still what gets stored.
            itemBinding.tvTitle.text = item.lowercase(Locale.getDefault()).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()) else it.toString()
            }
            // Compared with the raw string, so the display formatting never affects which rows are
            // checked.
            itemBinding.checkbox.isChecked = item in currentSelection

            itemBinding.root.setOnClickListener {
                itemBinding.checkbox.toggle()
                if (itemBinding.checkbox.isChecked) {
                    currentSelection.add(item)
                } else {
                    currentSelection.remove(item)
                }
                // Drops duplicates by copying, e.g. ["A", "A", "B"] becomes ["A", "B"], so the
                // adapter then works on its own list.
                currentSelection = ArrayList(currentSelection.distinct())
                onItemSelected(item)
            }

            // Bottom padding of 90 dp goes on the last row only, and is reset on other rows
            // because holders are reused.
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
