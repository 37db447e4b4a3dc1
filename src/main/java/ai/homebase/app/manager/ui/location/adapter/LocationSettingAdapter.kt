/*
 * Shows a fixed list of buildings under one header row that states how many locations there are,
 * and passes a tapped building to the caller. The backing list is built once in init, header
 * first, and never changes afterwards, so positions stay the same for the adapter's whole life.
 * getItemViewType routes the header and building entries to separate holders that bind the title
 * and the rows.
 */
package ai.homebase.app.manager.ui.location.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemMoreBinding
import ai.homebase.app.manager.databinding.ItemMoreHeaderBinding
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Building
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class LocationSettingAdapter(
    val locations: List<Building>,
    val onItemSelected: (Building) -> Unit
) : RecyclerView.Adapter<LocationSettingAdapter.BaseVH>() {

    /**
     * For three buildings this holds four entries: the header at 0 and the buildings at 1 to 3.
     */
    private var data = listOf<BaseData>()

    init {
        data = data + BaseData.HeaderData
        locations.forEach {
            data = data + BaseData.ItemData(it)
        }
    }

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
                val itemBinding =
                    ItemMoreHeaderBinding.inflate(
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

    sealed class BaseData {
        object HeaderData : BaseData()
        class ItemData(val item: Building) : BaseData()
    }

    private enum class DataType(@LayoutRes val resource: Int) {
        Header(R.layout.item_more_header),
        Item(R.layout.item_more)
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
        }
    }

    inner class HeaderVH(private val itemBinding: ItemMoreHeaderBinding) :
        BaseVH(itemBinding.root) {
        /**
         * Exactly one location picks the singular text. Any other count, zero included, is filled
         * into the plural text, so three buildings pass 3 as the format argument.
         */
        override fun onBind(position: Int) {
            itemBinding.tvHeader.text =
                if (locations.size == 1) getString(R.string.text_one_location)
                else String.format(getString(R.string.text_multi_location), locations.size)
        }
    }

    inner class ItemVH(private val itemBinding: ItemMoreBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The cast holds because getItemViewType gives the header its own type, so this holder
            // only binds building entries.
            val data = data[position] as BaseData.ItemData
            itemBinding.lineItem.setIcon(R.drawable.ic_location)
            itemBinding.lineItem.setText(data.item.buildingName)
            // The listener captures the building bound here and is replaced on each rebind, so a
            // tap reports the row's current building.
            itemBinding.root.setOnClickListener {
                onItemSelected.invoke(data.item)
            }
        }
    }

}
