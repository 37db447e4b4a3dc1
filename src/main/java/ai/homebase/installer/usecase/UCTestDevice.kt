/*
 * Starts a hands-on test for a device from a screen. For a lock, it opens an engage screen in the
 * hosting activity, choosing the Schlage flow or the Wi-Fi flow. Every other device type gets a
 * top banner saying its test is not implemented. Navigation happens only when the activity
 * implements FragmentNavMap, and the banner only when it implements SnackBarMap; otherwise the
 * call does nothing.
 */
package ai.homebase.installer.usecase

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Light
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.network.InstallerAPI
import ai.homebase.iot.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UCTestDevice @Inject constructor(
    private val installApi: InstallerAPI
) {

    private val compositeDisposable = CompositeDisposable()

    fun testDevice(activity: FragmentActivity?, device: Device, result: (ApiResult) -> Unit) {
        // A null activity leaves nowhere to show the test, so the call returns silently.
        if (activity == null) {
            return
        }

        if (device is Lock) {
            testLock(activity, device)
        } else {
            testNotImplemented(activity, device)
        }
    }

    private fun testLock(activity: FragmentActivity, device: Lock) {
        // A lock without properties is skipped with no feedback.
        device.properties ?: return

        if (device.isSchlageLock) {

            // The true flag is passed only on the Schlage path, and the Wi-Fi screen takes just
            // the device.
            val fragment = SchlageEngageFragment.newInstance(device, true)
            val parentActivity =
                if (activity is FragmentNavMap) {
                    activity
                } else null

            parentActivity?.startMenuFragment(fragment, SchlageEngageFragment.TAG)

        } else {
            val fragment = WifiEngageFragment.newInstance(device)
            val parentActivity =
                if (activity is FragmentNavMap) {
                    activity
                } else null

            parentActivity?.startMenuFragment(fragment, WifiEngageFragment.TAG)
        }
    }

    private fun testNotImplemented(activity: FragmentActivity, device: Device) {
        // The banner needs an activity that implements SnackBarMap, and other activities get no
        // message.
        val parentActivity =
            if (activity is SnackBarMap) {
                activity
            } else null

        parentActivity?.displayTopBanner(
            "The test for this device type has not been implemented",
            true
        )
    }

    private fun testLight(activity: FragmentActivity, device: Light) {

    }

}
