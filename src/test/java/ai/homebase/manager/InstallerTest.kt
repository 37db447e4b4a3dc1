package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.stubserver.StubServer
import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class InstallerTest {

    private var server: StubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Signs in as the seeded manager, turns installer mode on and opens the Installer's room list. */
    private fun roomList(edit: (com.google.gson.JsonObject) -> Unit = {}): Activity {
        server = AppDriver.startServer(edit = edit)
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        assertTrue(AppDriver.waitUntil { "Log out" in AppDriver.visibleTexts(main) })
        val version = main.findViewById<View>(R.id.tvVersion)
        repeat(10) { AppDriver.tap(version) }
        AppDriver.tapText(main, "Installer")
        return main
    }

    /** Waits until every one of [texts] is on screen, and fails saying what is there instead. */
    private fun assertShows(activity: Activity, vararg texts: String) =
        assertTrue(AppDriver.visibleTexts(activity).toString(),
            AppDriver.waitUntil { AppDriver.visibleTexts(activity).containsAll(texts.toList()) })

    @Test
    fun theRoomListShowsTheBuildingsUnitsAndSpacesAndARoomShowsItsDevices() {
        val main = roomList()
        assertShows(main, "Maple Court", "101", "102", "201", "Main Entrance", "Gym")

        AppDriver.tapText(main, "102")

        assertShows(main, "Unit 102 Door")
        assertFalse("Unit 101 Door" in AppDriver.visibleTexts(main))
    }
}
