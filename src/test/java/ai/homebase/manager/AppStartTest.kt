package ai.homebase.manager

import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.stubserver.StubServer
import android.view.View
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private var server: StubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun aNewerRequiredVersionHoldsTheAppOnTheUpdateScreen() {
        server = AppDriver.startServer { seed ->
            seed.getAsJsonObject("version").addProperty("android_admin_app_version", "2099.1.0")
        }
        val splash = AppDriver.start(shadowOf(AppDriver.launch()).nextStartedActivity)

        assertTrue(AppDriver.waitUntil { splash.findViewById<View>(R.id.hbdlButton)?.isShown == true })
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun withNoStoredUserTheAppOpensTheLoginScreen() {
        server = AppDriver.startServer()

        assertEquals(LoginActivity::class.java, AppDriver.follow(AppDriver.launch()).javaClass)
    }

    @Test
    fun whenTheServerIsDownTheAppCarriesOnToTheLoginScreen() {
        AppDriver.pointAppAt(ServerSocket(0).use { it.localPort })

        assertEquals(LoginActivity::class.java, AppDriver.follow(AppDriver.launch()).javaClass)
    }
}
