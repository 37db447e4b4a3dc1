package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.essential.appManager
import android.app.Activity
import java.net.HttpURLConnection
import java.net.URL
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import android.view.View
import ai.homebase.view.ui.HBInputLine
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class InstallerTest {

    @get:Rule
    val server = ServerRule()

    /** Signs in as the seeded manager, turns installer mode on and opens the Installer's room list. */
    private fun roomList(edit: (com.google.gson.JsonObject) -> Unit = {}): Activity {
        server.start(edit = edit)
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        assertTrue(AppDriver.waitUntil { "Log out" in AppDriver.visibleTexts(main) })
        val version = main.findViewById<View>(R.id.tvVersion)
        repeat(10) { AppDriver.tap(version) }
        AppDriver.tapShown(main, "Installer")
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

        AppDriver.tapShown(main, "102")

        assertShows(main, "Unit 102 Door")
        assertFalse("Unit 101 Door" in AppDriver.visibleTexts(main))
    }

    @Test
    fun anExistingBuildingDeviceIsAssignedToARoom() {
        val main = roomList()
        AppDriver.tapShown(main, "102")
        assertShows(main, "Unit 102 Door")

        AppDriver.tapShown(main, "Add a device")
        AppDriver.tapShown(main, "Existing devices")
        AppDriver.tapShown(main, "Gym Door")
        AppDriver.tapShown(main, "Assign to 102")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertShows(main, "Unit 102 Door", "Gym Door")
    }

    /** Opens room 102's lock, taps its name row and saves [name] in the rename dialog. */
    private fun renameTheLockOf102(main: Activity, name: String) {
        AppDriver.tapShown(main, "102")
        AppDriver.tapShown(main, "Unit 102 Door")
        AppDriver.shownView<View>(main, R.id.itemDeviceName).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<HBInputLine>(R.id.ilEditName).setInputText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aDeviceIsRenamedFromItsInfo() {
        val main = roomList()
        renameTheLockOf102(main, "Unit 102 Front Door")

        assertShows(main, "Unit 102 Front Door")
        // The server keeps the new name.
        val token = main.appManager.user!!.sessionData!!.accessToken!!.token
        val body = (URL(System.getProperty("homebase.api.url") + "devices/lk-1004?admin_id=1").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.reader().readText()
        assertTrue(body, "\"name\":\"Unit 102 Front Door\"" in body)
    }

    @Test
    fun aBlankNameIsRefused() {
        val main = roomList()
        renameTheLockOf102(main, " ")

        assertShows(main, "Failed to update the device name")
    }

    @Test
    fun installingALockStartsWithTheLockServiceAccount() {
        val main = roomList()
        AppDriver.tapShown(main, "102")
        AppDriver.tapShown(main, "Add a device")
        AppDriver.tapShown(main, "Smart lock")
        AppDriver.tapShown(main, "Set up with the lock app")

        assertShows(main, "maple-installer", "lock-setup-501")
    }
}
