/*
 * Builds a list with one header row followed by one row per community, each showing the community
 * name and how many of the given locks belong to it. The rows are built once in init. Each
 * holder's onBind reads its row from data by position. Tapping a row's edit pill passes that
 * community to onCommunitySelected, and the shared base holder gives only the last row a 20 dp
 * bottom margin.
 */
package ai.homebase.lockwidget.ui.adapter

import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.ItemSetupStep0Binding
import ai.homebase.lockwidget.databinding.ItemSetupStep0HeaderBinding
import ai.homebase.view.services.ScreenUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LockWidgetStep0Adapter(
    communities: List<Building>,
    locks: List<WidgetLock>,
    val onCommunitySelected: (Building) -> Unit
) : RecyclerView.Adapter<LockWidgetStep0Adapter.BaseViewHolder>() {

    /**
     * Index 0 is the header, so a community's row sits one position after its index in
     * communities.
     */
    var data: ArrayList<Data> = arrayListOf()

    init {
        data.add(Data.Header)
        communities.forEach {
            // Counts the locks whose buildingId equals this community's id; for locks in buildings
            // 7, 7 and 3, community 7 gets 2. Each community scans the whole lock list.
            val count = locks.count { lock -> lock.buildingId == it.id }
            data.add(Data.Item(it, count))
        }
    }

    enum class DataType {
        Header, Item
    }

    sealed class Data {
        object Header : Data()
        data class Item(val community: Building, var communityLockCount: Int) : Data()
    }

    override fun getItemViewType(position: Int): Int =
        (if (data[position] is Data.Header) LockWidgetStep2Adapter.DataType.Header else LockWidgetStep2Adapter.DataType.Item).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is used as an index into this adapter's DataType values; any value other than
        // Header's gets an item holder, and an out-of-range value throws.
        return when (DataType.values()[viewType]) {
            DataType.Header -> HeaderViewHolder(
                ItemSetupStep0HeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(
                ItemSetupStep0Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The header binds no data, so only the base margin logic runs for it.
     */
    inner class HeaderViewHolder(private val binding: ItemSetupStep0HeaderBinding) :
        BaseViewHolder(binding.root) {}

    inner class ItemViewHolder(private val binding: ItemSetupStep0Binding) :
        BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            // The cast throws if a header row reaches this holder.
            val item = data[position] as Data.Item
            binding.apply {
                tvCommunity.text = item.community.buildingName
                tvLocks.text = String.format(
                    getString(R.string.formatted_int_locks),
                    item.communityLockCount
                )
                // The listener is set again on each bind, so a recycled holder reports the
                // community of the row it now shows.
                pillEdit.setOnClickListener {
                    onCommunitySelected(item.community)
                }
            }
        }
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) = with(itemView) {
            (layoutParams as RecyclerView.LayoutParams).apply {
                // With 3 communities data has 4 rows, so only position 3 gets the margin. Other
                // rows are set back to 0 because holders are recycled. Assigning layoutParams
                // again applies the change.
                bottomMargin = if (position == data.size - 1) ScreenUtil.dpToPx(context, 20) else 0
            }.run { layoutParams = this }
        }
    }
}
