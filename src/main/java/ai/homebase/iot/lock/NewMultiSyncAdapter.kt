/*
 * Shows a focus lock and the scanned locks matched to known devices as one list, and runs a sync
 * sequence for each lock through its own controller. addLock pairs a scanned SimpleLock with a
 * Lock from devices and stores the entry in baseData. updateOrder then rebuilds the flat data
 * list, with header and footer rows, from baseData, the focus device and the current filter. Each
 * entry keeps its controller and last statuses, so any view holder bound to it can replay its
 * state. ItemViewHolder starts, retries or cancels a run, and every status goes through
 * handleStatusUpdate, which draws the row and writes the status back onto the entry.
 */
package ai.homebase.iot.lock

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.ITelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.IError
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.toHexByteArray
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.ItemMultiSyncEmptyFooterBinding
import ai.homebase.iot.databinding.ItemMultiSyncHeaderBinding
import ai.homebase.iot.databinding.ItemMultiSyncNewBinding
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.isVisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar.Segment
import ai.homebase.view.ui.PillStyle
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Lists the focus lock and the scanned known locks, and runs one Telmetia sync sequence per lock
 * with its state kept on the list entry.
 */
internal class NewMultiSyncAdapter(
    private val devices: List<Lock>,
    private val restClientData: RestClientData,
    private var syncType: LockSyncType,
    private val isDataEmpty: (Boolean) -> Unit,
    private val focusDevice: Lock? = null,
) : RecyclerView.Adapter<NewMultiSyncAdapter.BaseViewHolder>() {

    /**
     * The ordinal of each entry is the RecyclerView view type: getItemViewType returns it and
     * onCreateViewHolder turns it back with values()[viewType]. FocusHeader and Header both become
     * a HeaderViewHolder.
     */
    enum class DataType {
        FocusHeader,
        Header,
        EmptyFooter,
        Item
    }

    /**
     * A Header row's type is the DataType it carries, and an Item row is always DataType.Item.
     */
    sealed class Data(val type: DataType) {
        data class Header(val headerType: DataType) : Data(headerType)
        /**
         * The mutable fields hold one lock's run state on the entry rather than on a view holder,
         * so recycling rows does not lose it. handleStatusUpdate stores SyncProgress statuses in
         * lastSyncProgress and every other stored status in lastStatus.
         */
        data class Item(
            val lock: Lock,
            val simpleLock: SimpleLock?,
            var controller: ITelmetiaController? = null,
            var lastStatus: Telmetia.TaskStatus? = null,
            var lastSyncProgress: Telmetia.TaskStatus? = null
        ) : Data(DataType.Item) {
            /**
             * Identity is the lock id alone, so entries for the same lock count as equal even when
             * their simpleLock or run state differ. addLock's contains check, the baseData set and
             * the indexOf in doSync all rely on this.
             */
            override fun equals(other: Any?): Boolean {
                return if (other is Item) {
                    other.lock.id == this.lock.id
                } else {
                    false
                }
            }

            /**
             * Hashes the same lock id that equals compares, which keeps baseData consistent with
             * equals.
             */
            override fun hashCode(): Int {
                return lock.id.hashCode()
            }
        }
    }

    /**
     * The rows as rendered, rebuilt by updateOrder, so an index here is an adapter position.
     */
    private val data = ArrayList<Data>()
    /**
     * Every matched scan entry, whatever the filter is, deduplicated by lock id. These are the
     * same Item instances that updateOrder puts into data, so run state set on a listed row
     * survives a rebuild.
     */
    private val baseData = mutableSetOf<Data.Item>()
    /**
     * Remembers the focus entry so that, after data is cleared, updateOrder reuses it with its
     * controller and statuses instead of making a fresh one.
     */
    private var focusItem: Data.Item? = null

    /**
     * Applies only to the nearby section. The focus entry is listed whatever the filter is.
     */
    private var currentDeviceFilter = DeviceFilter.All

    /**
     * Stable ids come from getItemId. Calling updateOrder at construction lists the focus header
     * and row before any scan arrives, and reports emptiness through isDataEmpty.
     */
    init {
        this.setHasStableIds(true)
        this.updateOrder()
    }

    /**
     * True when some listed entry has a controller and a stored status that is neither of the two
     * success states. A failure status therefore counts while its controller is still set. Entries
     * hidden by the filter are not in data and are not checked.
     */
    fun hasActiveController(): Boolean {
        val finishedStates = arrayListOf<Telmetia.TaskStatus>(
            Telmetia.TaskStatus.DatabaseSync.Success,
            Telmetia.TaskStatus.Engage.Success
        )

        return data.filterIsInstance<Data.Item>().filter { item ->
            item.controller != null && !finishedStates.contains(item.lastStatus) && item.lastStatus != null
        }.isNotEmpty()
    }

    /**
     * Drops every scanned entry. The rebuild then keeps only the focus entry, taken from
     * focusItem, when a focus device exists.
     */
    fun clearData() {
        data.clear()
        baseData.clear()
        updateOrder()
        this.notifyDataSetChanged()
    }

    /**
     * Matching compares the byte arrays that toHexByteArray gives for both serials, using
     * contentEquals. A scan whose serial matches no known device returns without changing
     * anything.
     */
    fun addLock(simpleLock: SimpleLock) {
        val lock =
            devices.firstOrNull { it.serialNumber.value.toHexByteArray().contentEquals(simpleLock.serialNumber.toHexByteArray()) }
                ?: return

        val item = Data.Item(lock = lock, simpleLock = simpleLock)

        // A lock already in data is not re-added, so a repeat scan neither resets its run nor
        // replaces its simpleLock. If the lock is hidden by the filter, it is appended here, but
        // baseData keeps its older equal entry, and updateOrder rebuilds from baseData, so the
        // newly appended entry is discarded.
        if (!data.contains(item)) {
            data.add(item)
            baseData.add(item)
            updateOrder()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Limits the automatic start of the focus lock in refreshView to once per adapter, so a cancel
     * or disconnect does not start it again.
     */
    private var focusItemStarted = false

    /**
     * Builds the rows in this order: focus header and focus entry, then the nearby header and the
     * nearby locks. When the filter leaves nothing, the nearby header is followed by an empty
     * footer. When only the focus device exists, an empty footer is added alone.
     */
    fun updateOrder() {

        // Takes the current entries before data is cleared, so existing Item objects and their
        // running controllers are reused.
        val items = data.filterIsInstance<Data.Item>()

        // The focus entry is chosen in this order: the listed entry with the focus id, then the
        // remembered focusItem, then a fresh entry with no scan data.
        val focusedLock = focusDevice?.let { device ->
            items.firstOrNull { it.lock.id == device.id } ?: focusItem ?: Data.Item(lock = device, simpleLock = null)
        }

        // Leaves the focus lock out of the nearby section, even when it was also scanned and
        // stored in baseData.
        val unfocusedAvailableLocks = baseData.filter { !focusDevice?.id.equals(it.lock.id) }.filter {
            when (currentDeviceFilter) {
                DeviceFilter.All -> true
                // UpdateRecommended keeps only locks whose updateRequired flag is set.
                DeviceFilter.UpdateRecommended -> it.lock.updateRequired
            }
        }

        data.clear()

        if (focusedLock != null) {
            data.add(Data.Header(DataType.FocusHeader))
            data.add(focusedLock)
            focusItem = focusedLock
        }

        // Nearby locks are ordered by signal strength, strongest first, then by name. For example,
        // an rssi of -50 lists before -70, and two locks at -60 list alphabetically.
        if (unfocusedAvailableLocks.isNotEmpty()) {
            data.add(Data.Header(DataType.Header))
            data.addAll(
                unfocusedAvailableLocks.sortedWith(
                    compareByDescending<Data.Item> { it.simpleLock?.rssi }
                        .thenBy { it.lock.name }
                )
            )
        } else if (baseData.isNotEmpty()) {
            data.add(Data.Header(DataType.Header))
            data.add(Data.Header(DataType.EmptyFooter))
        } else if (focusDevice != null) {
            data.add(Data.Header(DataType.EmptyFooter))
        }

        // Reports empty only when there is no focus device and no scanned lock, because every
        // other case adds at least one row.
        if (data.isEmpty()) {
            isDataEmpty(true)
        } else {
            isDataEmpty(false)
        }


        this.notifyDataSetChanged()
    }

    /**
     * Stops the controller of each listed entry and clears its statuses, so refreshView draws the
     * row as idle on rebind. The controller reference itself is left on the entry. Each row,
     * headers included, is rebound.
     */
    fun disconnectAllControllers() = runBlocking {
        data.forEachIndexed { index, item ->
            (item as? Data.Item)?.let {
                it.controller?.terminate()
                it.lastStatus = null
                it.lastSyncProgress = null
            }

            this@NewMultiSyncAdapter.notifyItemChanged(index)
        }
    }

    /**
     * The sequence is chosen in doSync when a run starts, so changing the type stops every listed
     * run. A new run starts from the pill with the new type.
     */
    fun setSyncType(syncType: LockSyncType) {
        this.syncType = syncType
        this.disconnectAllControllers()
    }

    /**
     * Serves both header kinds, and onBind picks the text and pill for each.
     */
    inner class HeaderViewHolder(val binding: ItemMultiSyncHeaderBinding) :
        BaseViewHolder(binding.root) {

        init {
            // The filter menu is wired once per holder. The recommended-update menu item sets that
            // filter, and any other item resets it to All. Each choice rebuilds the rows, and the
            // header's onBind then sets the pill text again from currentDeviceFilter.
            binding.pillAction.setClickListener {

                itemView.context?.let { context ->
                    val popup = PopupMenu(context, binding.pillAction)
                    popup.menuInflater.inflate(R.menu.multi_sync_device_filter, popup.menu)
                    popup.setOnMenuItemClickListener { menuItem ->
                        if (menuItem.itemId == R.id.menuUpdateRecommended) {
                            currentDeviceFilter = DeviceFilter.UpdateRecommended
                            binding.pillAction.setText(getString(R.string.updates_recommended))
                            updateOrder()
                        } else {
                            currentDeviceFilter = DeviceFilter.All
                            binding.pillAction.setText("All locks")
                            updateOrder()
                        }
                        true
                    }
                    popup.show()
                }
            }
        }

        override fun onBind(position: Int) {
            when (data[position].type) {
                DataType.FocusHeader -> {
                    binding.tvHeader.text = "Updating"
                    binding.pillAction.gone()
                }
                // Only the nearby header shows the filter pill, and its text follows
                // currentDeviceFilter.
                DataType.Header -> {
                    binding.tvHeader.text = "Nearby devices"
                    binding.pillAction.visible()

                    when (currentDeviceFilter) {
                        DeviceFilter.All -> {
                            binding.pillAction.setText("All locks")
                        }
                        else -> {
                            binding.pillAction.setText("Update recommended")
                        }
                    }
                }
                else -> {
                    binding.tvHeader.text = "is empty"
                }
            }
        }
    }

    /**
     * If scanned locks exist, the filter must have hidden all of them, so tapping the message
     * resets the filter to All and rebuilds. With no scanned locks, the separator is hidden and a
     * plain message is shown.
     */
    inner class FooterViewHolder(val binding: ItemMultiSyncEmptyFooterBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            if (baseData.isNotEmpty()) {
                binding.tvMessage.setText(R.string.no_locks_nearby_nwith_updates_recommended_nview_all_locks)
                binding.tvMessage.setOnClickListener {
                    currentDeviceFilter = DeviceFilter.All
                    updateOrder()
                }
            } else {
                binding.separator.gone()
                binding.tvMessage.text = getString(R.string.no_other_nearby_locks)
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemMultiSyncNewBinding) :
        BaseViewHolder(binding.root) {

        /**
         * The cast holds because onCreateViewHolder gives this holder only to DataType.Item rows.
         */
        override fun onBind(position: Int) {
            val item = data[position] as Data.Item

            binding.tvName.text = item.lock.name

            refreshView(item)

            // The listener captures the entry and the bind-time position. With no status it starts
            // a run. After DatabaseSync.Success or any IError, it stops the old controller, resets
            // the row and starts again. In any other state a run is in progress, so the pill acts
            // as cancel and returns the row to idle.
            binding.pillAction.setOnClickListener {
                when (item.lastStatus) {
                    null -> {
                        // Marks the entry as started before doSync, so the refreshView below
                        // replays Searching instead of drawing the idle state.
                        item.lastStatus = Telmetia.TaskStatus.Search.Searching
                        doSync(item, position)
                    }
                    Telmetia.TaskStatus.DatabaseSync.Success,
                    is IError -> {
                        item.controller?.terminate()
                        item.controller = null
                        binding.progressBarHorizontal.gone()
                        binding.stepper.visible()
                        item.lastStatus = null
                        item.lastSyncProgress = null
                        binding.stepper.resetAllSegmentsImmediate()
                        doSync(item, position)
                    }
                    else -> {
                        item.controller?.terminate()
                        item.controller = null

                        binding.progressBarHorizontal.gone()
                        binding.stepper.visible()

                        item.lastStatus = null
                        item.lastSyncProgress = null

                        binding.pillAction.setText(getString(R.string.update))
                        binding.pillAction.setPillStyle(PillStyle.Dark)
                        binding.stepper.resetAllSegmentsImmediate()
                    }
                }
                // Redraws from the entry's stored statuses after whichever branch ran.
                refreshView(item)
            }

        }

        /**
         * Replays lastStatus and then lastSyncProgress through handleStatusUpdate, so a rebound
         * holder shows the current stage and then the sync percentage. handleStatusUpdate stores
         * the same statuses back onto the entry. With no status, the row is drawn as idle with an
         * Update pill.
         */
        private fun refreshView(item: Data.Item) {
            val lastStatus = item.lastStatus
            val lastSyncProgress = item.lastSyncProgress
            if (lastStatus != null) {
                handleStatusUpdate(lastStatus, adapterPosition)
                if (lastSyncProgress != null) {
                    handleStatusUpdate(lastSyncProgress, adapterPosition)
                }
            } else {
                binding.stepper.invisible()
                binding.progressBar.invisible()

                binding.progressBarHorizontal.setProgress(0)
                binding.progressBarHorizontal.gone()

                binding.pillAction.setPillStyle(PillStyle.Dark)
                binding.pillAction.setText(getString(R.string.update))
            }

            // The focus lock starts on its own the first time its row is shown idle. Otherwise the
            // state text is set from lock data after any replayed status.
            if (item.lock == focusDevice && item.lastStatus == null && !focusItemStarted) {
                focusItemStarted = true
                doSync(item, adapterPosition)
            } else {
                // lastDatabaseSync is parsed with the YearMonthDayTime format and shown in the
                // AbrvMonthDayYear format. A value that cannot be parsed gives null, and the text
                // falls back to the update flag or "In range".
                val stateText = item.lock.properties?.lastDatabaseSync?.let {
                    val date = it.toDate(DateFormats.YearMonthDayTime.value)
                    if (date != null) {
                        date.formatTo(DateFormats.AbrvMonthDayYear.value)
                    } else
                        null
                }

                binding.tvStepperState.text =
                    if (stateText != null) "Last updated on $stateText"
                    else if (item.lock.updateRequired) "Update recommended"
                    else "In range"
            }
        }

        private fun doSync(item: Data.Item, position: Int) {
            // The serial text is turned into bytes with toHexByteArray and, together with the lock
            // id, builds the lock model passed to the controller.
            val serialNumber = item.lock.serialNumber.value
            handleStatusUpdate(Telmetia.TaskStatus.Search.Searching, position)

            binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
            binding.progressBar.visible()
            binding.progressBar.startSpin()

            // PerformLockMaintenance runs AuthDatabaseTransferWithConfig and any other type runs
            // AuthDatabaseTransferUpdateWithConfig. The choice is fixed for this run.
            val sequence = if (syncType == LockSyncType.PerformLockMaintenance) {
                TelmetiaSequence.AuthDatabaseTransferWithConfig
            } else {
                TelmetiaSequence.AuthDatabaseTransferUpdateWithConfig
            }
            val controller = TelmetiaController().init(
                context = itemView.context,
                schlageLock = SchlageLock(serialNumber.toHexByteArray(), item.lock.id),
                restClientData = restClientData
            )
            // Every status from this run is routed to the item's current position in the list,
            // and dropped while the item is not listed. The stored controller is what the pill,
            // disconnectAllControllers and hasActiveController act on later.
            item.controller = controller.executeSequence(sequence) { status ->
                val currentPosition = data.indexOf(item)
                if (currentPosition >= 0) {
                    handleStatusUpdate(
                        status,
                        currentPosition
                    )
                }
            }

            // While the run lasts, the pill reads Cancel, which the pill listener's in-progress
            // branch handles.
            binding.pillAction.setText(getString(R.string.cancel))
            binding.pillAction.setPillStyle(PillStyle.Light)

            binding.progressBar.startSpin()
            // Animates the stepper into view, since refreshView hides it in the idle state.
            ConstraintAnimationUtil(binding.clParent).setVisibility(
                binding.stepper.id,
                View.VISIBLE
            ).apply()
        }

        /**
         * Updates the row for one status and then stores that status on the entry at
         * adapterPosition. Search is finished once Connecting arrives, which completes segment
         * one. Authenticating completes segment two. Engaging and both database sync modes
         * complete segment three. Either success completes segment four.
         */
        fun handleStatusUpdate(
            status: Telmetia.TaskStatus,
            adapterPosition: Int
        ) {
            when (status) {
                //Errors
                is Telmetia.TaskStatus.Search.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_search_failed)
                }

                is Telmetia.TaskStatus.Connect.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_connect_failed)
                }
                is Telmetia.TaskStatus.Connect.DeviceFactoryReset -> {
                    binding.tvStepperState.text = getString(R.string.multi_sync_message_connect_fdr)
                }
                is Telmetia.TaskStatus.Connect.ConstructionMode -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_connect_construction_mode)
                }

                is Telmetia.TaskStatus.Authenticate.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_auth_failed)
                }

                is Telmetia.TaskStatus.Engage.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_engage_failed)
                }

                is Telmetia.TaskStatus.DatabaseSync.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_sync_failed)
                }

                //Pre-Success
                Telmetia.TaskStatus.Search.Searching -> {
                    binding.tvStepperState.text = getString(R.string.multi_sync_message_searching)
                }
                Telmetia.TaskStatus.Connect.Connecting -> {
                    binding.stepper.setSegmentComplete(Segment.One)
                    binding.tvStepperState.text = getString(R.string.multi_sync_message_connecting)
                }
                Telmetia.TaskStatus.Authenticate.Authenticating -> {
                    binding.stepper.setSegmentComplete(Segment.Two)
                    binding.tvStepperState.text = getString(R.string.multi_sync_message_authing)
                }
                Telmetia.TaskStatus.Engage.Engaging -> {
                    binding.stepper.setSegmentComplete(Segment.Three)
                    binding.tvStepperState.text = getString(R.string.multi_sync_message_engaging)
                }
                Telmetia.TaskStatus.DatabaseSync.FullDatabaseSync -> {
                    binding.stepper.setSegmentComplete(Segment.Three)
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_performing_maintenance)
                }
                Telmetia.TaskStatus.DatabaseSync.PartialDatabaseSync -> {
                    binding.stepper.setSegmentComplete(Segment.Three)
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_updaing_access)
                }
                is Telmetia.TaskStatus.DatabaseSync.SyncProgress -> {
                    // The first progress update swaps the stepper for the horizontal bar, and
                    // later updates only move the bar.
                    if (!binding.progressBarHorizontal.isVisible()) {
                        ConstraintAnimationUtil(binding.clParent)
                            .setVisibility(
                                binding.stepper.id,
                                View.INVISIBLE
                            )
                            .setVisibility(
                                binding.progressBarHorizontal.id,
                                View.VISIBLE
                            ).apply()
                    }
                    // Percentage of records transferred. For example, current 30 of total 120
                    // gives 0.25 × 100 = 25.
                    val _percent =
                        ((status.current.toFloat() / status.total.toFloat()) * 100).toInt()
                    // The animated setProgress(int, boolean) overload exists only from API 24, so
                    // older devices set the value without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.progressBarHorizontal.setProgress(_percent, true)
                    } else {
                        binding.progressBarHorizontal.setProgress(_percent)
                    }

                }

                //Success
                Telmetia.TaskStatus.Engage.Success -> {
                    binding.stepper.setSegmentComplete(Segment.Four)
                    binding.tvStepperState.text = getString(R.string.multi_sync_message_engage_success)
                }

                //End goal
                Telmetia.TaskStatus.DatabaseSync.Success -> {
                    binding.stepper.setSegmentComplete(Segment.Four)
                    binding.tvStepperState.text = if (syncType == LockSyncType.PerformLockMaintenance) getString(R.string.multi_sync_message_performing_maintenance_complete) else getString(R.string.multi_sync_message_updating_access_complete)

                    // Finds the entry whose stored progress should be marked finished.
                    val item = data[adapterPosition] as? Data.Item

                    (item?.lastSyncProgress as? Telmetia.TaskStatus.DatabaseSync.SyncProgress)?.let { progress ->
                        progress.current = progress.total
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.progressBarHorizontal.setProgress(progress.total * 100, true)
                        } else {
                            binding.progressBarHorizontal.setProgress(progress.total * 100)
                        }
                    }
                }
                else -> {
                    // Other statuses are only logged. They are still stored as lastStatus below
                    // and fall into the in-progress styling.
                    Logger.debug("Multi Sync Extra Status:: ${this.adapterPosition} :: ${status::class.java.simpleName}")
                }
            }

            // Success and failures set the final pill and spinner style. Any other status keeps
            // the spinner visible in the working style.
            if (status == Telmetia.TaskStatus.DatabaseSync.Success) {
                binding.pillAction.setText(getString(R.string.complete))
                binding.pillAction.setPillStyle(PillStyle.Dark)
                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)

                binding.progressBarHorizontal.gone()
                binding.stepper.visible()
            } else if (status is IError) {
                if (status is Telmetia.TaskStatus.FetchConfiguration.Failure) {
                    // A configuration fetch failure leaves the pill and the stored status untouched
                    return
                }
                binding.pillAction.setText(getString(R.string.retry))
                binding.pillAction.setPillStyle(PillStyle.Error)

                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            } else {
                binding.progressBar.visible()
                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
            }

            // Progress is stored separately so that lastStatus keeps the stage, such as
            // FullDatabaseSync, and refreshView can replay the stage first and then the
            // percentage.
            if (status is Telmetia.TaskStatus.DatabaseSync.SyncProgress) {
                (data[adapterPosition] as? Data.Item)?.lastSyncProgress = status
            } else {
                (data[adapterPosition] as? Data.Item)?.lastStatus = status
            }

            // Pending binding changes are flushed in a coroutine launched on uiScope.
            uiScope.launch {
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Inner, so that every holder reads the adapter's data, filter and sync type directly. The
     * default bind does nothing.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun onBind(position: Int) {
        }
    }

    /**
     * Turns the ordinal from getItemViewType back into a DataType. Item rows and the empty footer
     * get their own holders, and both header kinds share HeaderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val type = DataType.values()[viewType]
        val holder: BaseViewHolder = when (type) {
            DataType.Item -> {
                val binding = ItemMultiSyncNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
            DataType.EmptyFooter -> {
                val binding = ItemMultiSyncEmptyFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
            else -> {
                val binding = ItemMultiSyncHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    /**
     * Ids stay the same across rebuilds: a lock row uses the hash of its lock id, and a header or
     * footer row uses the hash of its type name. This lets RecyclerView match rows after
     * notifyDataSetChanged.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = data[position]) {
            is Data.Item -> {
                item.lock.id.hashCode()
            }
            is Data.Header -> {
                item.headerType.name.hashCode()
            }
        }.toLong()
    }

    /**
     * Chosen from the nearby header's menu or reset from the empty footer. Read only by
     * updateOrder and the header text.
     */
    private enum class DeviceFilter {
        All,
        UpdateRecommended
    }
}
