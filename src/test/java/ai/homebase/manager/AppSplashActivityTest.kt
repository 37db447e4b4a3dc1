/*
 * Checks under Robolectric that the launcher activity, once set up, starts the manager's
 * SplashActivity next, compared by that class's name as a string.
 */
package ai.homebase.manager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppSplashActivityTest {

    @Test
    fun launcherHandsOverToTheManagerSplashScreen() {
        val launcher = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()

        val next = shadowOf(launcher).nextStartedActivity
        assertEquals("ai.homebase.app.manager.ui.SplashActivity", next.component?.className)
    }
}
