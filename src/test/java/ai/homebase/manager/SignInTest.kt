/*
 * Checks sign-in against the ServerRule server. The right password reaches MainActivity with the
 * user's email and an access token stored on appManager. A wrong one stays on LoginActivity and
 * shows the server's message in the top banner. Launching again after signing in goes straight to
 * the main screen and its tabs.
 */
package ai.homebase.manager

import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.app.manager.ui.main.MainActivity
import ai.homebase.essential.appManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Launches the app and follows the activities it starts. With no stored session, this ends on
     * the login screen.
     */
    private fun loginScreen() = AppDriver.follow(AppDriver.launch())

    @Test
    fun anAdminSignsInAndReachesTheMainScreenWithTheSessionStored() {
        server.start()

        val main = AppDriver.signIn(loginScreen(), "dana.manager@example.com", "maple-court-1")

        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals("dana.manager@example.com", main.appManager.user?.typedUser?.email)
        assertTrue(main.appManager.user?.sessionData?.accessToken?.token?.isNotEmpty() == true)
    }

    @Test
    fun aWrongPasswordKeepsTheLoginScreenAndShowsTheServersMessage() {
        server.start()

        val screen = AppDriver.signIn(loginScreen(), "dana.manager@example.com", "wrong")

        assertEquals(LoginActivity::class.java, screen.javaClass)
        val banner = screen.findViewById<TextView>(ai.homebase.app.manager.R.id.textViewTopBanner)
        // The banner text is polled rather than read once, since it only changes when the app has
        // the server's answer.
        assertTrue(AppDriver.waitUntil { banner.text == "The email or password is incorrect." })
    }

    @Test
    fun aSignedInAdminStartingTheAppAgainLandsOnTheMainScreenWithItsTabs() {
        server.start()
        AppDriver.signIn(loginScreen(), "dana.manager@example.com", "maple-court-1")

        // A second launch in the same test keeps the session stored by the sign-in above, so
        // following it skips the login screen.
        val main = AppDriver.follow(AppDriver.launch())

        assertEquals(MainActivity::class.java, main.javaClass)
        assertTrue(AppDriver.visibleTexts(main).containsAll(listOf("Access", "Notifications", "More")))
    }
}
