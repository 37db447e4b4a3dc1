/*
 * Lists the given locks as RecyclerView rows and lets each row run a Telmetia controller sequence,
 * either engage or database sync, against its lock while showing progress. Rows are built by
 * addLocks or addLock and ordered by updateOrder. Binding wires each row's buttons to doEngage or
 * doSync. Those store a controller on the row's Item, and the controller's callback feeds every
 * status into handleStatusUpdate, which updates the views and records the status on the Item.
 * refreshView replays the recorded statuses when a row is rebound, so progress survives recycling,
 * and disconnectAllControllers terminates whatever controllers remain.
 */
package ai.homebase.iot.lock

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.ITelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus.Authenticate
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus.Connect
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus.DatabaseSync
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus.Engage
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus.Search
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.extensions.toHexByteArray
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.ItemMultiSyncBinding
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.HBSegmentedProgressBar
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * devices is the pool that rows are drawn from, and restClientData is passed to every controller
 * the rows create.
 */
class MultiSyncAdapter(private val devices: List<Lock>, private val restClientData: RestClientData) :
    RecyclerView.Adapter<MultiSyncAdapter.ItemViewHolder>() {

    /**
     * updateOrder replaces this list with a newly sorted one, so positions stay valid only until
     * the next reorder.
     */
    private var data = arrayListOf<Item>()

    /**
     * Per-row state: the holder mutates controller, lastStatus and lastSyncProgress while a
     * sequence runs.
     */
    data class Item(
        val lock: Lock,
        val simpleLock: SimpleLock,
        var controller: ITelmetiaController? = null,
        var lastStatus: Telmetia.TaskStatus? = null,
        var lastSyncProgress: Telmetia.TaskStatus? = null
    ) {
        // Equality and hashing use only the lock id, so contains and indexOf find a row even when
        // its SimpleLock, for example its rssi, differs.
        override fun equals(other: Any?) = other is Item && other.lock.id == lock.id
        override fun hashCode() = lock.id.hashCode()
    }

    /**
     * Only empties the rows and redraws; stored controllers are not terminated here.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Each device gets a placeholder SimpleLock with serial "N/A", UNDEFINED model and rssi 0.
     * Since every rssi is equal, updateOrder's name tie-break decides the order.
     */
    fun addLocks() {
        devices.sortedBy { it.name }
            .forEach {
                data.add(Item(it, SimpleLock(it.name, "N/A", ModelType.UNDEFINED, 0)))
            }
        updateOrder()
    }

    /**
     * Matches a scanned lock to a device by comparing serial numbers as decoded byte arrays rather
     * than strings, and returns without change when no device matches. A lock whose id already has
     * a row is skipped, so its new rssi is not applied.
     */
    fun addLock(simpleLock: SimpleLock) {
        val item = devices.find {
            it.serialNumber.value.toHexByteArray().contentEquals(simpleLock.serialNumber.toHexByteArray())
        }?.let {
            return@let Item(it, simpleLock)
        } ?: return
        if (!data.contains(item)) {
            data.add(item)
            updateOrder()
        }
    }

    // Strongest signal first, then by lock name
    fun updateOrder() {
        // Example: rows with rssi -40, -70 and -40 sort as both -40 rows by name, then -70. The
        // whole set is redrawn because any position may move.
        data = ArrayList(data.sortedWith(compareByDescending<Item> { it.simpleLock.rssi }.thenBy { it.lock.name }))
        notifyDataSetChanged()
    }

    @Throws(InterruptedException::class)
    fun disconnectAllControllers() {
        // runBlocking holds the calling thread until terminate has been called on each row's
        // controller. The controllers stay referenced on their Items.
        runBlocking {
            data.forEach {
                it.controller?.terminate()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemMultiSyncBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount() = data.size

    /**
     * Ids come from the lock id hash, matching Item.hashCode, so a row keeps its id across
     * reorders.
     */
    override fun getItemId(position: Int) = data[position].lock.id.hashCode().toLong()

    override fun getItemViewType(position: Int) = 0

    /**
     * Stable ids must be declared before the adapter gets observers, which is why this runs at
     * construction.
     */
    init {
        setHasStableIds(true)
    }

    inner class ItemViewHolder(val binding: ItemMultiSyncBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Clicking glGroup2 replays the stored statuses through refreshView again.
         */
        fun onBind(position: Int) {
            val item = data[position]
            binding.tvName.text = item.lock.name
            refreshView(item)

            binding.glGroup2.setOnClickListener { refreshView(item) }

            setupListener(position)
        }

        /**
         * position here is the holder's own position property, not onBind's parameter. A stored
         * status means a sequence has started. lastStatus is replayed first and lastSyncProgress
         * second, so the text and stepper show the phase and the bar shows the last fraction. Each
         * replay writes the same status back onto the Item.
         */
        private fun refreshView(item: Item) {
            val current = item.lastStatus
            val progress = item.lastSyncProgress
            if (current != null) {
                binding.glGroup1.invisible()
                binding.glGroup2.visible()
                handleStatusUpdate(current, position)
                if(progress != null) {
                    handleStatusUpdate(progress, position)
                }
            } else {
                binding.glGroup1.visible()
                binding.glGroup2.invisible()

                binding.progressBarHorizontal.progress = 0
                binding.progressBarHorizontal.gone()
            }
        }

        private fun setupListener(position: Int) {
            // Each click reads data at the position captured at bind time. The state text is set
            // before the controller starts.
            binding.buttonEngage.setClickListener {
                val item = data[position]
                binding.tvStepperState.text = getString(R.string.searching)
                doEngage(item, position)
            }
            binding.buttonSync.setClickListener {
                val item = data[position]
                binding.tvStepperState.text = getString(R.string.searching)
                doSync(item, position)
            }
            binding.tvName.setOnLongClickListener {
                val item = data[position]
                // The long press toggles between name and serial number by comparing the displayed
                // text with the name.
                binding.tvName.text = if (binding.tvName.text == item.lock.name) {
                    item.lock.serialNumber.value
                } else {
                    item.lock.name
                }
                true
            }

            // Unlike the other handlers, close uses the Item captured at bind time. Clearing both
            // stored statuses makes the next refreshView show glGroup1 again.
            val item = data[position]
            binding.ivClose.setOnClickListener {
                item.controller?.terminate()
                item.controller = null

                binding.progressBarHorizontal.gone()
                binding.glGroup2.invisible()
                binding.glGroup1.visible()

                data[position].lastStatus = null
                data[position].lastSyncProgress = null
                binding.stepper.resetAllSegmentsImmediate()
            }
        }

        private fun doSync(item: Item, position: Int) {
            // Only the Lock is taken from the Item. Its hex serial is decoded to bytes to build
            // the SchlageLock.
            val (lock, _) = item

            val serialNumber = lock.serialNumber.value
            binding.glGroup1.invisible()
            binding.glGroup2.visible()

            item.controller = TelmetiaController()
                .init(itemView.context, SchlageLock(serialNumber.toHexByteArray(), lock.id), restClientData)
                .executeSequence(TelmetiaSequence.AuthDatabaseTransferWithConfig) {
                    Logger.error("$position :: ${item.simpleLock.name} :: ${it::class.java.simpleName}")
                    // data.indexOf(item) finds the row's current position through id equality, so
                    // statuses reach the right row after a reorder.
                    handleStatusUpdate(it, data.indexOf(item))
                }
        }

        private fun doEngage(item: Item, position: Int) {
            // Same flow as doSync but runs AuthEngageConfig, without logging each status.
            val (lock) = item

            val serialNumber = lock.serialNumber.value
            binding.glGroup1.invisible()
            binding.glGroup2.visible()

            item.controller = TelmetiaController()
                .init(itemView.context, SchlageLock(serialNumber.toHexByteArray(), lock.id), restClientData)
                .executeSequence(TelmetiaSequence.AuthEngageConfig) {
                    handleStatusUpdate(it, data.indexOf(item))
                }
        }

        /**
         * Failures change only the text. Progress statuses move the stepper: Connecting to segment
         * One, Authenticating to Two, Engaging or either database sync to Three, and any success
         * to Four.
         */
        fun handleStatusUpdate(status: TaskStatus, position: Int) {
            when (status) {
                is Search.Failure -> {
                    binding.tvStepperState.text = "Search failed"
                }

                is Connect.Failure -> {
                    binding.tvStepperState.text = "Connect failed"
                }

                is Connect.DeviceFactoryReset -> {
                    binding.tvStepperState.text = "Device has been factory reset, contact property manager"
                }

                is Connect.ConstructionMode -> {
                    binding.tvStepperState.text = "This device may be in construction mode, contact property manager if this persists"
                }

                is Authenticate.Failure -> {
                    binding.tvStepperState.text = "Auth failed"
                }

                is Engage.Failure -> {
                    binding.tvStepperState.text = "Engage failed"
                }

                is DatabaseSync.Failure -> {
                    binding.tvStepperState.text = "Sync failed"
                }

                Search.Searching -> {
                    binding.tvStepperState.text = "Searching"
                }

                Connect.Connecting -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.One)
                    binding.tvStepperState.text = "Connecting"
                }

                Authenticate.Authenticating -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Two)
                    binding.tvStepperState.text = "Authenticating"
                }

                Engage.Engaging -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)
                    binding.tvStepperState.text = "Engaging"
                }

                DatabaseSync.PartialDatabaseSync, DatabaseSync.FullDatabaseSync -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)
                    binding.tvStepperState.text = "Performing lock maintenance"
                }

                is DatabaseSync.SyncProgress -> {
                    binding.progressBarHorizontal.visible()
                    // Float division avoids integer truncation. For example, current 30 of total
                    // 120 gives 0.25 × 100 = 25.
                    val number: Int = ((status.current.toFloat() / status.total) * 100).toInt()
                    // The animated setProgress overload exists only from API 24 (N).
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        binding.progressBarHorizontal.setProgress(number, true)
                    } else {
                        binding.progressBarHorizontal.progress = number
                    }
                }

                Engage.Success -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
                    binding.tvStepperState.text = "Engage success!"
                }

                DatabaseSync.Success -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
                    binding.tvStepperState.text = "Sync success!"

                    (data[position].lastSyncProgress as? DatabaseSync.SyncProgress)?.let {
                        it.current = it.total
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            binding.progressBarHorizontal.setProgress((it.total * 100), true)
                        } else {
                            binding.progressBarHorizontal.progress = it.total * 100
                        }
                    }
                }

                else -> {
                    // Any other status is only logged, but it is still stored below as lastStatus.
                    Logger.debug("Multi Sync Extra Status:: $adapterPosition :: ${status::class.java.simpleName}")
                }
            }

            // Sync progress is kept apart from the phase status so that a later phase update does
            // not discard the bar value, and refreshView can replay both.
            if (status is DatabaseSync.SyncProgress) {
                data[position].lastSyncProgress = status
            } else {
                data[position].lastStatus = status
            }

            uiScope.launch { binding.executePendingBindings() }
        }
    }
}
