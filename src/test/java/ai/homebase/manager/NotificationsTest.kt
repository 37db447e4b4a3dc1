/*
 * Exercises the Notifications tab's feed and filters, the notification settings screens and the
 * Firebase messaging service. Most tests start the fake server with an optional edit to its seed
 * JSON, sign in and switch to the Notifications tab. They then read lists by walking the shown
 * view tree, skipping hidden views and row times. Some tests also ask the server directly over
 * HTTP with the session token. The push test drives the messaging service alone, with Intercom's
 * push client replaced by a recording shadow. List contents arrive later than the actions that
 * change them, so each checked read is preceded by a waitUntil on the same condition.
 */
package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.app.manager.service.HBFireBaseMessagingService
import ai.homebase.essential.appManager
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The Notifications tab (feed, filters), notification settings and push messages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IntercomPushShadow::class], qualifiers = "w400dp-h1600dp")
class NotificationsTest {

    @get:Rule
    val server = ServerRule()

    /** Signs in as the seeded manager and taps the Notifications tab. */
    private fun notificationsTab(edit: (JsonObject) -> Unit = {}): Activity {
        // The edit changes the server's seed JSON before the server starts. The default leaves the
        // seed as it is.
        server.start(edit = edit)
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavNotification
        return main
    }

    /** The texts of the list [listId]'s rows, top to bottom, less the rows' times (they age). */
    private fun rows(main: Activity, listId: Int): List<String> {
        // Texts are gathered depth first in child order, so they follow the order of views in the
        // tree.
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Hidden views and time views are skipped together with their children.
            if (!view.isShown || view.id == ai.homebase.auxiliary.R.id.tvTime) return
            // Blank texts are left out, and a container's own text is taken before its children's.
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // When the list isn't shown, the result is an empty list.
        shown(main, listId)?.let { walk(it) }
        return texts
    }

    /** The shown view [id] (screens stacked on one another reuse ids). */
    private fun shown(main: Activity, id: Int): View? {
        // Hidden subtrees are pruned, so only the first shown view with the id is returned. It
        // returns null when none is shown, which the settings test uses to tell that a screen has
        // closed.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view.id == id -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(main.window.decorView)
    }

    private fun assertRows(main: Activity, listId: Int, expected: List<String>) {
        // The wait's result is ignored. The assert that follows reports the actual rows when they
        // never matched.
        AppDriver.waitUntil { rows(main, listId) == expected }
        assertEquals(expected, rows(main, listId))
    }

    /** Taps the row of the shown list [listId] that shows [text]. */
    private fun tapRow(main: Activity, listId: Int, text: String) {
        // If the text never appears, first below throws.
        AppDriver.waitUntil { text in rows(main, listId) }
        val found = ArrayList<View>()
        shown(main, listId)!!.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText matches texts that contain the wanted text, ignoring case. The
        // exact-text check keeps "Email" from picking "Get an email".
        var row = found.first { it.isShown && (it as TextView).text.toString() == text }
        // Climbs to the nearest ancestor with a click listener, which is the view that handles the
        // tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        AppDriver.tap(row)
    }

    /**
     * feed is the Notifications tab's own list.
     */
    private val feed = R.id.rvNotifications
    /**
     * list is the auxiliary module's recycler id, which the settings screens show.
     */
    private val list = ai.homebase.auxiliary.R.id.rv

    @Test
    fun theFeedListsNewThenOlderNotificationsAndLoadsTheNextPageAtItsEnd() {
        // 25 more notices, older than the seeded ones: the first page of 25 holds 18 of them.
        val main = notificationsTab { seed ->
            val notifications = seed.getAsJsonArray("notification_feeds")[0].asJsonObject.getAsJsonArray("notifications")
            (0 until 25).forEach { n ->
                notifications.add(JsonObject().apply {
                    // The ids run from 8000 to 8024. The times run from 10:00:00 to 10:24:00, for
                    // example n = 7 gives "10:07:00", so Notice 24 is the newest of them.
                    addProperty("id", "${8000 + n}")
                    addProperty("type", "FOB")
                    addProperty("message", "Notice $n")
                    addProperty("building_id", 3)
                    addProperty("created_at", "2022-05-01 10:%02d:00".format(n))
                })
            }
        }
        // The rows name their building once the feed's filters have come; a pull to refresh
        // lists them again, and marks the feed as seen two seconds later.
        assertTrue(AppDriver.waitUntil { "Location" in AppDriver.visibleTexts(main) })
        pullToRefresh(main)
        // Each notice row is followed by its place line. New and Older head the groups. The seeded
        // notices count seven, so the first page of 25 holds Notice 24 down to Notice 7.
        val top = listOf(
            "New", "Main Entrance was unlocked by Dana Whitfield", "Maple Court",
            "Unit 102 Door battery is low", "Unit 102, Maple Court",
            "Leak reported under the kitchen sink", "Unit 1A, River Lofts",
            "Older", "Rent payment received", "Unit 2B, River Lofts", "Guest stay booked", "Unit A1, Oak Terrace",
            "Fob 0042 was deactivated", "Maple Court", "Gym Door was locked", "Maple Court", "Notice 24", "Oak Terrace"
        )
        AppDriver.waitUntil { rows(main, feed).take(top.size) == top }
        assertEquals(top, rows(main, feed).take(top.size))

        // Scrolling to the end asks for the next page, which goes on where the first ended.
        val rv = main.findViewById<RecyclerView>(feed)
        // The list is scrolled far down on each poll until the next page brings in Notice 0.
        AppDriver.waitUntil { rv.scrollBy(0, 100_000); "Notice 0" in rows(main, feed) }

        // Notice 7 ends the first page and Notice 6 to 0 come from the second. These are 8 notices
        // with 2 rows each, so the last 16 rows prove the page goes on with no gap and no repeat.
        assertEquals((7 downTo 0).flatMap { listOf("Notice $it", "Oak Terrace") }, rows(main, feed).takeLast(16))

        // The feed was seen, so the next refresh shows nothing as new.
        val token = main.appManager.user!!.sessionData!!.accessToken!!.token
        // Each poll sleeps 200 ms, then asks the server until its last-seen time differs from the
        // seeded one.
        assertTrue(AppDriver.waitUntil { Thread.sleep(200); lastSeenAt(token) != "2022-06-10 12:00:00" })
        pullToRefresh(main)
        // Once the feed has been seen, there is no New group, and the list opens on Older.
        AppDriver.waitUntil { rows(main, feed).take(2) == listOf("Older", "Main Entrance was unlocked by Dana Whitfield") }
        assertEquals(listOf("Older", "Main Entrance was unlocked by Dana Whitfield"), rows(main, feed).take(2))
    }

    /** Ends a pull on the feed as a finger would: the list's refresh listener runs. */
    private fun pullToRefresh(main: Activity) {
        val layout = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The listener field is private, so it is read by reflection. This fails if
        // SwipeRefreshLayout has no field of that name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** When the server says the manager's feed was last seen. */
    private fun lastSeenAt(token: String): String =
        (URL(System.getProperty("homebase.api.url") + "notification-feed/501/notifications/timestamp?paginate_value=1")
            .openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            // getInputStream throws on an error status, so a failed request ends the test here.
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
                .getAsJsonObject("notification_feed")["last_seen_at"].asString
        }

    @Test
    fun whenTheFeedCannotBeHadTheTabSaysSomethingWentWrong() {
        // Without any feed in the seed, the tab's request for its feed cannot succeed.
        val main = notificationsTab { seed -> seed.remove("notification_feeds") }

        assertTrue(AppDriver.waitUntil { "Something went wrong" in AppDriver.visibleTexts(main) })
    }

    @Test
    fun aNotificationFromTwoMonthsAgoIsListedUnderThisYear() {
        // Both times below are written in UTC, in the same pattern as the seeded times.
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val main = notificationsTab { seed ->
            val notices = seed.getAsJsonArray("notification_feeds")[0].asJsonObject
            // Marking the feed seen now keeps the new notice out of the New group.
            notices.addProperty("last_seen_at", utc.format(Date()))
            notices.getAsJsonArray("notifications").add(JsonObject().apply {
                addProperty("id", "8100")
                addProperty("type", "FOB")
                addProperty("message", "Fob 0077 was issued")
                addProperty("building_id", 3)
                // 60 days is 60 × 24 × 60 × 60 × 1000 = 5,184,000,000 ms. That is more than Int
                // holds, hence the 60L.
                addProperty("created_at", utc.format(Date(System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000)))
            })
        }

        assertTrue(AppDriver.waitUntil { "Fob 0077 was issued" in rows(main, feed) })
        // The group header comes first, then the notice.
        assertEquals(listOf("This year", "Fob 0077 was issued"), rows(main, feed).take(2))
    }

    @Test
    fun filteringByBuildingAndByTypeShowsOnlyThoseNotifications() {
        val main = notificationsTab()
        assertTrue(AppDriver.waitUntil { "Location" in AppDriver.visibleTexts(main) })

        AppDriver.tapText(main, "Location")
        // Picking one location turns the button into "Apply 1 filter".
        tapRow(main, R.id.rv, "River Lofts")
        AppDriver.tapText(main, "Apply 1 filter")
        assertRows(main, feed, listOf(
            "New", "Leak reported under the kitchen sink", "Unit 1A, River Lofts",
            "Older", "Rent payment received", "Unit 2B, River Lofts"
        ))
        // After applying, the Location chip reads as the count of chosen locations.
        assertTrue("1 location" in AppDriver.visibleTexts(main))

        AppDriver.tapText(main, "Activity")
        // The type filter is added to the location filter, so only River Lofts payments remain.
        tapRow(main, R.id.rv, "Payment")
        AppDriver.tapText(main, "Apply 1 filter")
        assertRows(main, feed, listOf("Older", "Rent payment received", "Unit 2B, River Lofts"))

        // Another building with that type has none.
        AppDriver.tapText(main, "1 location")
        // Tapping River Lofts again deselects it, and Oak Terrace takes its place, so still one
        // location is chosen.
        tapRow(main, R.id.rv, "River Lofts")
        tapRow(main, R.id.rv, "Oak Terrace")
        AppDriver.tapText(main, "Apply 1 filter")
        assertTrue(AppDriver.waitUntil { "No notifications" in AppDriver.visibleTexts(main) })
    }

    /** Opens the settings from the More tab's row. */
    private fun settingsFromMore(main: Activity) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        // The More tab's list loads later, so the test waits for the row before tapping it.
        AppDriver.waitUntil { "Notification settings" in AppDriver.visibleTexts(main) }
        AppDriver.tapText(main, "Notification settings")
    }

    @Test
    fun aTypesChannelsAreChangedAndSavedFromTheMoreTabAndShownFromTheNotificationsMenu() {
        val main = notificationsTab()
        settingsFromMore(main)
        tapRow(main, list, "Access")
        // Access opens its channel screen, where each channel is followed by its description.
        assertRows(main, list, listOf("Push", "Get a notification on this device", "Email", "Get an email"))

        // Tapping Email turns it on.
        tapRow(main, list, "Email")
        main.onBackPressed()
        // Back returns to the types list, where Access now reads "Push and email". That change is
        // not saved until Save is tapped.
        AppDriver.waitUntil { rows(main, list).take(2) == listOf("Access", "Push and email") }
        AppDriver.tap(main.findViewById(ai.homebase.auxiliary.R.id.buttonSave))

        assertTrue(AppDriver.waitUntil { "Notification settings saved" in AppDriver.visibleTexts(main) })
        // The signed-in user's stored access value changes only after the server has accepted the
        // save.
        assertEquals(3, main.appManager.user!!.notificationSettings.accessValue)
        // The Notifications tab's menu opens them again, as saved.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavNotification
        // A RoboMenuItem stands in for a tap on the tab's settings menu item.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menuNotificationSettings))
        // Each type is followed by its channel summary, and the saved Access change shows first.
        assertRows(main, list, listOf(
            "Access", "Push and email", "Devices", "Push and email", "Payments", "Email", "Chat", "Push",
            "Announcements", "Push", "Events", "Off", "Maintenance", "Push and email", "Stays", "Push",
            "Appliance recommendations", "Off", "Appliance alerts", "Push"
        ))

        // Edit all: every type off, saved.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menuNotificationEditAll))
        // The edit-all screen loads later, so the test waits for its button.
        AppDriver.waitUntil { "Turn all off" in AppDriver.visibleTexts(main) }
        AppDriver.tapText(main, "Turn all off")
        AppDriver.tap(shown(main, ai.homebase.auxiliary.R.id.buttonSave)!!)
        // The screen closes once the server has taken them, and the user holds what it answered.
        assertTrue(AppDriver.waitUntil { shown(main, list) == null })
        main.appManager.user!!.notificationSettings.run {
            // Each of the eight values read here is 0 after Turn all off.
            assertEquals(listOf(0, 0, 0, 0, 0, 0, 0, 0), listOf(accessValue, devicesValue, paymentsValue, chatValue,
                announcementsValue, eventValue, stayValue, maintenanceValue))
        }
    }

    @Test
    fun whenSavingTheSettingsFailsTheScreenSaysSoAndStays() {
        val main = notificationsTab()
        settingsFromMore(main)
        // The settings are loaded before the server is stopped, so only the save fails.
        AppDriver.waitUntil { "Access" in rows(main, list) }
        server.stop()

        AppDriver.tap(main.findViewById(ai.homebase.auxiliary.R.id.buttonSave))

        assertTrue(AppDriver.waitUntil { "Could not save notification settings" in AppDriver.visibleTexts(main) })
        // The screen stays open with its list after the failure.
        assertTrue("Appliance alerts" in rows(main, list))
    }

    @Test
    fun aNewTokenIsCachedAndGivenToIntercomAndMessagesGoToIntercomOrAToast() {
        // The service is built and created alone, without a server or a signed-in user.
        val service = Robolectric.buildService(HBFireBaseMessagingService::class.java).create().get()

        service.onNewToken("fcm-token-1")
        // The token is cached and read back through getToken with the service as its context.
        assertEquals("fcm-token-1", HBFireBaseMessagingService.getToken(service))
        assertEquals(listOf("fcm-token-1"), IntercomPushShadow.tokens)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("receiver", "intercom_sdk").addData("intercom_push_type", "notification").addData("message", "Hi").build())
        assertEquals(listOf("Hi"), IntercomPushShadow.pushes.map { it["message"] })
        assertEquals(0, ShadowToast.shownToastCount())

        // Any other message shows a toast and is not handed to Intercom, so pushes still holds
        // one.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("body", "Door left open").build())
        assertEquals(1, IntercomPushShadow.pushes.size)
        assertEquals(1, ShadowToast.shownToastCount())

        // Firebase hands messages over on a worker thread; the toast still shows.
        Thread { service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("body", "Gate jammed").build()) }
            .apply { start(); join() }
        // The toast is expected to reach the main looper later, so the test waits for the second
        // one.
        AppDriver.waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals(2, ShadowToast.shownToastCount())
    }
}

/** Records the tokens and push messages the app hands to Intercom's push client. */
@Implements(className = "io.intercom.android.sdk.push.IntercomPushClient")
class IntercomPushShadow {
    @Implementation
    fun sendTokenToIntercom(application: Application, token: String) {
        tokens += token
    }

    @Implementation
    fun handlePush(application: Application, message: Map<String, String>) {
        pushes += message
    }

    companion object {
        /**
         * These lists live in the companion so tests can read them without the shadow instance.
         * Nothing here clears them between tests.
         */
        val tokens = mutableListOf<String>()
        val pushes = mutableListOf<Map<String, String>>()
    }
}
