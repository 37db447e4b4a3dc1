/*
 * Drives the manager app under Robolectric through its People and Location settings screens, and
 * checks both what is on screen and what the server holds afterwards. Each test goes through open,
 * which starts the ServerRule server, launches the app, signs in, selects the More tab and taps a
 * row by its text. Screen checks read AppDriver's visible texts and poll them with waitUntil so
 * that later answers are waited for. Changes that must reach the server are checked with get, a
 * direct GET carrying the session's own access token, and with resourceTitles, which reads one
 * building's resources in order.
 */
package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.essential.appManager
import android.app.Activity
import android.view.View
import android.content.DialogInterface
import ai.homebase.view.ui.HBInputLine
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Gives a 400dp by 1600dp screen, so long lists have room to lay out more of their rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PeopleTest {

    @get:Rule
    val server = ServerRule()

    /** Signs in as [email] and opens the More tab's row [row]. */
    private fun open(row: String, email: String = "dana.manager@example.com", password: String = "maple-court-1"): Activity {
        // Started before the app is launched, so the server is listening by the time the app calls
        // it.
        server.start()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), email, password)
        // Setting the selected item switches to the More tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        // Waiting for Log out makes sure the More screen is up before its row is tapped.
        assertShows(main, "Log out")
        AppDriver.tapShown(main, row)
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

        // With submit false, the query is only typed, not submitted, so the list must narrow on
        // the text alone.
        AppDriver.shownView<SearchView>(main, R.id.searchView).setQuery("park", false)

        // The absence of a non-matching row is awaited first, because Riley Park alone would
        // already be shown on the unfiltered list.
        assertTrue(AppDriver.waitUntil { "Avery Chen" !in AppDriver.visibleTexts(main) })
        assertShows(main, "Riley Park")
    }

    @Test
    fun theCommunityFilterKeepsTheResidentsOfTheChosenBuilding() {
        val main = open("People")
        assertShows(main, "Avery Chen")

        // The click goes to the pill's clParent child, an id from the view module's R, not to the
        // pill view itself.
        AppDriver.shownView<View>(main, R.id.pillFilter).findViewById<View>(ai.homebase.view.R.id.clParent).performClick()
        AppDriver.tapShown(main, "River Lofts")
        main.onBackPressed()

        // Riley Park is also in the unfiltered list, so the check below on Avery Chen is what
        // shows the filter took effect.
        assertShows(main, "River Lofts", "Riley Park")
        assertFalse("Avery Chen" in AppDriver.visibleTexts(main))
    }

    @Test
    fun aResidentsDetailsShowTheirStayAndAnEditIsStored() {
        val main = open("People")
        // The current stay lists the lease's members by name.
        AppDriver.tapShown(main, "Avery Chen")
        // The detail shows the unit and building of the current stay, with the lease's members
        // joined by a comma.
        assertShows(main, "101, Maple Court", "Avery Chen, Jordan Chen")
        main.onBackPressed()

        AppDriver.tapShown(main, "Morgan Ellis")
        assertShows(main, "102, Maple Court", "morgan.ellis@example.com")

        AppDriver.tapShown(main, "Edit")
        // Only the last name changes, so the list row should then read Morgan Ellis-Reed.
        AppDriver.shownView<HBInputLine>(main, R.id.inputLastName).setInputText("Ellis-Reed")
        AppDriver.tap(AppDriver.shownView(main, R.id.buttonSave))

        // The toast and the renamed row together show that the save reached the list, not just the
        // form.
        assertShows(main, "User updated", "Morgan Ellis-Reed")
        AppDriver.tapShown(main, "Morgan Ellis-Reed")
        // Reopening the row by its new name checks that the edit left the stay in place.
        assertShows(main, "102, Maple Court")
    }

    @Test
    fun anEditTheServerRefusesIsReported() {
        val main = open("People")
        AppDriver.tapShown(main, "Morgan Ellis")
        AppDriver.tapShown(main, "Edit")
        // Clearing the email is the edit this test expects the server to refuse.
        AppDriver.shownView<HBInputLine>(main, R.id.inputEmail).setInputText("")
        AppDriver.tap(AppDriver.shownView(main, R.id.buttonSave))

        assertShows(main, "Unable to update the user, try again later")
    }

    @Test
    fun aSuperAdminArchivesAStaffMember() {
        val main = open("People")
        // The second tab, where the staff are listed. The !! fails the test at once if the layout
        // has fewer tabs, since getTabAt then gives null.
        AppDriver.shownView<TabLayout>(main, R.id.tabLayout).getTabAt(1)!!.select()
        assertShows(main, "Priya Nair", "Marcus Webb", "Luis Ortega")
        // Tom Fischer must not be among the staff shown to this manager.
        assertFalse("Tom Fischer" in AppDriver.visibleTexts(main))

        AppDriver.tapShown(main, "Priya Nair")
        // Archive asks for confirmation in an AlertDialog, whose positive button is pressed
        // through Robolectric's latest-dialog shadow.
        AppDriver.tapShown(main, "Archive")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The server moved her from the staff list to the archived one.
        assertTrue(AppDriver.waitUntil { "Priya" in get(main, "people/archived/staff") })
        // Not polled, because the archived list already holds her. Both checks test for a
        // substring of the raw JSON body.
        assertFalse("Priya" in get(main, "people/staff"))
    }

    @Test
    fun staffWhoAreNotSuperAdminsCannotArchive() {
        val main = open("People", "luis.staff@example.com", "river-lofts-2")
        AppDriver.shownView<TabLayout>(main, R.id.tabLayout).getTabAt(1)!!.select()
        AppDriver.tapShown(main, "Marcus Webb")
        // Waiting for Marcus's email makes sure his details have loaded. Without it, a missing
        // Archive could just be a screen not drawn yet.
        assertShows(main, "marcus.webb@example.com")

        assertFalse("Archive" in AppDriver.visibleTexts(main))
    }

    @Test
    fun locationSettingsListAndReorderAndRemoveABuildingsResources() {
        val main = open("Location settings")
        AppDriver.tapShown(main, "Maple Court")
        // The address is one text, with a line break between the street and the city line.
        assertShows(main, "100 Maple Ave\nSpringfield, IL 62701")
        AppDriver.tapShown(main, "Resources")
        assertShows(main, "Resident handbook", "Recycling schedule", "Pool hours")

        AppDriver.tapShown(main, "Resident handbook")
        // Moving the first of three resources down swaps it with the second. The server's order is
        // then polled until it matches.
        sheetItem(R.id.itemMoveDown).performClick()
        assertTrue(AppDriver.waitUntil { resourceTitles(main) == listOf("Recycling schedule", "Resident handbook", "Pool hours") })

        AppDriver.tapShown(main, "Pool hours")
        sheetItem(R.id.itemRemove).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the row leaving the screen and the server dropping the resource are awaited.
        assertTrue(AppDriver.waitUntil { "Pool hours" !in AppDriver.visibleTexts(main) })
        assertTrue(AppDriver.waitUntil { resourceTitles(main) == listOf("Recycling schedule", "Resident handbook") })

        // A row below a removed one removes its own resource.
        AppDriver.tapShown(main, "Recycling schedule")
        sheetItem(R.id.itemRemove).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.waitUntil { "Recycling schedule" !in AppDriver.visibleTexts(main) })
        AppDriver.tapShown(main, "Resident handbook")
        sheetItem(R.id.itemRemove).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Expects the server to keep community_resources as an empty array. resourceTitles fails
        // on a body without that key.
        assertTrue(AppDriver.waitUntil { resourceTitles(main).isEmpty() })
        assertTrue(AppDriver.waitUntil { "Resident handbook" !in AppDriver.visibleTexts(main) })
    }

    /** The item [id] of the bottom sheet that a resource row opens. */
    private fun sheetItem(id: Int): android.view.View = ShadowDialog.getLatestDialog().findViewById(id)

    /** The server's answer to a GET of [path] with the signed-in manager's token. */
    private fun get(main: Activity, path: String): String {
        // The !! chain throws if no user is signed in or the session holds no token.
        val token = main.appManager.user!!.sessionData!!.accessToken!!.token
        // The base URL is joined to the path by plain concatenation, so it has to end with a
        // slash. An error status makes inputStream throw rather than return the body.
        return (java.net.URL(System.getProperty("homebase.api.url") + path).openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.reader().readText()
    }

    /** The titles of building 1's community resources as the server now holds them, in order. */
    private fun resourceTitles(main: Activity): List<String> {
        val body = get(main, "resources/building/1")
        // Keeps the JSON array's order, so callers comparing with a list also check the order.
        return com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonArray("community_resources").map { it.asJsonObject["title"].asString }
    }
}
