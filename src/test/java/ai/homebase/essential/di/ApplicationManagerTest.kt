/*
 * Checks that a user written through one ApplicationManager is read back by a new instance on the
 * same application, and that setting user to null clears it for later instances. Each manager()
 * call builds a fresh instance, so every read stands for a restart.
 */
package ai.homebase.essential.di

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationManagerTest {

    private fun manager() = ApplicationManager(RuntimeEnvironment.getApplication())

    @Test
    fun theSignedInUserOutlivesARestartUntilCleared() {
        assertNull(manager().user)

        // Takes the raw JSON; its user_id is read back as userId.
        manager().setBaseUser(
            """{"id": "a1", "user_id": 7, "user_type": "Admin", "email": "dana.manager@example.com",
               "user": {"id": 7, "first_name": "Dana"}}"""
        )
        val restarted = manager().user
        assertEquals(7, restarted?.userId)
        assertEquals("dana.manager@example.com", restarted?.email)

        manager().user = null
        assertNull(manager().user)
    }
}
