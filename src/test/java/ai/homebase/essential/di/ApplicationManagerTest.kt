package ai.homebase.essential.di

import ai.homebase.essential.model.User
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationManagerTest {

    private fun manager() = ApplicationManager(RuntimeEnvironment.getApplication())

    @Test
    fun theSignedInUserOutlivesARestartUntilCleared() {
        assertNull(manager().user)

        manager().user = User().apply { id = "a1"; userId = 7; email = "dana.manager@example.com" }
        val restarted = manager().user
        assertEquals(7, restarted?.userId)
        assertEquals("dana.manager@example.com", restarted?.email)

        manager().user = null
        assertNull(manager().user)
    }
}
