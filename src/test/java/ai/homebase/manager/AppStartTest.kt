/*
 * Drives app startup against a local test server and checks where it lands. It stays on the update
 * screen when the seed requires a newer admin version. It reaches login when no user is stored or
 * no server answers.
 */
package ai.homebase.manager

import ai.homebase.app.manager.ui.login.LoginActivity
import android.view.View
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun aNewerRequiredVersionHoldsTheAppOnTheUpdateScreen() {
        server.start { seed ->
            seed.getAsJsonObject("version").addProperty("android_admin_app_version", "2099.1.0")
        }
        val splash = AppDriver.start(shadowOf(AppDriver.launch()).nextStartedActivity)

        assertTrue(AppDriver.waitUntil { splash.findViewById<View>(R.id.hbdlButton)?.isShown == true })
        // No further activity is started, so the app stays on the splash screen rather than moving
        // on.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun withNoStoredUserTheAppOpensTheLoginScreen() {
        server.start()

        assertEquals(LoginActivity::class.java, AppDriver.follow(AppDriver.launch()).javaClass)
    }

    @Test
    fun whenTheServerIsDownTheAppCarriesOnToTheLoginScreen() {
        // Port 0 gets a free port, and the socket closes at once, so nothing listens there and the
        // app's requests fail.
        AppDriver.pointAppAt(ServerSocket(0).use { it.localPort })

        assertEquals(LoginActivity::class.java, AppDriver.follow(AppDriver.launch()).javaClass)
    }
}
