/*
 * Renders a settings-style list: one header row naming the section, then one row per
 * AccountMoreItem. A row click passes its item to onItemSelected. View types are derived from the
 * sealed BaseData entries and mapped back to holders through the DataType enum ordinals. Location
 * rows also record the clicked entry in lastLocationSelected.
 */
package ai.homebase.app.manager.ui.main.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemMoreBinding
import ai.homebase.app.manager.databinding.ItemMoreHeaderBinding
import ai.homebase.app.manager.ui.main.fragment.AccountMoreItem
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Building
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MoreAdapter(
    items: List<AccountMoreItem>,
    adapterType: AdapterType,
    val onItemSelected: (AccountMoreItem) -> Unit,
    val locations: List<Building>? = null
) : RecyclerView.Adapter<MoreAdapter.BaseVH>() {

    /**
     * Set only by a location row's click, before onItemSelected runs, so the callback can already
     * read it.
     */
    var lastLocationSelected: BaseData.LocationItemData? = null
    private var data = emptyList<BaseData>()

    /**
     * The header always sits at index 0, followed by the items in their given order; for example,
     * two items give a list of size 3.
     */
    init {
        data += BaseData.HeaderData(adapterType)
        items.forEach {
            data += BaseData.ItemData(it)
        }
    }

    /**
     * Returns the enum ordinal (Header 0, Item 1), which onCreateViewHolder turns back into the
     * enum. Reordering DataType therefore changes both sides together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is BaseData.HeaderData)
            DataType.Header.ordinal
        else
            DataType.Item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Any type other than Header gets an ItemVH, which binds both plain and location rows.
        return when (DataType.values()[viewType]) {
            DataType.Header -> {
                HeaderVH(
                    ItemMoreHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                ItemVH(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_more_header),
        Item(R.layout.item_more)
    }

    /**
     * strId is the string resource shown as the header text for this list.
     */
    enum class AdapterType(val strId: Int) {
        Manage(R.string.manage), AccountSupport(R.string.account_and_support), Installer(R.string.installer_mode)
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {}
    }

    inner class HeaderVH(private val itemBinding: ItemMoreHeaderBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The cast holds because only HeaderData positions report the Header view type, and
            // only those get a HeaderVH.
            val data = data[position] as BaseData.HeaderData
            itemBinding.tvHeader.text = getString(data.type.strId)
        }
    }

    inner class ItemVH(private val itemBinding: ItemMoreBinding) : BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {

            // The when must cover every BaseData subclass. Header rows never reach this holder, so
            // that branch does nothing.
            data[position].let {
                when (it) {
                    is BaseData.ItemData -> {
                        itemBinding.lineItem.setIcon(it.item.imageId)
                        itemBinding.lineItem.setText(getString(it.item.textId))
                        with(itemBinding.root) {
                            // The listener is replaced on every bind, so a recycled view reports
                            // the item it currently shows rather than an earlier one.
                            setOnClickListener { _ -> onItemSelected(it.item) }
                        }
                    }
                    is BaseData.LocationItemData -> {
                        itemBinding.lineItem.setIcon(it.item.imageId)
                        itemBinding.lineItem.setText(it.building.buildingName)
                        with(itemBinding.root) {
                            setOnClickListener { _ ->
                                lastLocationSelected = it
                                onItemSelected(it.item)
                            }
                        }
                    }
                    is BaseData.HeaderData -> Unit
                }
            }
        }
    }

    /**
     * Sealed so that the when in ItemVH.onBind is exhaustive without an else branch.
     */
    sealed class BaseData {
        class HeaderData(val type: AdapterType) : BaseData()
        class ItemData(val item: AccountMoreItem) : BaseData()
        class LocationItemData(val item: AccountMoreItem, val building: Building) : BaseData()
    }

}
