package ai.homebase.manager

import ai.homebase.app.manager.ui.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/**
 * The start command (see README): the stand-in server, then the app under Robolectric from its
 * launcher, following the activities it starts; prints the screen reached and its texts.
 * Input as system properties: `required.version` (the admin app version the server requires),
 * `server=down` (no server listens at the app's server address), `email` and `password` (signs in
 * on the login screen).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun run() {
        val server = if (System.getProperty("server") == "down") {
            AppDriver.pointAppAt(ServerSocket(0).use { it.localPort })
            null
        } else {
            AppDriver.startServer { seed ->
                System.getProperty("required.version")?.let {
                    seed.getAsJsonObject("version").addProperty("android_admin_app_version", it)
                }
            }
        }
        try {
            var screen = AppDriver.follow(AppDriver.launch())
            val email = System.getProperty("email")
            if (email != null && screen is LoginActivity) {
                screen = AppDriver.signIn(screen, email, System.getProperty("password") ?: "")
                AppDriver.waitUntil(3_000) { false }
            }
            println("Screen reached: ${screen.javaClass.name}")
            AppDriver.visibleTexts(screen).forEach { println("  $it") }
        } finally {
            server?.stop()
        }
    }
}
