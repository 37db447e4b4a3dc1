/*
 * Shows locks in a RecyclerView, grouped under a building header and a units header. `items` holds
 * the full device list. `executeTextFilter` narrows it by text, and `updateDevices` then builds
 * the grouped `data` rows on `ioScope`, applying `lockStatusFilter` and sorting each group. It
 * swaps the rows in on `uiScope` and refreshes the list. View holders read `data` by position.
 * Taps on a device row go to `ItemSelectedListener`, and opening lock control shows a progress bar
 * until the listener calls back through `CallbackComplete`.
 */
package ai.homebase.app.manager.ui.main.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemBuildingDeviceBinding
import ai.homebase.app.manager.databinding.ItemBuildingDeviceHeaderBinding
import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.enums.LockStatusFilter
import ai.homebase.auxiliary.extensions.android.getDrawable
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.model.getSpaceName
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.util.Logger
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.PillStyle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * `items` is the unfiltered source that every filter run starts from, while `data` is the derived
 * list that is actually displayed.
 */
class AccessAdapter(
    private var items: ArrayList<Device> = ArrayList(),
    private val mListener: ItemSelectedListener,
    private var lockStatusFilter: LockStatusFilter = LockStatusFilter.All,
    private var onEmptyList: (LockStatusFilter) -> Unit,
) : RecyclerView.Adapter<AccessAdapter.ViewHolderBase>() {
    /**
     * Holds the latest background rebuild, so that a newer rebuild can cancel a pending older one.
     */
    private var updateJob: Job? = null

    /**
     * The two kinds of row in `data`: a section title, or one device.
     */
    sealed class BaseData {
        data class HeaderData(
            @StringRes internal var headerTitleResource: Int,
        ) : BaseData()

        data class DeviceData(
            internal var device: Device,
        ) : BaseData()
    }

    /**
     * Replaced as a whole on `uiScope` at the end of each rebuild, and cleared by `clearData`.
     * `getItemCount` and every view holder read it by position.
     */
    private var data: ArrayList<BaseData> = arrayListOf()

    /**
     * This must stay below the `data` and `updateJob` declarations: property initializers run in
     * order, so a later `updateJob = null` would overwrite the job started here. The initial list
     * gets the status filter but no text filter.
     */
    init {
        updateDevices(items)
    }

    interface ItemSelectedListener {
        fun onLockItemSelected(device: Device)

        fun onSchlageLockItemSelected(device: Device)

        fun onSchlageLockSyncSelected(device: Device)

        fun onStartLockControlView(
            device: Device,
            completeListener: CallbackComplete,
        )
    }

    /**
     * Header rows map to `VIEW_TYPE_HEADER` and all other rows map to `VIEW_TYPE_DEVICE`, which
     * `onCreateViewHolder` uses to choose the holder.
     */
    override fun getItemViewType(position: Int): Int {
        val value = data[position]
        return if (value is BaseData.HeaderData) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_DEVICE
        }
    }

    /**
     * Holders bind by position and read the outer adapter's `data` directly, which is why they are
     * inner classes.
     */
    abstract inner class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal abstract fun onBind(position: Int)
    }

    inner class ViewHolderHeader(
        private val itemBinding: ItemBuildingDeviceHeaderBinding,
    ) : ViewHolderBase(itemBinding.root) {
        override fun onBind(position: Int) {
            val buildingDeviceHeader = data[position] as BaseData.HeaderData
            itemBinding.textViewHeader.setText(buildingDeviceHeader.headerTitleResource)
        }
    }

    inner class ViewHolderDevice(
        private val itemBinding: ItemBuildingDeviceBinding,
    ) : ViewHolderBase(itemBinding.root) {
        /**
         * The casts hold because `updateDevices` only puts `Lock` instances into `data`.
         */
        public override fun onBind(position: Int) {
            val device = data[position] as BaseData.DeviceData
            val lock = device.device as Lock

            setupBackground(position)

            // The lambdas capture the position at bind time, and each handler looks the row up in
            // `data` again when tapped.
            itemBinding.clAccessItemContainer.setOnClickListener { onDeviceItemSelected(position) }
            itemBinding.pillAction.setOnClickListener { onDeviceItemAccess(position) }
            itemBinding.ivSync.setOnClickListener { onSyncSelected(position) }

            // The sync icon shows when either the lock or its properties report that an update is
            // needed.
            itemBinding.ivSync.run {
                if (lock.updateRequired || lock.properties?.requiresUpdate == true) {
                    visible()
                } else if (lock.properties != null && lock.properties?.requiresUpdate == true) {
                    visible()
                } else {
                    gone()
                }
            }

            // Schlage locks that are not Wi-Fi get the engage label, and every other lock gets
            // unlock.
            if (lock.isSchlageLock && !lock.isWifiLock) {
                itemBinding.pillAction.setText(getString(R.string.engage))
            } else {
                itemBinding.pillAction.setText(getString(R.string.unlock))
            }
            // The style is reset on every bind because recycled rows may still carry the Error
            // style from a previous shared lock.
            itemBinding.pillAction.setPillStyle(PillStyle.Dark)

            // For shared locks, the auth check only runs when properties are non-null. An
            // auth-required lock shows an Error pill and a setup-required status.
            if (lock.isShared) {
                itemBinding.textViewBuildingDeviceName.text = lock.name
                itemBinding.textViewBuildingDeviceStatus.setText(R.string.text_available)
                lock.properties?.let {
                    if (lock.isAuthRequired) {
                        itemBinding.pillAction.setPillStyle(PillStyle.Error)
                        itemBinding.pillAction.setText(getString(R.string.error))
                        itemBinding.textViewBuildingDeviceStatus.setText(R.string.text_setup_required)
                    } else {
                        itemBinding.pillAction.setPillStyle(PillStyle.Dark)
                        itemBinding.textViewBuildingDeviceStatus.setText(R.string.text_available)
                    }
                }
            } else {
                // For non-shared locks, the lock name moves to the status line. The name line
                // shows the first hub's unit number, then its space name, and falls back to the
                // lock name.
                itemBinding.textViewBuildingDeviceStatus.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.formatted_str),
                        lock.name,
                    )
                val hub = lock.hubs?.firstOrNull()
                val deviceInfo: String? = hub?.unit?.unitNumber ?: hub?.space?.spaceName

                if (deviceInfo != null) {
                    itemBinding.textViewBuildingDeviceName.text =
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.formatted_str),
                            deviceInfo,
                        )
                } else {
                    itemBinding.textViewBuildingDeviceName.text = lock.name
                }
            }
        }

        /**
         * The background depends on the neighbouring rows. For example, with [Header, A, B, C,
         * Header, D], A is top, B is mid, C is bottom without a separator, and D is a single
         * rounded item without a separator.
         */
        private fun setupBackground(position: Int) {
            with(itemBinding) {
                vBottomSeparator.visible()
                val previousItem = data.getOrNull(position - 1)
                val nextItem = data.getOrNull(position + 1)
                when {
                    previousItem is BaseData.HeaderData -> {
                        if (nextItem == null || nextItem is BaseData.HeaderData) {
                            rlWrapper.background = getDrawable(R.drawable.background_mute_gray_rounded)
                            vBottomSeparator.gone()
                        } else {
                            rlWrapper.background = getDrawable(R.drawable.background_device_item_top)
                        }
                    }
                    nextItem == null || nextItem is BaseData.HeaderData -> {
                        rlWrapper.background = getDrawable(R.drawable.background_device_item_bottom)
                        vBottomSeparator.gone()
                    }
                    else -> {
                        rlWrapper.background = getDrawable(R.drawable.background_device_item_mid)
                    }
                }
                // The final row in the list never shows a bottom separator, whatever branch ran
                // above.
                if (position == data.size - 1) vBottomSeparator.gone()
            }
        }

        /**
         * A visible progress bar means a control request is already running, so repeated taps are
         * ignored until `onComplete` hides the bar again.
         */
        private fun onDeviceItemSelected(position: Int) {
            if (itemBinding.progressBar.visibility == View.VISIBLE) return
            val device = data[position] as BaseData.DeviceData
            val lock = device.device as Lock

            if (lock.isShared) {
                itemBinding.pillAction.invisible()
            }

            itemBinding.progressBar.visibility = View.VISIBLE
            itemBinding.pillAction.visibility = View.INVISIBLE

            mListener.onStartLockControlView(
                lock,
                object : CallbackComplete {
                    override fun onComplete() {
                        itemBinding.progressBar.visibility = View.INVISIBLE
                        itemBinding.pillAction.visibility = View.VISIBLE
                        if (lock.isShared && (!lock.isSchlageLock || lock.isWifiLock)) {
                            itemBinding.pillAction.visible()
                        }
                    }
                },
            )
        }

        /**
         * Auth-required locks do nothing. Wi-Fi Schlage locks and non-Schlage locks go to
         * `onLockItemSelected`, and the remaining Schlage locks go to `onSchlageLockItemSelected`.
         */
        private fun onDeviceItemAccess(position: Int) {
            val device = data[position] as BaseData.DeviceData
            val lock = device.device as Lock
            if (lock.isAuthRequired) {
                return
            }
            if (lock.isSchlageLock && lock.isWifiLock) {
                mListener.onLockItemSelected(lock)
            } else if (lock.isSchlageLock) {
                mListener.onSchlageLockItemSelected(lock)
            } else {
                mListener.onLockItemSelected(lock)
            }
        }

        /**
         * Like the access pill, sync is ignored for auth-required locks.
         */
        private fun onSyncSelected(position: Int) {
            val device = data[position] as BaseData.DeviceData
            val lock = device.device as Lock
            if (lock.isAuthRequired) {
                return
            }
            mListener.onSchlageLockSyncSelected(lock)
        }
    }

    /**
     * Any view type other than the header type gets a device holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolderBase {
        return if (viewType == VIEW_TYPE_HEADER) {
            ViewHolderHeader(
                ItemBuildingDeviceHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            ViewHolderDevice(
                ItemBuildingDeviceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderBase,
        position: Int,
    ) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Runs the text filter from `uiScope` and returns the launched Job.
     */
    fun onSearchQueryChange(query: String) = uiScope.launch { executeTextFilter(query) }

    /**
     * Copies the hubs from the displayed entry onto the incoming device, because grouping and the
     * name line depend on hubs. `items` is updated too, so later filter runs keep the new device.
     * Nothing happens if the device is not currently shown.
     */
    fun updateDevice(device: Device) {
        val index = data.indexOfFirst { it is BaseData.DeviceData && it.device.id == device.id }
        if (index >= 0) {
            device.hubs = (data[index] as BaseData.DeviceData).device.hubs
            val itemIndex = items.indexOfFirst { it.id == device.id }
            if (itemIndex >= 0) items[itemIndex] = device
            data[index] = BaseData.DeviceData(device)
            notifyItemChanged(index)
        }
    }

    /**
     * Stores the new status filter and reruns the text filter. A null query is treated as matching
     * everything.
     */
    fun setLockStatusFilter(
        filter: LockStatusFilter,
        currentTextQuery: String? = null,
    ) {
        lockStatusFilter = filter
        executeTextFilter(currentTextQuery)
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect `items`.
     */
    fun updateBaseData(
        devices: List<Device>,
        currentTextQuery: String? = null,
    ) {
        items = ArrayList(devices)
        executeTextFilter(currentTextQuery)
    }

    /**
     * Empties only `data`. `items` is kept, so the next filter call repopulates the list.
     */
    fun clearData() {
        Logger.error("RIP :: :: Clearing data")
        val oldSize = data.size
        data.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    /**
     * A null query becomes an empty string, which every name contains, so all devices pass. When
     * `items` is empty the method returns without rebuilding, and the current rows stay as they
     * are.
     */
    private fun executeTextFilter(filter: String?) {
        val filteredList = filter ?: ""
        if (items.isEmpty()) return
        val textFiltered =
            items
                .filter { it.getSpaceName()?.contains(other = filteredList, ignoreCase = true) == true || it.name.contains(other = filteredList, ignoreCase = true) }
        updateDevices(textFiltered)
    }

    /**
     * The filter is read before the coroutine starts, so the background rebuild uses the value
     * that was set at call time.
     */
    private fun updateDevices(devices: List<Device>) {
        val statusFilter = lockStatusFilter
        updateJob?.cancel()
        updateJob =
            ioScope.launch {
                val update = arrayListOf<BaseData>()

                // Only locks whose first hub is a Space fall in the building group. Under
                // `KeyUpdateRecommended`, only locks needing an update are kept. Locks needing an
                // update sort first, then by label, then by space name.
                val buildingLocks = devices.filterIsInstance<Lock>()
                val buildingData =
                    buildingLocks.filter {
                        return@filter when (it.hubs?.firstOrNull()?.type) {
                            HubType.Space ->
                                when (statusFilter) {
                                    LockStatusFilter.KeyUpdateRecommended -> it.updateRequired || it.properties?.requiresUpdate == true
                                    else -> true
                                }
                            else -> false
                        }
                    }.sortedWith(
                        compareByDescending<Device> { device -> device.updateRequired }
                            .thenBy { device -> device.label }
                            .thenBy { device -> device.getSpaceName() },
                    )

                // Locks whose first hub is a Unit form the unit group, filtered the same way and
                // sorted by update need and then space name. Locks whose first hub is neither
                // type, or that have no hubs, are left out.
                val unitLocks = devices.filterIsInstance<Lock>()
                val unitData =
                    unitLocks.filter {
                        return@filter when (it.hubs?.firstOrNull()?.type) {
                            HubType.Unit ->
                                when (statusFilter) {
                                    LockStatusFilter.KeyUpdateRecommended -> it.updateRequired || it.properties?.requiresUpdate == true
                                    else -> true
                                }
                            else -> false
                        }
                    }.sortedWith(
                        compareByDescending<Device> { device -> device.updateRequired }
                            .thenBy { device -> device.getSpaceName() },
                    )

                // A header is added only when its group has at least one lock, so an empty group
                // shows no title.
                if (buildingData.isNotEmpty()) {
                    update += BaseData.HeaderData(R.string.device_list_header_building)
                    buildingData.forEach { update += BaseData.DeviceData(it) }
                }
                if (unitData.isNotEmpty()) {
                    update += BaseData.HeaderData(R.string.device_list_header_units)
                    unitData.forEach { update += BaseData.DeviceData(it) }
                }

                // `data` is swapped on the UI thread before notifying. `onEmptyList` fires only
                // when devices were passed in but none survived the filtering, and it receives the
                // filter field as it is at that moment.
                uiScope.launch {
                    data = update
                    notifyDataSetChanged()
                    if (data.isEmpty() && devices.isNotEmpty()) onEmptyList.invoke(lockStatusFilter)
                }
            }
    }

    /**
     * Lets the host tell a device row that lock control has finished, so the row restores its pill
     * and hides the progress bar.
     */
    interface CallbackComplete {
        fun onComplete()
    }

    /**
     * View type ids returned by `getItemViewType` and checked in `onCreateViewHolder`.
     */
    companion object {
        val VIEW_TYPE_HEADER = 0
        val VIEW_TYPE_DEVICE = 1
    }
}
