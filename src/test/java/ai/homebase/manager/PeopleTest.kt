package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.stubserver.StubServer
import android.app.Activity
import androidx.appcompat.widget.SearchView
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
class PeopleTest {

    private var server: StubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Signs in as [email] and opens the More tab's row [row]. */
    private fun open(row: String, email: String = "dana.manager@example.com", password: String = "maple-court-1"): Activity {
        server = AppDriver.startServer()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), email, password)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        assertShows(main, "Log out")
        AppDriver.tapText(main, row)
        return main
    }

    /** Waits until every one of [texts] is on screen, and fails saying what is there instead. */
    private fun assertShows(activity: Activity, vararg texts: String) =
        assertTrue(AppDriver.visibleTexts(activity).toString(),
            AppDriver.waitUntil { AppDriver.visibleTexts(activity).containsAll(texts.toList()) })

    @Test
    fun peopleListsTheResidentsOfTheManagersBuildingsAndSearchNarrowsThem() {
        val main = open("People")
        assertShows(main, "Avery Chen", "Morgan Ellis", "Riley Park", "Casey Brooks")

        main.findViewById<SearchView>(R.id.searchView).setQuery("park", false)

        assertTrue(AppDriver.waitUntil { "Avery Chen" !in AppDriver.visibleTexts(main) })
        assertShows(main, "Riley Park")
    }
}
