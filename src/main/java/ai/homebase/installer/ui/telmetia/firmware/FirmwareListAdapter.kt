/*
 * Builds a flat list of section headers and firmware rows for a RecyclerView, and lets the user
 * pick any firmware other than the installed one. The init block fills data once: an optional
 * current-firmware section, then a previous-versions header followed by every entry of items in
 * its given order. getItemViewType maps each entry to a DataType ordinal, onCreateViewHolder
 * inflates the matching binding, and each holder reads its own entry from data by position. Clicks
 * on rows that are not current are passed to itemSelected.
 */
package ai.homebase.installer.ui.telmetia.firmware

import ai.homebase.telmetia.network.model.entity.FirmwareVersion
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.installer.R
import ai.homebase.installer.databinding.ItemFirmwareBinding
import ai.homebase.installer.databinding.ItemFirmwareHeaderBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class FirmwareListAdapter(
    currentFirmware: FirmwareVersion?,
    val items: List<FirmwareVersion>,
    val itemSelected: (FirmwareVersion) -> Unit
) : RecyclerView.Adapter<FirmwareListAdapter.BaseViewHolder>() {

    /**
     * Filled only in init, so later changes to items never reach it, because nothing here rebuilds
     * it.
     */
    private val data = ArrayList<Data>()

    init {
        data.clear()
        currentFirmware?.let {
            data.add(Data.Header(R.string.current_firmware_version))
            data.add(Data.Item(it, true))
        }
        // The previous-versions header is added even when items is empty, so the list always has
        // at least one row.
        data.add(Data.Header(R.string.previous_firmware_version))
        data.addAll(items.map { Data.Item(it) })
    }

    /**
     * Reads the first entry of items, which is not necessarily currentFirmware, and is null when
     * items is empty.
     */
    val latestFirmware get() = items.firstOrNull()

    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is Data.Header -> DataType.Header.ordinal
        is Data.Item -> DataType.Item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Any viewType other than the Header ordinal falls through to ItemViewHolder.
        return if (viewType == DataType.Header.ordinal) HeaderViewHolder(
            ItemFirmwareHeaderBinding.inflate(
                inflater,
                parent,
                false
            )
        )
        else ItemViewHolder(
            ItemFirmwareBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun onBind(position: Int)
    }

    inner class HeaderViewHolder(
        val binding: ItemFirmwareHeaderBinding
    ) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val header = data[position] as Data.Header
            binding.title.setText(getString(header.header))
        }
    }

    inner class ItemViewHolder(
        val binding: ItemFirmwareBinding
    ) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = data[position] as Data.Item
            binding.title.setPrimaryText(item.item.version)
            // Parses releaseDate with one DateFormats pattern and formats it again with another
            // for display.
            val date = item.item.releaseDate.toDate(DateFormats.YearMonthDayTime_T.value)
            binding.title.setSecondaryText(date.formatTo(DateFormats.AbrvMonthDayYearTime.value))
            binding.root.setOnClickListener {
                // The isCurrent row ignores taps, so the installed firmware can't be selected
                // again.
                if (item.isCurrent) return@setOnClickListener
                itemSelected(item.item)
            }
        }
    }


    enum class DataType {
        Header,
        Item
    }

    sealed class Data {
        data class Header(
            @StringRes
            val header: Int
        ) : Data()

        data class Item(
            val item: FirmwareVersion,
            val isCurrent: Boolean = false
        ) : Data()
    }
}
