/*
 * Shows a list of spaces under one header row and lets the user grant or revoke the given device's
 * access to each space's hub by tapping its row. The constructor builds the rows with the header
 * first, and view types are stored as DataType ordinals and turned back into constants when
 * holders are created. Each tap sends the flipped checkbox state to the toggle use case. Its
 * callback switches between spinner and checkbox, and on success it updates selected and calls
 * both callbacks.
 */
package ai.homebase.installer.ui.device

import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.model.User
import ai.homebase.installer.R
import ai.homebase.installer.databinding.ItemHeaderBinding
import ai.homebase.installer.databinding.ItemUnitAccessBinding
import ai.homebase.installer.usecase.UCToggleDeviceAccess
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

class UnitAccessAdapter(
    val device: Device,
    items: List<ISpace>,
    var selected: List<ISpace>,
    val onItemSelected: (space: ISpace, isSelected: Boolean) -> Unit,
    val onDeviceUpdate: (Device) -> Unit,
    val user: User,
    val ucToggleDeviceAccess: UCToggleDeviceAccess
): RecyclerView.Adapter<UnitAccessAdapter.BaseVH>() {
    /**
     * The header always sits at position 0, so n spaces give n + 1 rows and space i is at position
     * i + 1.
     */
    private var data: List<BaseData> = mutableListOf<BaseData>().apply {
        add(BaseData.HeaderData)
        addAll(items.map { BaseData.ItemData(it) })
    }

    override fun getItemViewType(position: Int): Int {
        // Only HeaderData maps to Header; every other entry uses the Item layout.
        return when(data[position]) {
            is BaseData.HeaderData -> DataType.Header.ordinal
            else -> DataType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {

        // The view type is an ordinal, so values()[viewType] restores the constant chosen in
        // getItemViewType.
        val type = DataType.values()[viewType]

        return when(type){
            DataType.Header -> {
                val itemBinding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                HeaderVH(itemBinding)
            }
            else -> {
                val itemBinding =
                    ItemUnitAccessBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ItemVH(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int): Unit = holder.onBind(position)

    private enum class DataType(val resource: Int){
        Header(R.layout.item_header),
        Item(R.layout.item_unit_access)
    }

    inner class HeaderVH(private val itemBinding: ItemHeaderBinding): BaseVH(itemBinding.root){
        override fun onBind(position: Int) {
            itemBinding.tvHeader.apply {
                text = getString(R.string.unit_access)
            }
        }
    }

    inner class ItemVH(private val itemBinding: ItemUnitAccessBinding): BaseVH(itemBinding.root){
        private val status: ApiResult = ApiResult.Failure()
        /**
         * Records which space this recycled holder currently shows, so callbacks from an earlier
         * binding can tell they no longer own these views.
         */
        private var boundItem: ISpace? = null
        override fun onBind(position: Int) {
            val data = data[position] as BaseData.ItemData

            itemBinding.tvTitle.text = String.format(getString(R.string.formatted_str), data.item.name)
            boundItem = data.item
            // Reset on every bind, because a recycled holder may still show a spinner from a
            // previous row.
            itemBinding.progressbar.gone()

            // Spaces without a hub cannot be toggled, so their checkbox stays hidden.
            if(data.item.getSpaceHub() == null){
                itemBinding.checkbox.gone()
                return
            }
            itemBinding.checkbox.visible()
            itemBinding.checkbox.isChecked = selected.contains(data.item)
            itemBinding.root.setOnClickListener {
                // Hub-less rows and rows with a request in flight both have the checkbox hidden,
                // so taps on them are ignored.
                if(itemBinding.checkbox.isGone) return@setOnClickListener

                synchronized(this){

                    val id: Int? = data.item.getSpaceHub()?.id
                    id?.let { id ->
                        val check = itemBinding.checkbox.isChecked
                        ucToggleDeviceAccess.toggleDeviceAccess(user, device, id, !check){ success ->
                            val stillBound = boundItem === data.item
                            when(success){
                                is ApiResult.InProgress -> {
                                    // Hiding the checkbox also blocks further taps on this row
                                    // until a result arrives.
                                    if(stillBound) {
                                        itemBinding.progressbar.visible()
                                        itemBinding.checkbox.gone()
                                    }
                                }
                                is ApiResult.Failure -> {
                                    // On failure the checkbox comes back unchanged and selected is
                                    // left as it was.
                                    if(stillBound) {
                                        itemBinding.progressbar.gone()
                                        itemBinding.checkbox.visible()
                                    }
                                }
                                is ApiResult.Success<*> -> {
                                    if(stillBound) {
                                        itemBinding.checkbox.isChecked = !check
                                        itemBinding.progressbar.gone()
                                        itemBinding.checkbox.visible()
                                    }
                                    // selected and the callbacks are updated even if the holder
                                    // was rebound, because they concern the space and not the
                                    // view; with check false the space is added and reported as
                                    // selected, and onDeviceUpdate runs only when the result value
                                    // is a Device.
                                    selected = if(!check){
                                        selected + data.item
                                    } else selected - data.item
                                    onItemSelected(data.item, !check)
                                    (success.value as? Device)?.let(onDeviceUpdate)

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Common base type so that onCreateViewHolder can return either holder; the default onBind
     * does nothing.
     */
    abstract inner class BaseVH(itemView: View): RecyclerView.ViewHolder(itemView){
        open fun onBind(position: Int){}
    }

    sealed class BaseData{
        object HeaderData: BaseData()
        object ItemGlobal: BaseData()
        class ItemData(val item: ISpace): BaseData()
    }

}
