package ai.homebase.manager

import ai.homebase.app.manager.R
import android.app.Activity
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import android.view.View
import ai.homebase.view.ui.HBInputLine
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class InstallerTest {

    @get:Rule
    val server = ServerRule()

    /** Signs in as the seeded manager, allows Bluetooth, turns installer mode on and opens the Installer's room list. */
    private fun roomList(edit: (com.google.gson.JsonObject) -> Unit = {}): Activity {
        server.start(edit = edit)
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        AppDriver.allowBluetooth(main)
        AppDriver.installerMode(main)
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
        // The screen fetches the device as it opens; a person reads it before renaming, so that
        // fetch cannot come back after the rename and show the old name again.
        AppDriver.waitUntil(2_000) { false }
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
        val body = AppDriver.serverGet(main, "devices/lk-1004?admin_id=1")
        assertTrue(body, "\"name\":\"Unit 102 Front Door\"" in body)
    }

    @Test
    fun aBlankNameIsRefused() {
        val main = roomList()
        renameTheLockOf102(main, " ")

        assertShows(main, "Failed to update the device name")
    }

    @Test
    fun deviceAccessShowsTheBuildingsUnitsAndTickingOneAttachesTheDeviceToItsHub() {
        val main = roomList()
        AppDriver.tapShown(main, "102")
        AppDriver.tapShown(main, "Unit 102 Door")
        AppDriver.shownView<View>(main, R.id.itemAccess).performClick()

        // Every unit and space of the building, one row each, together on the screen.
        val units = AppDriver.shownView<RecyclerView>(main, ai.homebase.installer.R.id.rvUnits)
        fun rows() = (0 until units.childCount).map { units.getChildAt(it) }
            .filter { it.findViewById<View>(ai.homebase.installer.R.id.tvTitle) != null }
        fun titles() = rows().map { it.findViewById<TextView>(ai.homebase.installer.R.id.tvTitle).text.toString() }
        assertTrue(titles().toString(), AppDriver.waitUntil { titles().containsAll(listOf("101", "102", "201", "Main Entrance", "Gym")) })

        rows().first { it.findViewById<TextView>(ai.homebase.installer.R.id.tvTitle).text.toString() == "101" }.performClick()
        fun hubIds() = JsonParser.parseString(AppDriver.serverGet(main, "devices/lk-1004?admin_id=1")).asJsonObject
            .getAsJsonArray("devices")[0].asJsonObject.getAsJsonArray("hubs").map { it.asJsonObject["id"].asInt }
        assertTrue(AppDriver.waitUntil { hubIds().toSet() == setOf(4, 3) })
    }

    /** Starts installing a smart lock in room 102, taking the install menu's item [choice]. */
    private fun lockInstallIn102(choice: String): Activity {
        val main = roomList()
        AppDriver.tapShown(main, "102")
        AppDriver.tapShown(main, "Add a device")
        AppDriver.tapShown(main, "Smart lock")
        AppDriver.tapShown(main, choice)
        return main
    }

    @Test
    fun installingALockStartsWithTheLockServiceAccount() {
        val main = lockInstallIn102("Set up with the lock app")

        assertShows(main, "maple-installer", "lock-setup-501")
    }

    @Test
    fun aLockInRangeIsFoundPassesItsConnectTestAndIsInstalledInTheRoom() {
        val main = lockInstallIn102("Skip the lock app setup")

        // Step 2 scans at once: the locks in range, nearest first, the one that no room has yet.
        assertShows(main, "7 locks found", "A1B2C3D4E5F60006")
        val row = AppDriver.shownViews(main) { it.id == ai.homebase.installer.R.id.clParent }
            .first { it.findViewById<TextView>(ai.homebase.installer.R.id.tvSerial)?.text?.toString() == "A1B2C3D4E5F60006" }
        val identify = row.findViewById<View>(ai.homebase.installer.R.id.pillIdentify)
        val spinner = identify.findViewById<View>(ai.homebase.view.R.id.progressbar)
        val tapped = System.currentTimeMillis()
        identify.performClick()
        assertNotNull(spinner.animation)
        // The pill spins until the connect test ends. One that passes holds the connection 5 s; one
        // that fails ends sooner (a connection refused) or after the app's 20 s search.
        assertTrue(AppDriver.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            spinner.animation == null
        })
        assertTrue(System.currentTimeMillis() - tapped >= 5_000)

        // Step 3: the lock's name and type from what it advertises, then Save.
        row.findViewById<View>(ai.homebase.installer.R.id.pillAdd).performClick()
        assertShows(main, "LOCK-0006", "A1B2C3D4E5F60006", "LE", "Dana Whitfield")
        AppDriver.tap(AppDriver.shownView(main, ai.homebase.installer.R.id.buttonSave))
        assertShows(main, "Installation complete")
        AppDriver.shownView<View>(main, ai.homebase.installer.R.id.itemFinish).performClick()

        assertShows(main, "Unit 102 Door", "LOCK-0006")
    }
}
