/*
 * Shows the firmware versions available for the lock passed in through newInstance, and lets the
 * user start an update. It watches the ViewModel's viewState LiveData and draws one of three
 * things: a loader, an error panel with a retry button, or the version list with a header. Both
 * the update button and a tap on a list item open BleFirmwareUpdateFragment through the hosting
 * activity's FragmentNavMap. The lock is read lazily from the arguments, so the fragment only
 * works when it is created through newInstance.
 */
package ai.homebase.installer.ui.telmetia.firmware

import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentFirmwareListBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class FirmwareListFragment: BaseFragment<FirmwareListViewModel, FragmentFirmwareListBinding>(){
    /**
     * Filled in by setupDagger; setupViewModel reads it, so injection has to happen first or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = FirmwareListFragment::class.java.simpleName
        /**
         * The key is prefixed with TAG so that this fragment's argument key cannot clash with keys
         * used by other fragments.
         */
        private val DEVICE = "$TAG:DEVICE"

        /**
         * Stores the lock as a Parcelable under DEVICE, which is exactly where the lazy lock
         * property looks for it.
         */
        fun newInstance(lock: Lock): FirmwareListFragment {
            val fragment = FirmwareListFragment()

            val bundle = Bundle()
            bundle.putParcelable(DEVICE, lock)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Resolved on first access and then cached; if the fragment has no arguments or no lock under
     * DEVICE, this throws.
     */
    private val lock: Lock by lazy {
        requireArguments().get(DEVICE) as Lock
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(FirmwareListViewModel::class.java)
        return true
    }

    override fun setupDagger() {
        getInstallerComponent(this).inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_firmware_list
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The fragment itself is the lifecycle owner, so updates stop arriving once it is
        // destroyed.
        viewModel.viewState.observe(this, { viewState ->
            when (viewState) {
                FirmwareListViewState.Loading -> {
                    renderLoading()
                }
                is FirmwareListViewState.Error -> {
                    renderFailure(viewState)
                }
                is FirmwareListViewState.State -> {
                    renderSuccess(viewState)
                }
            }
        })
        // The fetch starts only after the observer is registered, so the Loading state it sets and
        // the result that follows both get rendered.
        viewModel.getAvailableFirmwareVersions(lock)

        // Takes the latest firmware from whichever adapter is currently attached; before the first
        // success, or if the adapter has no latest firmware, the click does nothing.
        self.buttonUpdate.setClickListener {
            val adapter = self.rvFirmwareVersions.adapter as? FirmwareListAdapter
            val latestFirmware = adapter?.latestFirmware ?: return@setClickListener
            val fragment = BleFirmwareUpdateFragment.newInstance(
                lock, latestFirmware
            )
            (activity as? FragmentNavMap)?.startMenuFragment(fragment, fragment.getTAG())
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(lock.name)
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    private fun renderLoading() {
        self.emptyState.showLoader()
    }

    /**
     * With empty = true the empty-state view stays up so it can show the error; with false it is
     * hidden so the list shows through.
     */
    private fun stopLoading(empty: Boolean) {
        self.emptyState.hideLoader(empty)
        if(!empty) self.emptyState.hide()
    }

    private fun renderFailure(viewState: FirmwareListViewState.Error) {
        stopLoading(true)

        val header = viewState.header ?: getString(R.string.error)
        val description = viewState.description ?: getString(R.string.something_went_wrong)

        self.emptyState.setPrimaryText(header)
        self.emptyState.setSecondaryText(description)
        self.emptyState.setImageIcon(ai.homebase.view.R.drawable.ic_error_x)
        // Retry runs the same fetch again for the same lock, which goes back through Loading.
        self.emptyState.setButtonClickListener {
            viewModel.getAvailableFirmwareVersions(lock)
        }
    }

    private fun renderSuccess(viewState: FirmwareListViewState.State) {
        stopLoading(false)

        self.tvHeader.text = viewState.header
        self.tvDescription.text = viewState.description
        // Choosing the icon also toggles the update button as a side effect: visible with a
        // download icon when an update is needed, gone with a checkmark otherwise.
        self.ivState.setImageResource(if (viewState.requiresUpdate) {
            self.buttonUpdate.visible()
            R.drawable.ic_download
        } else {
            self.buttonUpdate.gone()
            R.drawable.ic_checkmark
        })

        // The layout manager and adapter are rebuilt on every success state, so a retry replaces
        // the whole list instead of adding to it.
        self.rvFirmwareVersions.layoutManager = LinearLayoutManager(context)
        // Tapping a version starts the update with that chosen version rather than the latest one.
        self.rvFirmwareVersions.adapter = FirmwareListAdapter(viewState.currentFirmware, viewState.firmwareList) {
            val fragment = BleFirmwareUpdateFragment.newInstance(
                lock, it
            )
            (activity as? FragmentNavMap)?.startMenuFragment(fragment, fragment.getTAG())
        }
    }

    override fun getViewModelClass(): Class<FirmwareListViewModel> = FirmwareListViewModel::class.java
}
