package ai.homebase.manager

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Multi-lock sync and audit, with no lock in range. In a class (so a JVM) of its own: the Bluetooth
 * sync keeps state in static fields that the other lock tests must not start from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LockSyncTest {

    private val locks = LockTest()

    @get:Rule
    val server get() = locks.server

    @Test
    fun multiLockSyncAndAuditWithNoLockInRangeFail() {
        val main = locks.signedIn()
        locks.openLock(main, "Unit 101 Door")

        AppDriver.tapText(main, "Update key access")
        locks.waitForTexts(main, "Unit 101 Door", "Connection failed", "No other nearby locks")
        main.onBackPressed()

        // A long press on the sync button asks to audit the lock.
        main.findViewById<View>(ai.homebase.iot.R.id.buttonLockSync)
            .findViewById<View>(ai.homebase.view.R.id.constraintParent).performLongClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.waitUntil { locks.topFragment(main) == "SchlageAuditFragment" })
        locks.waitForTexts(main, "Failed to connect to the device")
    }
}
