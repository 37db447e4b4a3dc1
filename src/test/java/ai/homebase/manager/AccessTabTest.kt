/*
 * Signs in through the app against the test server and reads the texts of the lock list, checking
 * search, building switch, status filter and token refresh. Every test starts with signedIn, which
 * also asserts the first building's full list, so a test fails early if the first load differs.
 * rows walks only the shown views under rvDevices, depth first, which gives the on-screen order.
 */
package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.essential.appManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Access tab: the current building's locks, search, building switch, status filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AccessTabTest {

    /**
     * The rule stops the server when each test ends.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * Section headers, then each lock's name, status and action text; under Units, each lock is
     * preceded by its unit number.
     */
    private val mapleCourt = listOf(
        "Building", "Gym Door", "Available", "Unlock", "Main Entrance", "Available", "Engage",
        "Units", "101", "Unit 101 Door", "Engage", "102", "Unit 102 Door", "Unlock", "201", "Unit 201 Door", "Unlock"
    )

    /**
     * The clock goes to the server, so token expiry follows whatever the test returns from it.
     */
    private fun signedIn(clock: () -> Long = System::currentTimeMillis): Activity {
        server.start(clock)
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        assertRows(main, mapleCourt)
        return main
    }

    /** The texts of the lock list's rows, top to bottom. */
    private fun rows(main: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is not visible, so hidden subtrees
            // are skipped.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(main.findViewById(R.id.rvDevices))
        return texts
    }

    private fun assertRows(main: Activity, expected: List<String>) {
        // The wait's result is ignored on purpose: if the rows never match, the assertEquals after
        // it reports the difference.
        AppDriver.waitUntil { rows(main) == expected }
        assertEquals(expected, rows(main))
    }

    /**
     * submit is false, so the query only filters the list.
     */
    private fun search(main: Activity, text: String) =
        main.findViewById<SearchView>(R.id.searchView).setQuery(text, false)

    @Test
    fun theAccessTabListsTheBuildingsLocksBySectionAndSearchesThem() {
        val main = signedIn()

        search(main, "gym")

        assertRows(main, listOf("Building", "Gym Door", "Available", "Unlock"))
    }

    @Test
    fun aSearchWithNoMatchEmptiesTheList() {
        val main = signedIn()

        search(main, "no such door")

        // Every row, section headers included, is filtered out.
        assertRows(main, emptyList())
    }

    @Test
    fun switchingTheBuildingListsTheOtherBuildingsLocks() {
        val main = signedIn()

        AppDriver.tapText(main, "Maple Court")
        AppDriver.tapText(main, "River Lofts")

        assertRows(main, listOf(
            "Building", "Lobby Door", "Setup required", "Error", "Garage Gate", "Setup required", "Error",
            "Units", "1A", "Unit 1A Door", "Engage", "2B", "Unit 2B Door", "Unlock"
        ))
        // The pill's text view comes from the view library's R, not the app's.
        assertEquals("River Lofts", main.findViewById<View>(R.id.pillBuildingFilter).findViewById<TextView>(ai.homebase.view.R.id.tvText).text)
    }

    @Test
    fun theKeyUpdateFilterKeepsOnlyLocksThatNeedOne() {
        val main = signedIn()

        AppDriver.tapText(main, "Status")
        AppDriver.tapText(main, "Key update recommended")

        assertRows(main, listOf("Units", "101", "Unit 101 Door", "Engage"))
        assertTrue(AppDriver.waitUntil { "Key updates" in AppDriver.visibleTexts(main) })
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheListStillLoads() {
        var now = System.currentTimeMillis()
        val main = signedIn { now }
        val oldToken = main.appManager.user?.sessionData?.accessToken?.token
        // Moves the server's clock 7,200,000 ms past sign-in, which this test takes as past the
        // access token's expiry.
        now += 2 * 60 * 60 * 1000L

        // Pull to refresh, as the list's swipe layout reports it.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeParent)
        // Reflection on the private listener, because setting the layout to refreshing from code
        // does not call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // Waiting for the list to empty first makes the next assertion see the reloaded list, not
        // the old one still on screen.
        AppDriver.waitUntil { rows(main).isEmpty() }
        assertRows(main, mapleCourt)
        // A new token proves the refresh happened, not just a reuse of the old one.
        assertNotEquals(oldToken, main.appManager.user?.sessionData?.accessToken?.token)
    }
}
