/*
 * Shows a lock's key fobs and last sync date, and sends the user on to database update,
 * maintenance or firmware flows. The lock is read from the arguments, and the activity's copy is
 * preferred when there is one. The view model is then built lazily with that lock and the current
 * user. setupUI first calls updateParentSettings, which sets the toolbar title and asks the view
 * model to refresh. It then wires the buttons and observes syncDate and fobState to switch between
 * the loader, the empty or error state and the fob list. setupDagger must have run before the view
 * model is first read, because building it uses the lateinit appManager and viewModelFactory.
 */
package ai.homebase.iot.lock.fragment

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.interfaces.IPermissionControl
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.BottomMenuMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentTelmetiaSyncBinding
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.adapter.UserFobAdapter
import ai.homebase.iot.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.lock.vm.TelmetiaSyncViewModel
import ai.homebase.iot.nav.DeviceNav

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TelmetiaSyncFragment : BaseFragment<BaseVM, FragmentTelmetiaSyncBinding>() {
    companion object {
        val TAG = TelmetiaSyncFragment::class.java.simpleName
        val DEVICE_KEY = TAG + ":DEVICE"
        /**
         * The device is stored as a Parcelable under DEVICE_KEY, and the lock property later reads
         * it back and casts it to Lock.
         */
        fun newInstance(device: Device) = TelmetiaSyncFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DEVICE_KEY, device as Parcelable)
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val compositeDisposable = CompositeDisposable()

    /**
     * Because this is lazy, init runs once per fragment instance, on first access. It receives the
     * resolved lock and the current user's typedUser.
     */
    private val telmetiaSyncViewModel: TelmetiaSyncViewModel by lazy {
        val user = appManager.requireUser()
        ViewModelProvider(this, viewModelFactory).get(TelmetiaSyncViewModel::class.java).also {
            it.init(lock, user.typedUser)
        }
    }

    // Prefer the activity's current copy of the lock over the one passed in the arguments
    private val lock by lazy {
        val lock = requireArguments().getParcelable<Parcelable>(DEVICE_KEY) as Lock
        // With no attached activity, the argument copy is used. Otherwise the activity is cast to
        // DeviceNav, and the argument copy is kept whenever getDevice returns something that is
        // not a Lock.
        val nav = activity ?: return@lazy lock
        ((nav as DeviceNav).getDevice(lock) as? Lock) ?: lock
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_telmetia_sync
    override fun getTAG() = TAG

    override fun setupUI() {
        updateParentSettings()
        self.emptyState.showLoader()
        self.apply {
            buttonUpdate.setClickListener {
                // A null activity or a false permission check both make the click do nothing. The
                // same guard is repeated on all three buttons.
                if ((activity as IPermissionControl?)?.hasBluetoothPermissions() != true) return@setClickListener
                (activity as BottomMenuMap).startMenuFragment(SchlageDatabaseFragment.newInstance(lock, false), SchlageDatabaseFragment.TAG)
            }
            // Opens the same database fragment as the update button, differing only in the flag:
            // true here, false for update.
            buttonMaintenance.setClickListener {
                if ((activity as IPermissionControl?)?.hasBluetoothPermissions() != true) return@setClickListener
                (activity as BottomMenuMap).startMenuFragment(SchlageDatabaseFragment.newInstance(lock, true), SchlageDatabaseFragment.TAG)
            }
            buttonFirmware.setClickListener {
                if ((activity as IPermissionControl?)?.hasBluetoothPermissions() != true) return@setClickListener
                (activity as DeviceNav).startFirmwareFlow(lock)
            }
            emptyState.setButtonClickListener {
                // The retry calls update() without arguments, while updateParentSettings passes
                // the lock.
                telmetiaSyncViewModel?.update()
            }
        }
        telmetiaSyncViewModel?.syncDate?.observe(this, Observer {
            // A null date is ignored, so the previously shown secondary text stays.
            if (it == null) return@Observer
            self.hblStatus.setSecondaryText(it)
        })
        telmetiaSyncViewModel?.fobState?.observe(this, Observer {
            with(self) {
                when (it) {
                    is TelmetiaSyncViewModel.FobState.Loading -> {
                        rvUserFobs.visibility = View.GONE
                        emptyState.showLoader()
                    }
                    is TelmetiaSyncViewModel.FobState.Complete -> {
                        // The recycler view stays hidden from the Loading state, and the loader
                        // gives way to the key icon and the no-keys text.
                        if (it.fobs.isEmpty()) {
                            emptyState.setImageIcon(ai.homebase.auxiliary.R.drawable.ic_key2)
                            emptyState.setPrimaryText(getString(R.string.no_keys_found))
                            emptyState.hideLoader(true)
                        } else {
                            // For example, three fobs put the number 3 into the formatted key-fob
                            // string. A new layout manager and adapter are created on every
                            // Complete.
                            hblStatus.setPrimaryText(String.format(getString(R.string.formatted_int_key_fobs), it.fobs.size))
                            rvUserFobs.layoutManager = LinearLayoutManager(context)
                            rvUserFobs.adapter = UserFobAdapter(it.fobs)
                            rvUserFobs.visibility = View.VISIBLE
                            emptyState.hide()
                        }
                    }
                    is TelmetiaSyncViewModel.FobState.Error -> {
                        emptyState.setImageIcon(ai.homebase.auxiliary.R.drawable.ic_key2)
                        emptyState.setPrimaryText(getString(R.string.something_went_wrong))
                        emptyState.setSecondaryText("Unable to retrieve key fobs associated with lock: ${lock.name}")
                        emptyState.hideLoader(true)
                    }
                }
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes held subscriptions but leaves the container usable for later additions.
        compositeDisposable.clear()
    }

    override fun updateParentSettings() {
        val nav = activity ?: return
        (nav as ToolbarMap).setViewTitle(lock.name)
        nav.setOptionsMenu(0)
        // Every call to updateParentSettings, including the one at the start of setupUI, triggers
        // a refresh for this lock.
        telmetiaSyncViewModel?.update(lock)
    }

    /**
     * Only BaseVM is declared to the base class, while the working view model is obtained
     * separately through viewModelFactory.
     */
    override fun getViewModelClass() = BaseVM::class.java
}
