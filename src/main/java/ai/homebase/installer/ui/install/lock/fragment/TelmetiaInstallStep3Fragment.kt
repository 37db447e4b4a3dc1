/*
 * Runs the third step of a lock install: it shows the lock held in the parent's shared
 * InstallLockVM, lets the user rename it, and on save creates the lock on the server. Lock data
 * flows from the view model's device LiveData into the labels. The save handler reads lockTypes
 * from the same view model, matches the lock's model type against them, then posts the create
 * request. On success the parent TelmetiaInstallFragment refreshes its devices and moves to the
 * completion screen.
 */
package ai.homebase.installer.ui.install.lock.fragment

import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.model.getFullName
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.installer.R
import ai.homebase.installer.databinding.DialogChangeNameBinding
import ai.homebase.installer.databinding.FragmentInstallLock3Binding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.install.lock.vm.InstallLockVM
import ai.homebase.installer.usecase.UCCreateTelmetiaLock
import ai.homebase.view.ui.HBInputLine

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import javax.inject.Inject

class TelmetiaInstallStep3Fragment : BaseFragment<BaseVM, FragmentInstallLock3Binding>() {
    companion object {
        val TAG = TelmetiaInstallStep3Fragment::class.java.simpleName
        val HUB_ID_KEY = "$TAG:HUB_ID"

        /**
         * The hub id travels in the arguments bundle. The lazy hubId reads it back, so a fragment
         * built without this factory fails on first access.
         */
        fun newInstance(hubId: Int) = TelmetiaInstallStep3Fragment().apply {
            arguments = Bundle().apply {
                putInt(HUB_ID_KEY, hubId)
            }
        }
    }

    @Inject
    lateinit var ucCreateTelmetiaLock: UCCreateTelmetiaLock

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModelClass() = BaseVM::class.java

    /**
     * Fails if there are no arguments, and also if the key is absent, because a null value cannot
     * be cast to Int.
     */
    private val hubId by lazy { requireArguments()[HUB_ID_KEY] as Int }

    /**
     * Scoped to the parent fragment so every step of the parent shares one instance. It needs
     * viewModelFactory, so it must not be read before setupDagger injects it. It is null without a
     * parent, and then observing and type loading do nothing.
     */
    private val installLockVM: InstallLockVM? by lazy {
        parentFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(InstallLockVM::class.java)
        }
    }

    override fun setupDagger() {
        getInstallerComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_install_lock_3

    override fun getTAG() = TAG

    override fun setupUI() {
        // If the user, configuration or parent is missing, nothing is observed and the screen
        // stays empty.
        val user = getAppManager().user ?: return
        val appConfig = getAppManager().appConfiguration ?: return
        val parentFragment = parentFragment ?: return

        // Observed with this fragment's view lifecycle, although the view model is scoped to the
        // parent. Every emission sets the labels and listeners again.
        installLockVM?.device?.observe(viewLifecycleOwner) { lock ->
            lock ?: return@observe

            self.apply {
                itemDeviceName.descriptionText = lock.name
                itemSerialNumber.descriptionText = lock.serialNumber
                itemDeviceType.descriptionText = lock.modelType.simpleName
                itemInstalledBy.descriptionText = user.getFullName()

                itemDeviceName.setOnClickListener {
                    startNameChangeDialog()
                }

                buttonSave.setClickListener {
                    val lockTypes = installLockVM?.lockTypes

                    // Lock types not loaded yet: request them and wait for the next tap
                    if (lockTypes == null) {
                        installLockVM?.getLockTypes(appConfig.telmetiaLockApiUrl)
                        return@setClickListener
                    }

                    // The first type whose advertisementValue equals the model type's string form
                    // wins, so duplicate values resolve to the earliest entry.
                    val lockType = lockTypes.firstOrNull { it.advertisementValue == lock.modelType.valueToString() }

                    // The banner shows the unmatched model type serialized to JSON, and no request
                    // is sent.
                    if (lockType == null) {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            String.format(
                                getString(R.string.formatted_unsupported_lock_type_str),
                                Gson().toJson(lock.modelType, ModelType::class.java)
                            ), true
                        )
                        return@setClickListener
                    }

                    // The name comes from the label rather than the lock, so a rename made in the
                    // dialog is what gets saved.
                    ucCreateTelmetiaLock.postCreateTelmetiaLock(
                        lock.serialNumber,
                        hubId,
                        lockType.id,
                        user.userId,
                        itemDeviceName.descriptionText
                    ) { result ->
                        when (result) {
                            is ApiResult.InProgress -> buttonSave.startLoading()
                            is ApiResult.Failure -> {
                                (activity as? SnackBarMap)?.displayTopBanner(
                                    getString(R.string.failed_to_create_lock),
                                    true
                                )

                                // Stopping the spinner re-enables a retry tap with the same
                                // inputs.
                                buttonSave.stopLoading()
                            }
                            is ApiResult.Success<*> -> {
                                // Both parent calls are skipped when the parent is not a
                                // TelmetiaInstallFragment, leaving the user on this step after a
                                // successful create.
                                buttonSave.stopLoading()
                                (this@TelmetiaInstallStep3Fragment.parentFragment as? TelmetiaInstallFragment)?.fetchUnitDevices()
                                (this@TelmetiaInstallStep3Fragment.parentFragment as? TelmetiaInstallFragment)?.startInstallCompleteFragment()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startNameChangeDialog() {
        context ?: return
        // Cancel has no listener and just dismisses the dialog. OK is overridden after show().
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            context!!,
            R.style.Homebase_Theme_AlertDialog
        )
            .setPositiveButton(getString(R.string.ok), null)
            .setNegativeButton(getString(R.string.cancel), null)

        val binding = DialogChangeNameBinding.inflate(layoutInflater)
        binding.ilEditName.setInputText(self.itemDeviceName.descriptionText)
        binding.ilEditName.requestFocus()

        alertDialogBuilder.setView(binding.root)

        alertDialogBuilder.show().also {
            // Setting the listener on the shown dialog's button replaces the builder's
            // auto-dismiss, so this handler decides when to close. If the input view is not found,
            // the name becomes an empty string.
            it.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { _ ->
                self.itemDeviceName.descriptionText = (it.findViewById<HBInputLine>(R.id.ilEditName)?.getInputText()) ?: ""
                it.dismiss()
            }
        }
    }
}
