/*
 * Checks that getVersion values compare part by part as numbers. A shorter version is older than
 * its longer extension, a suffix does not make a version older, and null is older than 0.0.1.
 */
package ai.homebase.essential.services

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionServiceTest {

    private fun older(installed: String?, required: String) =
        VersionService.getVersion(installed) < VersionService.getVersion(required)

    @Test
    fun versionsOrderByTheirNumbersPartByPart() {
        assertEquals(VersionService.getVersion("2022.5.1"), VersionService.getVersion("2022.5.1"))
        // 9 against 10 compares as numbers, not as text.
        assertTrue(older("2022.9.9", "2022.10.0"))
        assertTrue(older("2022.12.31", "2023.1"))
        assertTrue(older("2022.5", "2022.5.1"))
        assertTrue(!older("2022.5.1-beta", "2022.5.1"))
        assertTrue(older(null, "0.0.1"))
    }
}
