/*
 * Shows a debug screen for one Telmetia user's cached Bluetooth credential: its badge number, its
 * payload as JSON and the lock ids it has been synced to. The user and an owner name come from the
 * arguments bundle that newInstance builds, and are read lazily on first use. Clear deletes the
 * cached credential, Fetch asks the Bluetooth service to generate credentials for the signed-in
 * user, and Refresh logs that user's credential. Each button, and setup itself, calls setInfo,
 * which reads the cache on the IO scope and fills the views on the UI scope.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialDataUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentUserDebugBleCredBinding
import ai.homebase.auxiliary.extensions.android.auxComponent
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.appManager
import ai.homebase.essential.util.Logger

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserDebugBleCredFragment : BaseFragment<BaseVM, FragmentUserDebugBleCredBinding>() {
        @Inject
        lateinit var getTelmetiaCredentialData: GetTelmetiaCredentialDataUseCase

        @Inject
        lateinit var getTelmetiaCredential: GetTelmetiaCredentialUseCase

        @Inject
        lateinit var deleteTelmetiaCredential: DeleteTelmetiaCredentialUseCase

        @Inject
        lateinit var bluetoothCredentialService: BluetoothCredentialService

        @Inject
        lateinit var userPreferences: UserPreferences

    /**
     * The user whose credential is displayed and cleared; requireArguments and the cast throw if
     * the fragment was not created through newInstance.
     */
    val telmetiaUser: TelmetiaUser by lazy {
        requireArguments()[UserDebugBleCredFragment.TELMETIA_USER_KEY] as TelmetiaUser
    }
    private val ownerName: String by lazy { requireArguments()[UserDebugBleCredFragment.OWNER_NAME_KEY] as String }

    override fun setupDagger() = auxComponent.inject(this)
    override fun getContentView() = R.layout.fragment_user_debug_ble_cred

    override fun getTAG(): String = UserDebugBleCredFragment.TAG

    companion object {
        val TAG = UserDebugBleCredFragment::class.java.simpleName
        private val TELMETIA_USER_KEY = "${UserDebugBleCredFragment.TAG}:TELMETIA_USER_KEY"
        private val OWNER_NAME_KEY = "${UserDebugBleCredFragment.TAG}:OWNER_NAME_KEY"

        fun newInstance(alUser: TelmetiaUser, ownerName: String) =
            UserDebugBleCredFragment().apply {
                this.arguments =
                    Bundle().apply {
                        putParcelable(UserDebugBleCredFragment.TELMETIA_USER_KEY, alUser)
                        putString(UserDebugBleCredFragment.OWNER_NAME_KEY, ownerName)
                    }
            }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        self.buttonClear.setClickListener {
            // UUID.fromString throws IllegalArgumentException when the user id is not in UUID
            // form. After the delete, setInfo re-reads the cache for the same user.
            ioScope.launch {
                deleteTelmetiaCredential.invoke(UUID.fromString(telmetiaUser.id))
                setInfo()
            }
        }

        self.buttonFetch.setClickListener {
            val user = appManager.getUser()
            // This local shadows the `telmetiaUser` property: it is the signed-in user's Telmetia
            // user, not the one passed to `newInstance`. Without one, the click does nothing.
            val telmetiaUser = user?.typedUser?.telmetiaUser ?: return@setClickListener
            bluetoothCredentialService.generateTelmetiaMobileCredentials(listOfNotNull(telmetiaUser))
            // The view is re-read after a fixed 1500 ms delay, not when generation completes, so a
            // result that lands later only appears after Refresh.
            delayAction(1500) {
                setInfo()
            }
        }

        self.buttonRefresh.setClickListener {
            // Show the cached database info, then log the current user's credential.
            setInfo()

            // This scope is not tied to the fragment, so the log call can finish after the screen
            // is gone. It logs nothing when there is no signed-in Telmetia user.
            CoroutineScope(Dispatchers.IO).launch {
                // This reads the signed-in user's id, while setInfo shows the argument user, so
                // the logged credential and the displayed one can belong to different users.
                val id = appManager.getUser()?.typedUser?.telmetiaUser?.id ?: return@launch
                Logger.logObjectAsError(getTelmetiaCredential.invoke(id))
            }
        }

        setInfo()
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(
            ownerName,
            "Bluetooth Credential"
        )
    }

    private fun setInfo() {
        // Returns early when the fragment has no context, for example when the delayed Fetch
        // callback fires after the fragment was detached.
        if (context == null) return
        ioScope.launch {
            // Returns nullable data; every view below falls back to placeholder text when it is
            // null.
            val credentialData = getTelmetiaCredentialData.invoke(telmetiaUser.id)
            uiScope.launch {
                self.lineBadgeNumber.setSecondaryText(
                    credentialData?.credential?.let { it.badgeNumber.toString() }
                        ?: "Credential info not available"
                )

                // The payload is serialized with String as its type, so a payload abc shows as
                // "abc" in quotes, with special characters escaped.
                self.linePayload.setSecondaryText(
                    credentialData?.credential?.payload?.let { Gson().toJson(it, String::class.java) }
                        ?: "Payload not cached.."
                )

                // A new layout manager and adapter are set on every call, replacing the previous
                // list.
                self.rlLockList.layoutManager = LinearLayoutManager(context)
                // With no cached data, this list already holds one placeholder item, so it is
                // never empty at this point.
                val lockList =
                    credentialData?.lockIds?.map { it.lockId.toString() }
                        ?: listOf("Credential info not available")
                // Only a cached credential with an empty lockIds list reaches the "not sync'd"
                // message; for example, lockIds [] shows that one line, and [7, 9] shows "7" and
                // "9".
                self.rlLockList.adapter = UserDebugBleCredAdapter(lockList.isEmpty().let {
                    if (it) listOf("This credential has not been sync'd to any locks") else lockList
                })
            }
        }
    }
}
