/*
 * Tests the More tab of the manager app. Each test starts the fake server, signs in as the seeded
 * manager and switches the bottom navigation to More. It then taps rows by their text and checks
 * what opens or changes. Links out are checked through the next activity Robolectric recorded as
 * started, and the Help row through a counter on the messenger shadow. Log out is checked against
 * the app's state and against the server, which must reject the old token, and again with the
 * server stopped.
 */
package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.essential.appManager
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The messenger shadow is installed so the Help row's call can be counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IntercomMessengerShadow::class], qualifiers = "w400dp-h1600dp")
class MoreTabTest {

    @get:Rule
    val server = ServerRule()

    /** Signs in as the seeded manager and opens the More tab. */
    private fun moreTab(): Activity {
        server.start()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        // Waiting for Log out ensures the tab's list has loaded before any test taps a row.
        assertTrue(AppDriver.waitUntil { "Log out" in AppDriver.visibleTexts(main) })
        return main
    }

    /** Taps the More tab's row that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        // findViewsWithText matches texts that contain the wanted text, ignoring case, and the
        // first shown match is taken.
        var row: View = activity.window.decorView.findViewWithText(text)
        // The loop climbs from the text to the RecyclerView's direct child, so the tap lands on
        // the whole row. It needs the text to sit inside a RecyclerView.
        while (row.parent !is RecyclerView) row = row.parent as View
        AppDriver.tap(row)
    }

    /**
     * first throws when no shown view matches.
     */
    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }

    /** The status the server answers a GET of [path] with [token]. */
    private fun statusOf(path: String, token: String): Int =
        (URL(System.getProperty("homebase.api.url") + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            // Reading responseCode sends the request. Only the status is used, and no body is
            // read.
            responseCode
        }

    /**
     * This returns null when no activity has been started since the last call. It removes the
     * Intent it returns.
     */
    private fun nextStarted(activity: Activity): Intent? = shadowOf(activity.application).nextStartedActivity

    @Test
    fun theWebManagerRowOpensTheBrowserAtTheWebManager() {
        val main = moreTab()

        tapRow(main, "Web manager")

        val intent = nextStarted(main)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://manager.webapp.example/", intent.dataString)
    }

    @Test
    fun theHelpRowOpensTheSupportMessenger() {
        val main = moreTab()

        // The counter lives on the shadow, so it is reset here and only the Help tap is counted.
        IntercomMessengerShadow.opened = 0

        tapRow(main, "Help with the Homebase app")

        assertEquals(1, IntercomMessengerShadow.opened)
    }

    @Test
    fun tenTapsOnTheVersionTurnInstallerModeOnAndALongPressAddsDebug() {
        val main = moreTab()
        val version = main.findViewById<View>(R.id.tvVersion)
        assertTrue("Version 2022.5.1" in AppDriver.visibleTexts(main))

        // Nine taps are not enough to turn on Installer mode.
        repeat(9) { AppDriver.tap(version) }
        assertFalse("Installer" in AppDriver.visibleTexts(main))
        // The tenth tap turns it on and shows the Installer and Multi sync rows. The Debug row is
        // still absent.
        AppDriver.tap(version)
        assertTrue(AppDriver.waitUntil { AppDriver.visibleTexts(main).containsAll(listOf("Installer", "Multi sync")) })
        assertFalse("Debug" in AppDriver.visibleTexts(main))

        // A long press followed by another tap adds the Debug row.
        version.performLongClick()
        AppDriver.tap(version)
        assertTrue(AppDriver.waitUntil { "Debug" in AppDriver.visibleTexts(main) })
    }

    /** Taps Log out, confirms, and follows to the screen that opens. */
    private fun logOut(main: Activity): Activity {
        tapRow(main, "Log out")
        // The latest dialog is the confirmation Log out opened. Its positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // follow returns the screen the app moves to after confirming.
        return AppDriver.follow(main)
    }

    @Test
    fun loggingOutEndsTheSessionAndReturnsToTheLoginScreen() {
        val main = moreTab()
        // The user is captured before logging out, because it is null afterwards and its token is
        // needed for the server check.
        val user = main.appManager.user!!

        val screen = logOut(main)

        assertEquals(LoginActivity::class.java, screen.javaClass)
        assertNull(screen.appManager.user)
        // The server no longer knows the session's token.
        assertEquals(401, statusOf("tenant/${user.userId}/signout", user.sessionData!!.accessToken!!.token))
    }

    @Test
    fun withTheServerDownLoggingOutStillSignsOutOnThisDevice() {
        val main = moreTab()
        // The server is stopped after sign-in, so only the sign-out request can fail.
        server.stop()

        val screen = logOut(main)

        assertEquals(LoginActivity::class.java, screen.javaClass)
        // Even without the server, the app clears its user and returns to the login screen.
        assertNull(screen.appManager.user)
    }
}
