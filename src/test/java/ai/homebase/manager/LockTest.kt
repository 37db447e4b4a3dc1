package ai.homebase.manager

import ai.homebase.app.manager.R
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.webkit.WebView
import ai.homebase.iot.lock.butterfly.ButterflyAuthLoginFragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * A lock's screens, reached from the Access tab: its control screen, unlocking, its activity log,
 * support menu and key fobs, and the Bluetooth jobs with the seed's nearby locks in range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LockTest {

    @get:Rule
    val server = ServerRule()

    /** Signs Dana in, with Bluetooth allowed as a person allows it when the app asks; [edit] changes the seed. */
    internal fun signedIn(edit: (JsonObject) -> Unit = {}): Activity {
        server.start(edit = edit)
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        AppDriver.allowBluetooth(main)
        assertTrue(AppDriver.waitUntil { "Unit 201 Door" in AppDriver.visibleTexts(main) })
        return main
    }

    internal fun waitForTexts(main: Activity, vararg texts: String, timeoutMs: Long = 15_000) {
        AppDriver.waitUntil(timeoutMs) { AppDriver.visibleTexts(main).containsAll(texts.toList()) }
        val shown = AppDriver.visibleTexts(main)
        assertTrue("${texts.toList()} not all in $shown", shown.containsAll(texts.toList()))
    }

    /** A seed edit that puts the nearby lock [serial] out of range. */
    private fun outOfRange(serial: String): (JsonObject) -> Unit = { seed ->
        seed.getAsJsonArray("nearby_locks").first { it.asJsonObject["serial_number"].asString == serial }
            .asJsonObject.addProperty("in_range", false)
    }

    /** Opens a lock's control screen by tapping its row. */
    internal fun openLock(main: Activity, name: String) {
        AppDriver.tapText(main, name)
        waitForTexts(main, "Support")
    }

    /** Signs in and opens Unit 101 Door's key fobs and updates. */
    private fun keyFobsOf101(): Activity {
        val main = signedIn()
        openLock(main, "Unit 101 Door")
        AppDriver.tapText(main, "Key fobs and updates")
        waitForTexts(main, "2 key fobs")
        return main
    }

    private fun today(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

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
        val main = keyFobsOf101()

        waitForTexts(main, "#0041 7735", "Priya Nair", "Resident", "#0041 7736", "Marco Ruiz", "Staff")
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
    fun engagingABluetoothLockFromItsScreenUnlocksItAndLogsTheEngage() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")

        AppDriver.tap(main.findViewById(ai.homebase.iot.R.id.ivDoor))

        waitForTexts(main, "The lock was engaged successfully.")
        main.onBackPressed()
        assertTrue(AppDriver.waitUntil { topFragment(main) == "SchlageLockControlFragment" })
        AppDriver.tapText(main, "Activity log")
        waitForTexts(main, today("MMM dd, yyyy"), "Engage", "Dana Whitfield", "May 03, 2022")
        assertTrue(AppDriver.serverGet(main, "devices/a1000000-0000-4000-8000-000000001003?admin_id=1").contains("\"bolt_status\":\"unlocked\""))
    }

    @Test
    fun engagingALockOutOfRangeFailsToConnect() {
        val main = signedIn(outOfRange("A1B2C3D4E5F60001"))

        // Main Entrance is a Bluetooth lock: its row's pill reads Engage.
        AppDriver.tap(rowOf(main, "Main Entrance").findViewById(R.id.pillAction))

        // The app gives up when its search has found nothing for 20 seconds.
        waitForTexts(main, "Failed to connect to the device", timeoutMs = 30_000)
    }

    @Test
    fun updatingKeyAccessSendsTheLocksKeysAndDatesTheUpdate() {
        val main = keyFobsOf101()

        AppDriver.tapText(main, "Update key access")

        // The keys go to the lock in sections, which it acknowledges one by one, then the server
        // checks the lock's database version.
        waitForTexts(main, "The lock access database was updated.", timeoutMs = 30_000)
        main.onBackPressed()
        assertTrue(AppDriver.waitUntil { topFragment(main) == "TelmetiaSyncFragment" })
        main.onBackPressed()
        assertTrue(AppDriver.waitUntil { topFragment(main) == "SchlageLockControlFragment" })
        pullToRefresh(main)
        waitForTexts(main, "Last key update", today("MMM d, yyyy"))
        assertTrue("Sync this lock to keep its access up to date." !in AppDriver.visibleTexts(main))
    }

    @Test
    fun auditingALockBringsItsEntriesIntoTheActivityLog() {
        val main = signedIn()
        openLock(main, "Unit 101 Door")

        // A long press on the sync button asks to audit the lock.
        main.findViewById<View>(ai.homebase.iot.R.id.buttonLockSync)
            .findViewById<View>(ai.homebase.view.R.id.constraintParent).performLongClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitForTexts(main, "Audit complete")
        main.onBackPressed()
        assertTrue(AppDriver.waitUntil { topFragment(main) == "SchlageLockControlFragment" })
        AppDriver.tapText(main, "Activity log")
        waitForTexts(main, "Jun 14, 2022", "Marco Ruiz", "Priya Nair", "May 03, 2022")
    }

    /** Signs in, with [edit] to the seed, and opens the firmware list of Unit 1A Door, a Control lock of River Lofts. */
    private fun firmwareOf1A(edit: (JsonObject) -> Unit = {}): Activity {
        val main = signedIn(edit)
        AppDriver.tapText(main, "Maple Court")
        AppDriver.tapText(main, "River Lofts")
        assertTrue(AppDriver.waitUntil { "Unit 1A Door" in AppDriver.visibleTexts(main) })
        openLock(main, "Unit 1A Door")
        AppDriver.tapText(main, "Key fobs and updates")
        AppDriver.tapShown(main, "Firmware updates")
        assertTrue(AppDriver.waitUntil { topFragment(main) == "FirmwareListFragment" })
        return main
    }

    @Test
    fun updatingALocksFirmwareOverBluetoothLeavesItUpToDate() {
        val main = firmwareOf1A()
        waitForTexts(main, "Firmware update available", "2.3.1", "2.4.0", "2.2.0")

        // The newest version goes to the lock in blocks, each acknowledged, then the lock installs it.
        AppDriver.tapShown(main, "Update")
        waitForTexts(main, "Update is complete", timeoutMs = 60_000)
        // The lock tells the lock service of the version it has installed, in its own time.
        assertTrue(AppDriver.waitUntil { "\"currentFirmwareVersion\":{\"Version\":\"2.4.0\"" in
            AppDriver.serverGet(main, "lock-api/locks/a1000000-0000-4000-8000-000000002003/firmware") })
        AppDriver.tapShown(main, "Done")
        main.onBackPressed()
        assertTrue(AppDriver.waitUntil { topFragment(main) == "TelmetiaSyncFragment" })
        AppDriver.tapShown(main, "Firmware updates")
        waitForTexts(main, "You're up to date", "2.4.0")
    }

    @Test
    fun updatingTheFirmwareOfALockOutOfRangeFindsNoLock() {
        val main = firmwareOf1A(outOfRange("A1B2C3D4E5F60004"))
        waitForTexts(main, "Firmware update available")

        AppDriver.tapShown(main, "Update")
        waitForTexts(main, "Searching for the device…")

        // The app's search lasts 10 seconds (of the main looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitForTexts(main, "Device not found")
    }

    /** Signs in, with [edit] to the seed, fetches a phone key on the Debug screen and opens Unit 101 Door. */
    private fun unit101WithPhoneKey(edit: (JsonObject) -> Unit = {}): Activity {
        val main = signedIn(edit)
        AppDriver.openPhoneKey(main, "Dana Whitfield")
        AppDriver.fetchPhoneKey(main)
        main.onBackPressed()
        main.onBackPressed()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavControl
        assertTrue(AppDriver.waitUntil { "Unit 101 Door" in AppDriver.visibleTexts(main) })
        openLock(main, "Unit 101 Door")
        return main
    }

    @Test
    fun engagingWithAPhoneKeyOpensTheLockWithoutTheLockService() {
        val main = unit101WithPhoneKey()

        AppDriver.tap(main.findViewById(ai.homebase.iot.R.id.ivDoor))

        waitForTexts(main, "The lock was engaged successfully.")
        // The phone key's mark stays bright (a failed key dims it), and the lock service was not asked.
        assertEquals(1f, AppDriver.shownView<View>(main, ai.homebase.iot.R.id.ivType).alpha, 0.01f)
        assertTrue(AppDriver.serverGet(main, "devices/a1000000-0000-4000-8000-000000001003?admin_id=1").contains("\"bolt_status\":\"locked\""))
    }

    @Test
    fun aPhoneKeyForALockOutOfRangeFailsAndFallsBackToTheLockService() {
        val main = unit101WithPhoneKey(outOfRange("A1B2C3D4E5F60002"))

        AppDriver.tap(main.findViewById(ai.homebase.iot.R.id.ivDoor))

        // The phone key's search lasts 7 seconds.
        waitForTexts(main, "Failed to find the device", "Retry", timeoutMs = 15_000)
        assertEquals(0.2f, AppDriver.shownView<View>(main, ai.homebase.iot.R.id.ivType).alpha, 0.01f)
        // Retrying takes the lock service's engage, which shows its steps (a phone key shows none).
        val steps = { AppDriver.shownViews(main) { it.id == ai.homebase.iot.R.id.stepper }.isNotEmpty() }
        assertTrue(!steps())
        AppDriver.tap(AppDriver.shownView(main, ai.homebase.iot.R.id.buttonRetry))
        assertTrue(AppDriver.waitUntil(done = steps))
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
