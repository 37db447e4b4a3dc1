package ai.homebase.manager

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/**
 * The start command (see README): the stand-in server, then the app under Robolectric from its
 * launcher, following the activities it starts; prints the screen reached and its texts.
 * Input as system properties: `required.version` (the admin app version the server requires),
 * `server=down` (no server listens at the app's server address).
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
            val screen = AppDriver.follow(AppDriver.launch())
            println("Screen reached: ${screen.javaClass.name}")
            AppDriver.visibleTexts(screen).forEach { println("  $it") }
        } finally {
            server?.stop()
        }
    }
}
