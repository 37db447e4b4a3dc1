/*
 * Builds a flat RecyclerView list of notifications grouped under section header rows, with an
 * optional loading row at the end. The constructor and addData send each batch through sortData,
 * which orders it new-first and then newest-first, skips ids already shown, and appends a header
 * the first time its title appears, followed by the item. The view holders read the shared data
 * list by position, and headerMap records which titles are already in it. addPageLoader appends a
 * loader row, which addData removes before appending the next page, and onNewNotification puts a
 * single item under the "new" header at the top.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemNotificationBinding
import ai.homebase.auxiliary.databinding.ItemNotificationHeaderBinding
import ai.homebase.auxiliary.databinding.ItemNotificationLoadingBinding
import ai.homebase.auxiliary.enums.NotificationActivityType
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Notification
import ai.homebase.auxiliary.model.NotificationFilterData
import ai.homebase.auxiliary.model.isNew
import ai.homebase.auxiliary.transform.HBGlideCircleTransform
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.ext.uiScope
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch

class NotificationAdapter(
    val lastSeenAt: String?,
    notifications: ArrayList<Notification>,
    val resources: Resources,
    val onItemSelected: (notification: Notification) -> Unit,
    val notificationFilterData: NotificationFilterData? = null,
    private val requiresTopPadding: Boolean = false,
) : RecyclerView.Adapter<NotificationAdapter.BaseVH>() {

    /**
     * Insertion-ordered titles of every HeaderData already in data; sortData and onNewNotification
     * check it so each title is added once.
     */
    private var headerMap = linkedSetOf<String>()

    /**
     * Rows backing the adapter, mixing HeaderData, ItemData and LoaderData; adapter positions
     * index straight into this list.
     */
    private val data: ArrayList<BaseData> = arrayListOf()

    init {
        sortData(notifications)
    }

    /**
     * The ordinals returned here are the view type ids that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is HeaderData -> DataType.Header.ordinal
            is LoaderData -> DataType.Loader.ordinal
            else -> DataType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            DataType.Header.ordinal -> {
                val binding = ItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderVH(binding)
            }
            DataType.Loader.ordinal -> {
                val binding = ItemNotificationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoaderVH(binding)
            }
            else -> {
                val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemVH(binding)
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    /**
     * Only item rows count; headers and the loader are filtered out before isNew is checked
     * against lastSeenAt.
     */
    fun getNewNotificationCount(): Int {
        return data.filterIsInstance<ItemData>().count {
            it.notification.isNew(lastSeenAt)
        }
    }

    /**
     * The loader is removed first so the new page follows the last item. After removal data.size
     * equals the removed index, e.g. with a loader at 9 in 10 rows, position 9 is reported.
     */
    fun addData(notifications: ArrayList<Notification>) {
        if (data.last() is LoaderData) {
            data.removeAt(data.lastIndex)
            notifyItemRemoved(data.size)
        }
        // Size is taken before sortData, so the range covers every header and item it appends; if
        // every notification is a duplicate the count is 0.
        val currentSize = data.size
        sortData(notifications)
        val newSize = data.size
        notifyItemRangeInserted(currentSize, newSize - currentSize)
    }

    fun onNewNotification(notification: Notification) {
        // The item always goes to index 1, just below the "new" header, which is either inserted
        // here at 0 or already first because sortData orders new items first.
        val newTitle = resources.getString(R.string.text_new)
        if (!headerMap.contains(newTitle)) {
            // add new header
            data.add(0, HeaderData(newTitle))
            headerMap.add(newTitle)
            // The list changes at once, while the notify calls run later in uiScope.
            uiScope.launch {
                notifyItemInserted(0)
            }
        }
        data.add(1, ItemData(notification))
        uiScope.launch {
            notifyItemInserted(1)
            // Rebinds the row that was at position 1 and is now pushed down to 2.
            notifyItemChanged(2)
        }
    }

    fun addPageLoader() {
        // Returns early so the list ends with at most one loader row.
        if (data[data.lastIndex] is LoaderData) {
            return
        }
        data.add(LoaderData())
        uiScope.launch {
            notifyItemInserted(data.lastIndex)
        }
    }

    /**
     * Descending on a Boolean puts isNew == true first, then newer createdAt first within each
     * group. The id check scans all current items for each notification. The title comes from the
     * first matching bucket (new, today, week, month, year, else older), and an item whose header
     * already exists is appended at the end without another header.
     */
    private fun sortData(notifications: ArrayList<Notification>) {
        notifications
            .sortedWith(
                compareByDescending<Notification> { it.isNew(lastSeenAt) }
                    .thenByDescending { it.createdAt }
            )
            .forEach { notification ->
                val exists =
                    data.filterIsInstance<ItemData>().firstOrNull { it.notification.id == notification.id } != null
                if (!exists) {
                    val title = when {
                        notification.isNew(lastSeenAt) -> R.string.text_new
                        DateFormatUtil.isToday(notification.createdAt) -> R.string.text_today
                        DateFormatUtil.isThisWeek(notification.createdAt) -> R.string.text_this_week
                        DateFormatUtil.isThisMonth(notification.createdAt) -> R.string.text_this_month
                        DateFormatUtil.isThisYear(notification.createdAt) -> R.string.text_this_year
                        else -> R.string.text_older
                    }.let {
                        resources.getString(it)
                    }
                    // addHeader changes and returns the same set, so this reassignment keeps the
                    // same object.
                    headerMap = addHeader(headerMap, title)
                    data.add(ItemData(notification))
                }
            }
    }

    private fun addHeader(map: LinkedHashSet<String>, header: String): LinkedHashSet<String> {
        // The header row is appended to data only when its title is new, so it lands right before
        // the item that triggered it.
        if (!map.contains(header)) {
            map.add(header)
            data.add(HeaderData(header))
        }
        return map
    }

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_notification_header),
        Item(R.layout.item_notification),
        Loader(R.layout.item_notification_loading);
    }

    /**
     * Inner so subclasses can read the adapter's data and callbacks; the default onBind does
     * nothing.
     */
    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {

        }
    }

    inner class HeaderVH(private val itemBinding: ItemNotificationHeaderBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The cast relies on getItemViewType having chosen a header holder for this position.
            itemBinding.tvHeader.text = (data[position] as HeaderData).title
        }
    }

    inner class LoaderVH(private val itemBinding: ItemNotificationLoadingBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            itemBinding.progressbar.startSpin()
        }
    }

    inner class ItemVH(private val itemBinding: ItemNotificationBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            val item = data[position] as ItemData
            itemBinding.tvMessage.text = item.notification.message
            // The info line is hidden when there is no filter data or no building matches the
            // notification's buildingId.
            val buildingName = notificationFilterData?.buildings?.firstOrNull { item.notification.buildingId == it.buildingId }?.buildingName

            if (buildingName == null) {
                itemBinding.tvInfo.gone()
            } else {
                itemBinding.tvInfo.visible()
                val unitNumber = item.notification.unit?.unitNumber

                if (unitNumber == null) {
                    itemBinding.tvInfo.text = buildingName
                } else {
                    // The format string receives the unit number first, then the building name.
                    itemBinding.tvInfo.text = String.format(
                        getString(R.string.formatted_unit_number_building_name),
                        unitNumber,
                        buildingName
                    )
                }
            }

            // For every type except Payment, the last two characters of the time text are dropped.
            val createdTime = DateFormatUtil.getTimeSplit(item.notification.createdAt, itemBinding.root.resources)
                .let {
                    val activityType = NotificationActivityType.fromValue(item.notification.type)
                    if (activityType != NotificationActivityType.Payment) {
                        it.substring(0, it.length - 2)
                    } else it
                }
            itemBinding.tvTime.text = createdTime

            Glide.with(itemBinding.root.context).load(item.notification.imageLink).apply(RequestOptions.circleCropTransform())
                .transform(HBGlideCircleTransform())
                .into(itemBinding.ivIcon)

            // The listener is set again on each bind, so a recycled view reports the notification
            // bound to it now.
            itemBinding.root.setOnClickListener {
                onItemSelected(item.notification)
            }

            // setPadding takes pixels, so the last row gets 20 raw pixels of bottom padding and
            // every other row gets none.
            itemBinding.root.setPadding(
                0, 0, 0, if (position == data.size - 1) {
                    20 // extra bottom padding for the last item
                } else {
                    0
                }
            )
        }
    }

    abstract class BaseData {
        /**
         * Two ItemData are equal when their notification ids match; every other pairing falls back
         * to identity.
         */
        override fun equals(other: Any?): Boolean {
            val currentNotification = this
            return if (currentNotification is ItemData && other is ItemData) {
                currentNotification.notification.id == other.notification.id
            } else super.equals(other)
        }
    }

    class HeaderData(val title: String) : BaseData()

    class LoaderData : BaseData()

    class ItemData(val notification: Notification) : BaseData()
}
