/*
 * Drives the lock home-screen widget end to end under Robolectric. Each test starts the fake
 * server, signs in through the app's own screens and places a widget. It then acts on the widget
 * in two ways: by clicking the widget's rendered views, or by sending the provider the broadcast
 * that one of its list rows would send. The widget's state is read back from the shadow
 * AppWidgetManager's current rendering and from the RemoteViewsService factories that feed its
 * lists. Every action is followed by a pause, so the provider has handled its broadcasts before
 * anything is checked.
 */
package ai.homebase.manager

import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.essential.appManager
import ai.homebase.app.manager.ui.main.MainActivity
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.widget_lock.CommunityListViewService
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider
import ai.homebase.lockwidget.widget_lock.LockListViewService
import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog

/**
 * Every test gets the same 400 by 1600 dp screen. The shadow list swaps in WidgetHostShadow for
 * AppWidgetManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetHostShadow::class], qualifiers = "w400dp-h1600dp")
class LockWidgetTest {

    /**
     * The rule is built anew for each test, but nothing happens until a test calls server.start(),
     * here through signInAndPlaceWidget.
     */
    @get:Rule
    val server = ServerRule()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is a getter rather than a stored value, so each use looks up the shadow of the current
     * AppWidgetManager instance again.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Set only by signInAndPlaceWidget. Reading it before then throws. The Bluetooth test uses it
     * for the signed-in user, and the sign-out test uses it for the More tab.
     */
    private lateinit var main: Activity

    /** Signs in as the seeded manager (with Bluetooth allowed) and places the lock widget on the home screen. */
    private fun signInAndPlaceWidget(): Int {
        // The order matters: server, then sign-in, then Bluetooth permission, then the widget. The
        // widget is created last, so its first update happens after the rest are in place.
        server.start()
        main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        AppDriver.allowBluetooth(main)
        // createWidget returns the new widget's id, which every other helper takes to find its
        // views.
        return widgets.createWidget(HBLockWidgetProvider::class.java, R.layout.widget_lock)
    }

    /** Taps a view of the placed widget; the broadcast it sends goes to the provider, as the system would. */
    private fun tapWidget(widgetId: Int, viewId: Int) {
        // The view is looked up at tap time, so the click acts on the widget's latest rendering
        // rather than one captured earlier.
        widgets.getViewFor(widgetId).findViewById<View>(viewId).performClick()
        deliverBroadcasts()
    }

    /** Lets the provider take the broadcasts sent to it (the manifest receiver gets them). */
    private fun deliverBroadcasts() {
        // The condition is always false, so the wait never ends early and runs for its whole limit
        // of 300. Nothing is checked during it.
        AppDriver.waitUntil(300) { false }
    }

    /** The rows the widget's list shows, through its RemoteViewsService as the home screen reads them. */
    private fun rows(service: Class<out RemoteViewsService>): List<String> {
        // An empty Intent is passed, so the factory gets no widget id or extras from it.
        val factory = Robolectric.setupService(service).onGetViewFactory(Intent())
        // This is called before count and getViewAt, as a host would, so the factory reads its
        // current data first.
        factory.onDataSetChanged()
        // Each row's RemoteViews is inflated into a throwaway FrameLayout, and the row's name and
        // action texts are joined with a space. For example, "Pool Gate" and "Unlock" give "Pool
        // Gate Unlock". A row with no tvAction, such as a community row, gives only its name,
        // because listOfNotNull drops the missing text.
        return (0 until factory.count).map { i ->
            factory.getViewAt(i)!!.apply(app, FrameLayout(app)).let { row ->
                listOfNotNull(row.findViewById<TextView>(R.id.tvName)?.text, row.findViewById<TextView>(R.id.tvAction)?.text).joinToString(" ")
            }
        }
    }

    /** Sends the provider what tapping a list row sends: the list's template filled with the row's extra. */
    private fun tapRow(action: String, fill: Intent.() -> Unit) {
        // The Intent names the provider class, so it goes straight to the provider. In these tests
        // the lock extra is the row's position, so 0 means the first row listed.
        app.sendBroadcast(Intent(app, HBLockWidgetProvider::class.java).setAction(action).apply(fill))
        // The broadcast is only queued by sendBroadcast. Delivering it here lets callers read the
        // widget right after tapRow returns.
        deliverBroadcasts()
    }

    private fun widgetText(widgetId: Int, viewId: Int) =
        widgets.getViewFor(widgetId).findViewById<TextView>(viewId).text.toString()

    /** From the widget's Configure button: the setup screens pick [locks] of [community] and save them. */
    private fun configure(widgetId: Int, community: String, locks: List<String>) {
        // With no locks set, the widget shows a Configure button. Its click is expected to start
        // an activity by deep link, which is checked next.
        tapWidget(widgetId, R.id.buttonEmptyConfigure)
        // nextStartedActivity removes the Intent it returns, so the link started here is not seen
        // again by later calls.
        val link = shadowOf(app).nextStartedActivity
        assertEquals("homebase://ai.homebase.manager/widget-setup", link.dataString)
        // AppDriver.start launches the setup screen from that same Intent, as the system would on
        // following the link.
        val setup = AppDriver.start(link)
        // The communities appear after the screen starts, so the test waits for the name before
        // searching the recycler for it.
        assertTrue(AppDriver.waitUntil { community in AppDriver.visibleTexts(setup) })
        // Each community row has its Edit pill.
        val name = findText(setup.findViewById(R.id.rvCommunities), community)!!
        // The name's parent's parent is taken as the whole row, and the row's Edit pill is found
        // inside it. If the row layout nests differently, this lookup fails.
        AppDriver.tap((name.parent.parent as View).findViewById(R.id.pillEdit))
        assertTrue(AppDriver.waitUntil { locks.all { it in AppDriver.visibleTexts(setup) } })
        // Each tap on a lock name selects that lock.
        locks.forEach { AppDriver.tapText(setup, it) }
        AppDriver.tapText(setup, "Next")
        assertTrue(AppDriver.waitUntil { "Save" in AppDriver.visibleTexts(setup) })
        // Only the chosen lock names are kept from the summary screen's texts, so other labels
        // don't matter. assertEquals also checks they appear in the order they were picked.
        assertEquals(locks, AppDriver.visibleTexts(setup).filter { it in locks })
        AppDriver.tapText(setup, "Save")
        // Saving sends the widget its refresh, which is delivered before configure returns.
        deliverBroadcasts()
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text,
     * or null when none does.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theSetupPicksACommunitysStandaloneLocksAndTheWidgetListsThem() {
        val widgetId = signInAndPlaceWidget()
        // Before any setup, the lock list's factory yields no rows at all.
        assertEquals(emptyList<String>(), rows(LockListViewService::class.java))

        configure(widgetId, "Maple Court", listOf("Pool Gate", "Roof Access"))
        assertEquals(listOf("Pool Gate Unlock", "Roof Access Unlock"), rows(LockListViewService::class.java))
        // With a single community configured, the community switcher stays hidden.
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById<View>(R.id.llBuildingSelector).visibility)

        // A second community refreshes the widget with its community switcher.
        configure(widgetId, "River Lofts", listOf("Bike Room"))
        // A second setup adds to the first rather than replacing it. The switcher appears, and the
        // first community stays current with its two locks.
        assertEquals(View.VISIBLE, widgets.getViewFor(widgetId).findViewById<View>(R.id.llBuildingSelector).visibility)
        assertEquals("Maple Court", widgetText(widgetId, R.id.tvCommunity))
        assertEquals(listOf("Pool Gate Unlock", "Roof Access Unlock"), rows(LockListViewService::class.java))
    }

    @Test
    fun theWidgetUnlocksAWifiLockSwitchesCommunityAndOpensTheApp() {
        val widgetId = signInAndPlaceWidget()
        configure(widgetId, "Maple Court", listOf("Pool Gate", "Roof Access"))
        configure(widgetId, "River Lofts", listOf("Bike Room"))

        // Position 0 of the current community, Maple Court, is Pool Gate.
        tapRow(HBLockWidgetProvider.ENGAGE_LIST_ITEM_ACTION) { putExtra(HBLockWidgetProvider.EXTRA_ITEM_LOCK, 0) }
        // The engage result comes later than the broadcast, so the test waits for the Cancel
        // button to read Close.
        assertTrue(AppDriver.waitUntil { widgetText(widgetId, R.id.wButtonCancel) == "Close" })
        assertEquals("Pool Gate", widgetText(widgetId, R.id.tvName))

        // The offline lock cannot be reached: the widget says so.
        tapRow(HBLockWidgetProvider.ENGAGE_LIST_ITEM_ACTION) { putExtra(HBLockWidgetProvider.EXTRA_ITEM_LOCK, 1) }
        // The failure text replaces the lock name in tvName.
        assertTrue(AppDriver.waitUntil { widgetText(widgetId, R.id.tvName) == "Failed to engage" })

        tapWidget(widgetId, R.id.llBuildingSelector)
        // Community rows have no action text, so each row reads as the bare name.
        assertEquals(listOf("Maple Court", "River Lofts"), rows(CommunityListViewService::class.java))
        // The community row's extra carries the community's name, not a position.
        tapRow(HBLockWidgetProvider.COMMUNITY_LIST_ITEM_ACTION) { putExtra(HBLockWidgetProvider.EXTRA_ITEM_BUILDING, "River Lofts") }
        assertEquals("River Lofts", widgetText(widgetId, R.id.tvCommunity))
        // After the switch, only River Lofts' single lock is listed.
        assertEquals(listOf("Bike Room Unlock"), rows(LockListViewService::class.java))

        // The logo opens the app from its start, which goes on to the main screen of the signed-in manager.
        tapWidget(widgetId, R.id.ivLogo)
        // The logo's Intent carries the app's base link rather than naming an activity.
        val open = shadowOf(app).nextStartedActivity
        assertEquals("homebase://ai.homebase.manager", open.dataString)
        assertEquals(MainActivity::class.java, AppDriver.follow(AppDriver.start(open)).javaClass)
    }

    @Test
    fun theWidgetEngagesAStandaloneBluetoothLockInRange() {
        val widgetId = signInAndPlaceWidget()
        configure(widgetId, "Oak Terrace", listOf("Storage Room"))
        // This Bluetooth lock offers Engage where the Wi-Fi locks offered Unlock.
        assertEquals(listOf("Storage Room Engage"), rows(LockListViewService::class.java))

        tapRow(HBLockWidgetProvider.ENGAGE_LIST_ITEM_ACTION) { putExtra(HBLockWidgetProvider.EXTRA_ITEM_LOCK, 0) }
        // This wait has a much longer limit than the others in this file.
        assertTrue(AppDriver.waitUntil(30_000) { widgetText(widgetId, R.id.wButtonCancel) == "Close" })
        val user = main.appManager.user!!
        // The server is asked directly for the manager's devices, so the test checks the lock's
        // state on the server and not only the widget's text.
        val devices = JsonParser.parseString(AppDriver.serverGet(main, "user/${user.id}/devices/unqualified?tenant_id=${user.userId}"))
            .asJsonObject.getAsJsonArray("devices").map { it.asJsonObject }
        // first throws if no device has that name.
        val lock = devices.first { it["name"].asString == "Storage Room" }
        // bolt_status is read from the device's properties object.
        assertEquals("unlocked", lock.getAsJsonObject("properties")["bolt_status"].asString)
    }

    @Test
    fun signingOutRefreshesTheWidgetWhichThenUnlocksNothing() {
        val widgetId = signInAndPlaceWidget()
        configure(widgetId, "Maple Court", listOf("Pool Gate"))
        // logo() reads the resource id the current logo drawable came from. It is a function so it
        // can be read again after later updates.
        fun logo() = shadowOf(widgets.getViewFor(widgetId).findViewById<ImageView>(R.id.ivLogo).drawable).createdFromResId
        // While the manager is signed in, the widget shows the manager logo.
        assertEquals(ai.homebase.auxiliary.R.drawable.hb_mm_logo, logo())

        // Setting selectedItemId switches the bottom navigation to the More tab, as a tap on its
        // item would.
        main.findViewById<BottomNavigationView>(ai.homebase.app.manager.R.id.bottomNavigationMain).selectedItemId =
            ai.homebase.app.manager.R.id.menuBottomNavMore
        assertTrue(AppDriver.waitUntil { "Log out" in AppDriver.visibleTexts(main) })
        AppDriver.tapText(main, "Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the sign-out dialog leaves the app on the login screen.
        assertEquals(LoginActivity::class.java, AppDriver.follow(main).javaClass)
        // Signing out sends the widget a refresh. It is delivered here before the logo is read
        // again.
        deliverBroadcasts()
        // After sign-out, the widget shows the resident logo in place of the manager's.
        assertEquals(ai.homebase.auxiliary.R.drawable.hb_resident_logo, logo())

        tapRow(HBLockWidgetProvider.ENGAGE_LIST_ITEM_ACTION) { putExtra(HBLockWidgetProvider.EXTRA_ITEM_LOCK, 0) }
        // With nobody signed in, the engage broadcast leaves the progress view hidden.
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById<View>(R.id.progressWrapper).visibility)

        // Its settings open the app's widget setup link, which with nobody signed in ends on the login screen.
        tapWidget(widgetId, R.id.ivOptions)
        assertEquals(LoginActivity::class.java, AppDriver.follow(AppDriver.start(shadowOf(app).nextStartedActivity)).javaClass)
    }
}

/**
 * The home screen's side of AppWidgetManager.updateAppWidget(ComponentName, ...), which the
 * provider uses for its unlock progress: the views go to every placed widget of that provider.
 */
@Implements(AppWidgetManager::class)
class WidgetHostShadow : ShadowAppWidgetManager() {
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        // The views go to every widget id getAppWidgetIds reports for the provider, through the
        // id-array overload. With no widget placed, the array is empty.
        updateAppWidget(getAppWidgetIds(provider), views)
    }
}
