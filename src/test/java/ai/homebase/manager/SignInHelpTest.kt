/*
 * Checks the login screen's "Trouble signing in?" menu. Its help rows start view intents for pages
 * under the server's address, and its support row opens the messenger. Robolectric records the
 * intents the app starts. IntercomMessengerShadow, swapped in through @Config, counts how often
 * the messenger is opened. Each test starts the server, with or without a seed change, before
 * calling helpMenu.
 */
package ai.homebase.manager

import ai.homebase.app.manager.R
import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IntercomMessengerShadow::class])
class SignInHelpTest {

    @get:Rule
    val server = ServerRule()

    /** Opens the login screen and its "Trouble signing in?" menu. */
    private fun helpMenu(): Activity {
        val login = AppDriver.follow(AppDriver.launch())
        AppDriver.tap(login.findViewById(R.id.buttonForgotPassword))
        // Uses ?. because the view may not be there yet; isShown also needs every parent to be
        // visible.
        assertTrue(AppDriver.waitUntil { login.findViewById<View>(R.id.hbdlResetPassword)?.isShown == true })
        return login
    }

    private fun tapAndGetStarted(login: Activity, id: Int): Intent? {
        AppDriver.tap(login.findViewById(id))
        // nextStartedActivity removes and returns the next intent Robolectric recorded, or null if
        // the app started none.
        return shadowOf(login.application).nextStartedActivity
    }

    @Test
    fun theHelpLinksOpenTheConfiguredPagesAndSupportOpensTheMessenger() {
        server.start()
        val login = helpMenu()
        // This local val hides the rule. It holds the base URL that each help page must sit under,
        // for example the base followed by help/reset-password.
        val server = System.getProperty("homebase.api.url")
        // Each row says what it does, and a row is found and tapped by its words.
        val rows = listOf("Forgot email", "Reset password", "Contact support", "Cancel")
        assertTrue(AppDriver.visibleTexts(login).toString(), AppDriver.visibleTexts(login).containsAll(rows))

        val reset = tapAndGetStarted(login, R.id.hbdlResetPassword)!!
        assertEquals(Intent.ACTION_VIEW, reset.action)
        assertEquals("${server}help/reset-password", reset.dataString)
        AppDriver.tapText(login, "Forgot email")
        assertEquals("${server}help/forgot-email", shadowOf(login.application).nextStartedActivity!!.dataString)
        // The count is static, so it is reset before the tap and opens from earlier code don't
        // count.
        IntercomMessengerShadow.opened = 0
        AppDriver.tap(login.findViewById(R.id.hbdlSupport))
        assertEquals(1, IntercomMessengerShadow.opened)
    }

    @Test
    fun withoutAConfigurationTheLinksOpenNothing() {
        // Removing Admin from the seed's configurations leaves the app no help page to open, so
        // the tap starts no activity.
        server.start { seed -> seed.getAsJsonObject("configurations").remove("Admin") }
        val login = helpMenu()

        assertNull(tapAndGetStarted(login, R.id.hbdlResetPassword))
    }
}
