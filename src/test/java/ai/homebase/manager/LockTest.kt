package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.stubserver.StubServer
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lock screens: a lock's control screen, unlocking, its activity log, support menu, key fobs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LockTest {

    private var server: StubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun signedIn(): Activity {
        server = AppDriver.startServer()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        AppDriver.waitUntil { "Gym Door" in AppDriver.visibleTexts(main) }
        return main
    }

    private fun dump(main: Activity, tag: String) {
        println("TEXTS-$tag " + AppDriver.visibleTexts(main))
        println("FRAGS-$tag " + (main as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } })
    }

    @Test
    fun probeWifi() {
        val main = signedIn()
        AppDriver.tapText(main, "Gym Door")
        AppDriver.waitUntil(3000) { false }
        dump(main, "ctl")
        AppDriver.tap(main.findViewById(ai.homebase.iot.R.id.ivDoor))
        AppDriver.waitUntil(3000) { false }
        dump(main, "engage")
        main.onBackPressed()
        AppDriver.waitUntil(1000) { false }
        dump(main, "back")
        AppDriver.tapText(main, "Support")
        AppDriver.waitUntil(2000) { false }
        dump(main, "support")
    }

    @Test
    fun probeSchlage() {
        val main = signedIn()
        AppDriver.tapText(main, "Unit 101 Door")
        AppDriver.waitUntil(3000) { false }
        dump(main, "ctl")
        AppDriver.tapText(main, "Activity log")
        AppDriver.waitUntil(3000) { false }
        dump(main, "log")
        main.onBackPressed()
        AppDriver.waitUntil(1000) { false }
        AppDriver.tapText(main, "Key fobs and updates")
        AppDriver.waitUntil(3000) { false }
        dump(main, "fobs")
    }
}
