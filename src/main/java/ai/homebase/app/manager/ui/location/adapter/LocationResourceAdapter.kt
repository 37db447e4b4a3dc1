/*
 * Shows a reorderable list of building resources under one title row, keeping both in a single
 * mutable list where init puts the header at index 0 and one entry per resource after it.
 * onCreateViewHolder turns the view-type ordinal back into a binding-specific holder whose onBind
 * reads that list by position. The move and remove methods edit the list in place and notify the
 * RecyclerView. getItems then reads the remaining resources back in their current order. Positions
 * passed to these methods count the header.
 */
package ai.homebase.app.manager.ui.location.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemMoreBinding
import ai.homebase.app.manager.databinding.ItemMoreHeaderBinding
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.network.response.BuildingResource
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LocationResourceAdapter constructor(
    items: List<BuildingResource>,
    val onItemSelected: (BuildingResource, Int) -> Unit
) : RecyclerView.Adapter<LocationResourceAdapter.BaseVH>(), IResourceAdapter {

    /**
     * Resource i starts at index i + 1 because the header occupies index 0.
     */
    private var data = arrayListOf<BaseData>()

    init {
        data.add(BaseData.HeaderData)
        items.forEach { data.add(BaseData.ItemData(it)) }
    }

    /**
     * Only the header entry gets the Header ordinal, and every other entry is drawn as a resource
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is BaseData.HeaderData) {
            DataType.Header.ordinal
        } else {
            DataType.Item.ordinal
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (DataType.values()[viewType]) {
            DataType.Header -> {
                val itemBinding = ItemMoreHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
               HeaderVH(itemBinding)
            }
            else -> {
                val itemBinding =
                    ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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

    /**
     * Swaps the entry with the one above it. Position 0 is the header and position 1 the first
     * resource, so both return early; position 3 trades places with 2.
     */
    override fun moveItemUp(position: Int) {
        //Can not move header item
        if (position <= 1)
            return

        val next: Int = position - 1
        val tmp = data[position]
        data[position] = data[next]
        data[next] = tmp
        notifyItemRangeChanged(next, position)

    }

    /**
     * With five entries, position 4 is last and returns, while position 2 trades places with 3.
     */
    override fun moveItemDown(position: Int) {
        // The last item has nothing below it to swap with
        if (position >= data.size - 1)
            return

        val prev: Int = position + 1
        val tmp = data[prev]
        data[prev] = data[position]
        data[position] = tmp
        notifyItemRangeChanged(position, prev)
    }

    /**
     * Every later entry shifts up one index, and notifyItemRemoved reports that so the following
     * rows move without a full refresh.
     */
    override fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Drops the header and unwraps the rest, so after the third resource moves up it comes second
     * in the returned list.
     */
    override fun getItems(): List<BuildingResource> {
        return data.filterIsInstance<BaseData.ItemData>().map { it.item }
    }

    sealed class BaseData {
        object HeaderData : BaseData()
        class ItemData(val item: BuildingResource) : BaseData()
    }

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_more_header),
        Item(R.layout.item_more)
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
        }
    }

    inner class HeaderVH(private val itemBinding: ItemMoreHeaderBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            itemBinding.tvHeader.text = getString(R.string.resources)
        }
    }

    inner class ItemVH(private val itemBinding: ItemMoreBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The cast holds because this holder is only created for entries that getItemViewType
            // did not mark as the header; the local name shadows the adapter's list.
            val data = data[position] as BaseData.ItemData
            with(itemBinding) {
                lineItem.setText(data.item.title)
                lineItem.setIcon(data.item.resourceImageUrl)
                lineItem.setTextSecondary(data.item.description)
                root.setOnClickListener {
                    // The position is read at click time and counts the header, so the first
                    // resource reports 1.
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION)
                        onItemSelected.invoke(data.item, current)
                }

                lineItem.setChevronImage(R.drawable.ic_menu)
            }

        }
    }

}
