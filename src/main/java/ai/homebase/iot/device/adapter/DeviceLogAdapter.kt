/*
 * Turns a list of device logs into a flat, newest-first RecyclerView list that mixes date headers
 * with log entries. The init block sorts the logs and builds mData once. getItemViewType picks a
 * view type from each element's class, and onCreateViewHolder creates the matching holder. Both
 * inner holders read mData directly in onBind and cast the element at their position, so a
 * holder's type must agree with the item at that position. Entry rows also look one item ahead to
 * decide which separator to show.
 */
package ai.homebase.iot.device.adapter

import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.common.network.DeviceLog
import ai.homebase.essential.enums.ActorType
import ai.homebase.iot.R
import ai.homebase.iot.databinding.ItemDeviceLogEntryBinding
import ai.homebase.iot.databinding.ItemDeviceLogHeaderBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DeviceLogAdapter(logs: List<DeviceLog>) : RecyclerView.Adapter<DeviceLogAdapter.BaseViewHolder>() {

    /**
     * Shared holder base so that onBindViewHolder can hand work to onBind;
     * DeviceVisibleToggleAdapter reuses it as well.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int)
    }

    /**
     * Only the ordinals are used as view type numbers, so Log is 0 and Header is 1.
     */
    private enum class DataType {
        Log, Header
    }

    private var mData: List<BaseData> = emptyList()

    init {
        // Newest first, with a date header before the first entry of each day
        var lastDate = ""
        // Each day's group starts with a HeaderData followed by its LogData items; for two logs
        // from day A and one from an earlier day B, mData becomes header A, log, log, header B,
        // log.
        logs.sortedByDescending { it.occurredOn.toDate() }
            .forEach { deviceLog ->
                if (DateFormatUtil.isSameDay(lastDate, deviceLog.occurredOn)) {
                    mData = mData + LogData(deviceLog)
                } else {
                    lastDate = deviceLog.occurredOn
                    mData = mData + HeaderData(
                        DateFormatUtil.getMonthDayYear(lastDate)
                    ) + LogData(deviceLog)
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mData[position] is LogData) {
            DataType.Log.ordinal
        } else {
            // Any element that is not LogData is treated as a header.
            DataType.Header.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == DataType.Log.ordinal) {
            LogEntryViewHolder(
                ItemDeviceLogEntryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HeaderViewHolder(
                ItemDeviceLogHeaderBinding.inflate(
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

    override fun getItemCount() = mData.size

    inner class HeaderViewHolder(private val itemBinding: ItemDeviceLogHeaderBinding) :
        BaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            val header = mData[position] as HeaderData
            itemBinding.textViewHeader.text = header.header
        }
    }

    inner class LogEntryViewHolder(private val itemBinding: ItemDeviceLogEntryBinding) :
        BaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            val data = (mData[position] as LogData).log
            // A log that ends its day's group, because the next item is a header or it is the
            // final item, shows the group separator instead of the log separator; in the five-item
            // example, positions 2 and 4 get the group separator and position 1 gets the log
            // separator.
            if (position + 1 < mData.size && mData[position + 1] is HeaderData || position == mData.size - 1) {
                itemBinding.viewLogSeparator.visibility = View.GONE
                itemBinding.viewGroupSeparator.visibility = View.VISIBLE
            } else {
                itemBinding.viewLogSeparator.visibility = View.VISIBLE
                itemBinding.viewGroupSeparator.visibility = View.GONE
            }
            itemBinding.textViewDeviceLogEntryCommand.text = data.command
            itemBinding.textViewDeviceLogEntryTimeStamp.text = data.getTimeStamp()
            itemBinding.textViewDeviceLogEntryUser.text = data.actorName
            // Resident actors get gray text, and every other actor type gets red.
            itemBinding.textViewDeviceLogEntryUser.setTextColor(
                if (data.actorType == ActorType.Resident) {
                    ContextCompat.getColor(itemBinding.root.context, R.color.homebase_text_gray)
                } else {
                    ContextCompat.getColor(itemBinding.root.context, R.color.homebase_text_red)
                }
            )
        }
    }
}
