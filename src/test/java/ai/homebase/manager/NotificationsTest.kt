package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.stubserver.StubServer
import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NotificationsTest {

    private var server: StubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun notificationsTab(): Activity {
        server = AppDriver.startServer()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavNotification
        AppDriver.waitUntil(3000) { false }
        return main
    }

    @Test
    fun explore() {
        val main = notificationsTab()
        println("TEXTS1 " + AppDriver.visibleTexts(main))
        AppDriver.tap(main.findViewById(R.id.pLocations))
        AppDriver.waitUntil(2000) { false }
        println("TEXTS2 " + AppDriver.visibleTexts(main))
        AppDriver.tapText(main, "River Lofts")
        println("TEXTS3 " + AppDriver.visibleTexts(main))
        AppDriver.tap(main.findViewById(R.id.buttonSave))
        AppDriver.waitUntil(2000) { false }
        println("TEXTS4 " + AppDriver.visibleTexts(main))
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        AppDriver.waitUntil(2000) { false }
        AppDriver.tapText(main, "Notification settings")
        AppDriver.waitUntil(2000) { false }
        println("TEXTS5 " + AppDriver.visibleTexts(main))
    }
}
