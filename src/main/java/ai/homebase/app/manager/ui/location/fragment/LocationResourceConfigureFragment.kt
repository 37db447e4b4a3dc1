/*
 * Builds a form in code for a building resource's title, description, link and link type. It
 * prefills the form when an existing resource arrives as JSON in the arguments, and on save asks
 * LocationVM to create or update the resource. Arguments are read lazily from the Bundle that
 * newInstance fills, and setupUI creates the views held in the lateinit fields, so every other
 * handler depends on it having run. A bottom sheet lists the ResourceInputType values for changing
 * the link type. onResult turns each ApiResult into button state, a refresh of
 * LocationInfoFragment followed by a back pop, or an error banner.
 */
package ai.homebase.app.manager.ui.location.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentLocationSettingConfigureBinding
import ai.homebase.app.manager.databinding.MenuBottomLocationConfigureBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.auxiliary.enums.ResourceInputType
import ai.homebase.auxiliary.enums.ResourceType
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.network.response.BuildingResource
import ai.homebase.auxiliary.ui.location.LocationVM
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Form that adds a resource of the given type to a building, or edits an existing one when a
 * resource is passed. On success it pops back to LocationInfoFragment and reloads its list.
 */
class LocationResourceConfigureFragment :
    BaseFragment<LocationVM, FragmentLocationSettingConfigureBinding>() {

    /**
     * Reads the Parcelable that newInstance stored. A missing Bundle fails requireNotNull and a
     * missing entry fails the cast, both on first access.
     */
    private val building by lazy { requireNotNull(arguments).get(BUILDING_KEY) as Building }
    private val resourceType by lazy {
        requireNotNull(arguments).get(RESOURCE_TYPE_KEY) as ResourceType
    }

    /**
     * Null when adding a new resource.
     */
    private val resource: BuildingResource? by lazy {
        // Decoded once on first access from the Gson string that newInstance wrote. With no entry
        // the chain yields null, which selects the create branch in save.
        arguments?.getString(RESOURCE_KEY)?.let { Gson().fromJson(it, BuildingResource::class.java) }
    }

    private var linkType: ResourceInputType = ResourceInputType.Website

    /**
     * Assigned only in setupUI; showLinkType, save and onResult would throw if reached before it.
     */
    private lateinit var inputTitle: EditText
    private lateinit var inputDescription: EditText
    private lateinit var inputLink: EditText
    private lateinit var labelLinkType: TextView
    private lateinit var buttonSave: Button

    override fun setupDagger() = getManagerComponent(this).inject(this)

    override fun setupViewModel(): Boolean {
        viewModel = androidx.lifecycle.ViewModelProvider(this, getManagerComponent(this).viewModelFactory())[getViewModelClass()]
        return true
    }
    override fun getTAG() = TAG
    override fun getContentView() = R.layout.fragment_location_setting_configure
    override fun getViewModelClass() = LocationVM::class.java

    override fun setupUI() {
        val context = requireContext()
        // Children are stacked full width and wrap height in list order, so the link-type label
        // sits just above the link it governs.
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        inputTitle = EditText(context).apply { setHint(R.string.location_resource_title) }
        inputDescription = EditText(context).apply { setHint(R.string.location_resource_description) }
        labelLinkType = TextView(context).apply { setOnClickListener { showLinkTypeMenu() } }
        inputLink = EditText(context).apply { setHint(R.string.location_resource_link) }
        buttonSave = Button(context).apply {
            setText(R.string.location_resource_save)
            setOnClickListener { save() }
        }
        listOf(inputTitle, inputDescription, labelLinkType, inputLink, buttonSave).forEach {
            form.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        (self.root as ViewGroup).addView(form)

        resource?.let {
            inputTitle.setText(it.title)
            inputDescription.setText(it.description)
            inputLink.setText(it.link)
            linkType = ResourceInputType.fromValue(it.linkType)
        }
        // Runs in both modes so the label text and keyboard match linkType even for a new
        // resource, which starts on Website.
        showLinkType()
    }

    override fun updateParentSettings() {
        // Community resources are titled as resources; every other type is titled as contact
        // information.
        val title = if (resourceType == ResourceType.Community) R.string.resources else R.string.contact_information
        (activity as? ToolbarMap)?.setViewTitle(getString(title))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun showLinkType() {
        labelLinkType.text = getString(R.string.location_resource_link_type, linkType.name)
        // The when must cover every ResourceInputType, so a new value fails to compile until it is
        // given a keyboard. For example, Sms gets the phone pad and Email gets text with the email
        // variation.
        inputLink.inputType = when (linkType) {
            ResourceInputType.Phone, ResourceInputType.Sms -> InputType.TYPE_CLASS_PHONE
            ResourceInputType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            ResourceInputType.Website -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        }
    }

    private fun showLinkTypeMenu() {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        // The menu layout's root is a LinearLayout, so rows appended here stack vertically. A
        // fresh sheet is built on each tap.
        val binding = MenuBottomLocationConfigureBinding.inflate(layoutInflater).also { dialog.setContentView(it.root) }
        // Adds one row per enum value, in declaration order. Picking a row stores the type,
        // refreshes the label and keyboard, then closes the sheet.
        ResourceInputType.values().forEach { type ->
            val item = TextView(requireContext()).apply {
                text = type.name
                setPadding(48, 32, 48, 32)
                setOnClickListener {
                    linkType = type
                    showLinkType()
                    dialog.dismiss()
                }
            }
            (binding.root as ViewGroup).addView(item)
        }
        dialog.show()
    }

    private fun save() {
        val title = inputTitle.text.toString()
        val description = inputDescription.text.toString()
        val link = inputLink.text.toString()
        // Copied to a local because a delegated property cannot be smart cast, which lets the null
        // check choose create or update.
        val current = resource
        if (current == null) {
            viewModel.createResource(building.id, resourceType, title, description, linkType.value, link) { onResult(it) }
        } else {
            // copy keeps every field not edited here and replaces only the four taken from the
            // form.
            viewModel.updateResource(
                current.copy(title = title, description = description, link = link, linkType = linkType.value)
            ) { onResult(it) }
        }
    }

    private fun onResult(result: ApiResult) {
        when (result) {
            // Disabling the button while a request runs keeps a second tap from sending it twice.
            ApiResult.InProgress -> buttonSave.isEnabled = false
            is ApiResult.Success<*> -> {
                (parentFragmentManager.findFragmentByTag(LocationInfoFragment.getTAG()) as? BaseFragment<*, *>)?.refreshUI()
                (activity as? FragmentNavMap)?.popBackStack()
            }
            is ApiResult.Failure -> {
                // Re-enabled so the user can retry after the banner.
                buttonSave.isEnabled = true
                (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.location_resource_save_error), true)
            }
        }
    }

    companion object {
        private const val TAG = "LocationResourceConfigureFragment"

        /**
         * Keys are prefixed with TAG so they stay distinct from keys other screens put in their
         * Bundles.
         */
        private const val RESOURCE_TYPE_KEY = "$TAG:RESOURCE_TYPE"
        private const val BUILDING_KEY = "$TAG:BUILDING"
        private const val RESOURCE_KEY = "$TAG:RESOURCE"

        fun getTAG() = TAG

        fun newInstance(building: Building, resourceType: ResourceType, resource: BuildingResource? = null) =
            LocationResourceConfigureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUILDING_KEY, building)
                    putSerializable(RESOURCE_TYPE_KEY, resourceType)
                    // Left out when adding, so the fragment's resource reads back as null.
                    resource?.let { putString(RESOURCE_KEY, Gson().toJson(it)) }
                }
            }
    }
}
