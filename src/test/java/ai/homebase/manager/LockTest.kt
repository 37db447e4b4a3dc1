package ai.homebase.manager

import ai.homebase.app.manager.R
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.webkit.WebView
import ai.homebase.iot.lock.butterfly.ButterflyAuthLoginFragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * A lock's screens, reached from the Access tab: its control screen, unlocking, its activity log,
 * support menu and key fobs, and the Bluetooth jobs, which find no lock in range here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LockTest {

    @get:Rule
    val server = ServerRule()

    /** Signs Dana in, with Bluetooth allowed as a person allows it when the app asks. */
    internal fun signedIn(): Activity {
        server.start()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        shadowOf(main.application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        assertTrue(AppDriver.waitUntil { "Unit 201 Door" in AppDriver.visibleTexts(main) })
        return main
    }

    internal fun waitForTexts(main: Activity, vararg texts: String) {
        AppDriver.waitUntil(15_000) { AppDriver.visibleTexts(main).containsAll(texts.toList()) }
        val shown = AppDriver.visibleTexts(main)
        assertTrue("${texts.toList()} not all in $shown", shown.containsAll(texts.toList()))
    }

    /** Opens a lock's control screen by tapping its row. */
    internal fun openLock(main: Activity, name: String) {
        AppDriver.tapText(main, name)
        waitForTexts(main, "Support")
    }

    internal fun topFragment(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.last().javaClass.simpleName

    /** Pulls the top screen's list down, as its swipe layout reports it. */
    private fun pullToRefresh(main: Activity): SwipeRefreshLayout {
        val top = (main as FragmentActivity).supportFragmentManager.fragments.last()
        val swipe = top.requireView().findViewById<SwipeRefreshLayout>(ai.homebase.iot.R.id.swipeRefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return swipe
    }

    @Test
    fun tappingAUnitLockOpensItsControlScreenWhichRefreshes() {
        val main = signedIn()

        openLock(main, "Unit 101 Door")
        assertEquals("SchlageLockControlFragment", topFragment(main))
        waitForTexts(main, "Update key access", "Activity log", "Support", "Key fobs and updates", "Engage",
            "Battery", "Low", "Last key update", "Jan 10, 2022", "Sync this lock to keep its access up to date.")

        val swipe = pullToRefresh(main)
        assertTrue(AppDriver.waitUntil { !swipe.isRefreshing })
        assertTrue("Failed to update the device" !in AppDriver.visibleTexts(main))
        waitForTexts(main, "Battery", "Low")
    }

    @Test
    fun withTheServerGoneTheLockScreensSayWhatFailed() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")
        server.stop()

        pullToRefresh(main)
        waitForTexts(main, "Failed to update the device")

        AppDriver.tapText(main, "Key fobs and updates")
        waitForTexts(main, "Something went wrong", "Unable to retrieve key fobs associated with lock: Unit 101 Door")

        main.onBackPressed()
        main.onBackPressed()
        // One banner shows at a time: the next one waits for the refresh's to go.
        AppDriver.waitUntil { "Failed to update the device" !in AppDriver.visibleTexts(main) }
        AppDriver.tapText(main, "Gym Door")
        waitForTexts(main, "Failed to retrieve lock information")
    }

    @Test
    fun tappingTheDoorOfACloudLockUnlocksIt() {
        val main = signedIn()
        openLock(main, "Gym Door")
        assertEquals("WifiLockControlFragment", topFragment(main))

        AppDriver.tap(main.findViewById(ai.homebase.iot.R.id.ivDoor))

        waitForTexts(main, "Door unlocked", "Open the door")

        // The unlock is in the lock's activity log.
        main.onBackPressed()
        assertTrue(AppDriver.waitUntil { topFragment(main) == "WifiLockControlFragment" })
        AppDriver.tapText(main, "Activity log")
        waitForTexts(main, "Unlock", "Dana Whitfield")
    }

    @Test
    fun anOfflineLockThatCannotBeUnlockedOffersARetry() {
        val main = signedIn()
        // Unit 102 Door is offline: its row's Unlock pill.
        val row = rowOf(main, "Unit 102 Door")
        AppDriver.tap(row.findViewById(R.id.pillAction))

        waitForTexts(main, "Oops! Please try again.", "Retry")
    }

    @Test
    fun aLockWhoseAccountMustBeAuthorizedAgainIsAuthorizedThroughTheVendorsSignIn() {
        val main = signedIn()
        AppDriver.tapText(main, "Maple Court")
        AppDriver.tapText(main, "River Lofts")
        assertTrue(AppDriver.waitUntil { "Lobby Door" in AppDriver.visibleTexts(main) })
        openLock(main, "Lobby Door")

        AppDriver.tap(main.findViewById(ai.homebase.iot.R.id.ivDoor))

        assertTrue(AppDriver.waitUntil { topFragment(main) == "ButterflyAuthFlowFragment" })
        val flow = (main as FragmentActivity).supportFragmentManager.fragments.last()
        assertTrue(AppDriver.waitUntil { flow.childFragmentManager.fragments.any { it is ButterflyAuthLoginFragment } })
        val login = flow.childFragmentManager.fragments.first { it is ButterflyAuthLoginFragment } as ButterflyAuthLoginFragment
        val page = login.requireView().findViewById<WebView>(ai.homebase.iot.R.id.webview)
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith("https://"))

        // The vendor's sign-in page, once the account is authorized, calls the app's interface from the WebView's thread.
        HandlerThread("JavaBridge").apply { start(); Handler(looper).post { login.postMessage("authorized") } }

        // Opened from the lock's screen, the flow ends by closing back to it.
        assertTrue(AppDriver.waitUntil { topFragment(main) == "WifiLockControlFragment" })
        assertEquals("authorized", ShadowToast.getTextOfLatestToast())
        waitForTexts(main, "Lobby Door", "Activity log")
    }

    @Test
    fun theActivityLogListsTheLocksEntriesNewestFirst() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")

        AppDriver.tapText(main, "Activity log")

        waitForTexts(main, "May 03, 2022", "Engage", "Priya Nair", "May 01, 2022", "Key database sync", "Dana Whitfield")
        val shown = AppDriver.visibleTexts(main)
        assertTrue(shown.indexOf("Priya Nair") < shown.indexOf("Dana Whitfield"))
    }

    @Test
    @Config(shadows = [IntercomMessengerShadow::class])
    fun theSupportMenuOpensTheFaqAndReportsAProblem() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")

        AppDriver.tapText(main, "Support")
        waitForTexts(main, "Check for lock updates", "View FAQ", "Report an issue", "Cancel")
        AppDriver.tapText(main, "View FAQ")
        val faq = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertTrue(faq.dataString!!.endsWith("/faq/lock-battery"))

        IntercomMessengerShadow.opened = 0
        AppDriver.tapText(main, "Support")
        AppDriver.tapText(main, "Report an issue")
        assertEquals(1, IntercomMessengerShadow.opened)
    }

    @Test
    fun theKeyFobsScreenListsWhoHoldsAFobAndTheLastSync() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")

        AppDriver.tapText(main, "Key fobs and updates")

        waitForTexts(main, "2 key fobs", "#0041 7735", "Priya Nair", "Resident", "#0041 7736", "Marco Ruiz", "Staff")
        assertTrue(AppDriver.visibleTexts(main).any { it.startsWith("Jan 10, 2022") })
    }

    @Test
    fun theSyncIconOffersAKeyUpdateOrTheLock() {
        val main = signedIn()

        AppDriver.tap(rowOf(main, "Unit 101 Door").findViewById(R.id.ivSync))
        waitForTexts(main, "Updates recommended", "Update key access", "Continue to Unit 101 Door")
        AppDriver.tapText(main, "Continue to Unit 101 Door")

        assertTrue(AppDriver.waitUntil { topFragment(main) == "SchlageLockControlFragment" })
        waitForTexts(main, "Last key update", "Jan 10, 2022")
    }

    @Test
    fun engagingALockOverBluetoothWithNoLockInRangeFails() {
        val main = signedIn()

        // Main Entrance is a Bluetooth lock: its row's pill reads Engage.
        AppDriver.tap(rowOf(main, "Main Entrance").findViewById(R.id.pillAction))

        waitForTexts(main, "Engage the lock", "Failed to connect to the device")
    }

    @Test
    fun keySyncAndFirmwareWithNoLockInRangeFail() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")
        AppDriver.tapText(main, "Key fobs and updates")
        waitForTexts(main, "2 key fobs")

        AppDriver.tapText(main, "Update key access")
        waitForTexts(main, "Failed to connect to the device")
        main.onBackPressed()
        AppDriver.waitUntil(1000) { false }

        AppDriver.tapText(main, "Firmware updates")
        assertTrue(AppDriver.waitUntil { topFragment(main) == "FirmwareListFragment" })
        waitForTexts(main, "Something went wrong")
    }

    /** The Access list's row that shows [name]. */
    private fun rowOf(main: Activity, name: String): View {
        val found = ArrayList<View>()
        main.findViewById<View>(R.id.rvDevices).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        while (row.findViewById<View>(R.id.pillAction) == null) row = row.parent as View
        return row
    }
}
