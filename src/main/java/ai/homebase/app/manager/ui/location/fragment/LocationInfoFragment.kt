/*
 * Shows one building's list of either community resources or contact entries and lets the user
 * add, edit, reorder and remove them through LocationVM. newInstance stores the building and
 * resource type in the arguments, and both are read lazily from there. setupUI configures the add
 * button, subscribes to the view model's viewState and requests the list unless a Success is
 * already held. Every state the view model emits is assigned to the observable state property,
 * which calls render to toggle the loader, the empty placeholder or the RecyclerView. Tapping a
 * row opens a bottom sheet whose move actions reorder the adapter locally and then send the whole
 * reordered list to updateResourcePriority.
 */
package ai.homebase.app.manager.ui.location.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentLocationInfoBinding
import ai.homebase.app.manager.databinding.MenuBottomLocationInfoBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.location.adapter.IResourceAdapter
import ai.homebase.app.manager.ui.location.adapter.LocationResourceAdapter
import ai.homebase.auxiliary.enums.ResourceType
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.network.response.BuildingResource
import ai.homebase.auxiliary.network.response.GetBuildingResourcesResponse
import ai.homebase.auxiliary.ui.location.LocationVM
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.util.Logger
import ai.homebase.view.ext.gone

import android.app.AlertDialog
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.properties.Delegates

class LocationInfoFragment :
    BaseFragment<LocationVM, FragmentLocationInfoBinding>() {

    /**
     * requireNotNull throws if the fragment was created without arguments, so instances must come
     * from newInstance; the cast also throws if the stored value is not a ResourceType.
     */
    private val resourceType by lazy {
        requireNotNull(arguments).get(
            RESOURCE_TYPE_KEY
        ) as ResourceType
    }
    /**
     * Read lazily from the same bundle as resourceType, so it has the same requirement that
     * newInstance filled the arguments.
     */
    private val building by lazy { requireNotNull(arguments).get(BUILDING_KEY) as Building }

    /**
     * The observable delegate calls render on every assignment, even when the new state equals the
     * old one; the initial Loading value is never rendered because no assignment happens for it.
     */
    private var state: LocationVM.State by Delegates.observable(LocationVM.State.Loading) { _, _, newValue -> render(newValue) }


    override fun setupDagger() = getManagerComponent(this).inject(this)

    override fun setupViewModel(): Boolean {
        // The view model is scoped to this fragment and built with the manager component's
        // factory.
        viewModel = androidx.lifecycle.ViewModelProvider(this, getManagerComponent(this).viewModelFactory())[getViewModelClass()]
        return true
    }
    override fun getTAG() = TAG

    override fun setupUI() {
        self.tvBuildingName.text = building.buildingName
        // Types other than Community and Contact keep the button text and empty-state icon from
        // the layout.
        when (resourceType) {
            ResourceType.Community -> {
                self.buttonAdd.setButtonText(getString(R.string.add_a_resource))
                self.emptyStateLocation.setImageIcon(R.drawable.ic_no_building_resource)
            }
            ResourceType.Contact -> {
                self.buttonAdd.setButtonText(getString(R.string.add_contact_information))
                self.emptyStateLocation.setImageIcon(R.drawable.ic_no_contact_resource)
            }
            else -> {
            }
        }

        // Opens the configure screen without an existing resource, so it creates a new one;
        // nothing happens if the host activity is not a FragmentNavMap.
        self.buttonAdd.setClickListener {
            val fragment = LocationResourceConfigureFragment.newInstance(building, resourceType)
            val tag = LocationResourceConfigureFragment.getTAG()
            (activity as? FragmentNavMap)?.addFragment(fragment, this, tag)
        }
        // Each emission goes through the state setter, so rendering happens in order of arrival.
        viewModel.viewState.observe(this) { state -> this.state = state }
        // When this fragment instance already holds a Success, the list is not fetched again.
        if (this.state is LocationVM.State.Success == false) {
            viewModel.getResources(building.id)
        }
    }

    /**
     * Unlike setupUI, this always refetches, whatever the current state.
     */
    override fun refreshUI() {
        super.refreshUI()
        viewModel.getResources(building.id)
    }

    /**
     * Any type other than Community gets the contact title.
     */
    override fun updateParentSettings() {
        if (resourceType == ResourceType.Community) {
            (activity as? ToolbarMap)?.setViewTitle(getString(R.string.resources))
        } else {
            (activity as? ToolbarMap)?.setViewTitle(getString(R.string.contact_information))
        }

        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun render(state: LocationVM.State) {
        // State subtypes other than Success, Loading and Failed change nothing on screen and are
        // only logged.
        when (state) {
            is LocationVM.State.Success -> renderSuccess(state.resources)
            LocationVM.State.Loading -> renderLoading()
            is LocationVM.State.Failed -> renderFailed()
            else -> Logger.debug("LocationInfo State -> Refresh")
        }
    }

    private fun renderLoading() {
        self.emptyStateLocation.showLoader()
    }

    private fun renderSuccess(body: GetBuildingResourcesResponse) {
        // Only Contact reads contactResources; every other type, including ones setupUI does not
        // configure, shows communityResources.
        if (resourceType == ResourceType.Contact) {
            renderContact(body.contactResources)
        } else {
            renderBuilding(body.communityResources)
        }
    }

    /**
     * Null and empty lists both hide the list and show the placeholder; each Success replaces the
     * adapter and layout manager, so any local reordering is discarded.
     */
    private fun renderContact(contactResources: List<BuildingResource>?) {
        if (contactResources.isNullOrEmpty()) {
            self.emptyStateLocation.hideLoader(true)
            self.rvResources.gone()
        } else {
            self.emptyStateLocation.hide()
            self.rvResources.layoutManager = LinearLayoutManager(context)
            self.rvResources.adapter = LocationResourceAdapter(contactResources) { resource, position ->
                setupDialogMenu(position, resource)
            }
        }
    }

    /**
     * Same flow as renderContact, applied to the community list.
     */
    private fun renderBuilding(buildingResource: List<BuildingResource>?) {
        if (buildingResource.isNullOrEmpty()) {
            self.emptyStateLocation.hideLoader(true)
            self.rvResources.gone()
        } else {
            self.emptyStateLocation.hide()
            self.rvResources.layoutManager = LinearLayoutManager(context)
            self.rvResources.adapter = LocationResourceAdapter(buildingResource) { resource, position ->
                setupDialogMenu(position, resource)
            }
        }
    }

    private fun renderFailed() {
        // On failure only the loader is stopped; the RecyclerView keeps whatever it showed before.
        self.emptyStateLocation.hideLoader(true)
    }

    /**
     * position is the row index captured when the row was tapped, and each call inflates a fresh
     * bottom sheet.
     */
    private fun setupDialogMenu(position: Int, buildingResource: BuildingResource) {
        val title = buildingResource.title
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)

        val binding = MenuBottomLocationInfoBinding.inflate(layoutInflater).also { dialog.setContentView(it.root) }
        binding.itemHeader.setText(title)
        binding.itemEdit.setOnClickListener {
            // Passing the existing resource opens the configure screen in edit mode for that item.
            val fragment = LocationResourceConfigureFragment.newInstance(building, resourceType, buildingResource)
            val tag = LocationResourceConfigureFragment.getTAG()
            (activity as? FragmentNavMap)?.addFragment(fragment, this, tag)
            dialog.dismiss()
        }
        // The adapter is reordered first and its full item list is sent afterwards, so the request
        // carries the new order.
        binding.itemMoveUp.setOnClickListener {
            val adapter = self.rvResources.adapter as? IResourceAdapter
            adapter?.moveItemUp(position)
            val items = adapter?.getItems()
            // The priority request is only sent when the adapter implements IResourceAdapter and
            // returns its items.
            if (adapter != null && items != null) {
                viewModel.updateResourcePriority(building, items) { result ->
                    if (result == ApiResult.Failure()) {
                        (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.location_resource_change_priority_error), true)
                        // Undo the local move when the new order was not saved
                        if (position > 1) adapter.moveItemDown(position - 1)
                    }
                }
            }
            // The sheet closes right away, before the priority request answers.
            dialog.dismiss()
        }
        // Mirror of move up: the row is moved down locally, then the whole list is sent.
        binding.itemMoveDown.setOnClickListener {
            val adapter = self.rvResources.adapter as? IResourceAdapter
            adapter?.moveItemDown(position)
            val items = adapter?.getItems()
            if (adapter != null && items != null) {
                viewModel.updateResourcePriority(building, items) { result ->
                    if (result is ApiResult.Failure) {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            getString(R.string.location_resource_change_priority_error)
                            , true
                        )
                        adapter.moveItemDown(position)
                    }
                }
            }
            // Closed immediately, as with move up.
            dialog.dismiss()
        }
        binding.itemRemove.setOnClickListener {
            // Asks for confirmation first; on yes the row is removed from the adapter right after
            // removeResource is called, without waiting for its outcome, and either button also
            // closes the bottom sheet.
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.are_you_sure_you_want_to_remove_this_item))
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.removeResource(buildingResource)
                    (self.rvResources.adapter as? IResourceAdapter)?.removeItem(position)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> dialog.dismiss() }
                .show()
        }
        // Cancel only closes the sheet and changes nothing.
        binding.bCancel.setClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun getContentView() = R.layout.fragment_location_info
    override fun getViewModelClass() = LocationVM::class.java


    companion object {
        private const val TAG = "LocationInfoFragment"
        /**
         * Argument keys are prefixed with the tag so they stay distinct within the bundle.
         */
        private const val RESOURCE_TYPE_KEY = "$TAG:RESOURCE"
        private const val BUILDING_KEY = "$TAG:BUILDING"

        fun getTAG() = TAG
        /**
         * Building is stored as a Parcelable and the type as a Serializable, matching the keys the
         * lazy properties read.
         */
        fun newInstance(building: Building, resourceType: ResourceType) =
            LocationInfoFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(BUILDING_KEY, building)
                    putSerializable(RESOURCE_TYPE_KEY, resourceType)
                }
                arguments = bundle
            }
    }
}
