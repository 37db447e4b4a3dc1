package ai.homebase.manager

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Multi-lock sync with the seed's nearby locks in range. In a class (so a JVM) of its own: the
 * Bluetooth sync keeps state in static fields that the other lock tests must not start from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LockSyncTest {

    private val locks = LockTest()

    @get:Rule
    val server get() = locks.server

    @Test
    fun multiSyncListsTheNearbyLocksAndMaintainsThemOneAfterTheOther() {
        val main = locks.signedIn()
        AppDriver.installerMode(main)
        AppDriver.tapShown(main, "Multi sync")

        // The building's locks in range; the other buildings' locks nearby are not listed.
        val names = listOf("Main Entrance", "Unit 101 Door", "Unit 201 Door")
        locks.waitForTexts(main, "Nearby devices", *names.toTypedArray())
        assertTrue("Unit 1A Door" !in AppDriver.visibleTexts(main))

        for (name in names) {
            rowOf(main, name).findViewById<View>(ai.homebase.iot.R.id.pillAction).performClick()
            assertTrue(name, AppDriver.waitUntil(30_000) { stateOf(main, name) == "Maintenance complete" })
        }
        // Unit 101 Door needed an update; now its keys are up to date.
        val unit101 = AppDriver.serverGet(main, "devices/a1000000-0000-4000-8000-000000001003?admin_id=1")
        assertTrue(unit101, "\"requires_update\":false" in unit101)
    }

    /** The Multi sync list's row that shows the lock [name]. */
    private fun rowOf(main: Activity, name: String): View {
        val list = AppDriver.shownView<RecyclerView>(main, ai.homebase.iot.R.id.rvDevices)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(ai.homebase.iot.R.id.tvName)?.text?.toString() == name }
    }

    private fun stateOf(main: Activity, name: String) =
        rowOf(main, name).findViewById<TextView>(ai.homebase.iot.R.id.tvStepperState).text.toString()
}
