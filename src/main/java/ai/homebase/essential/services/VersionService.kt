package ai.homebase.essential.services

object VersionService {

    private const val PARTS = 4
    private const val PART_BASE = 1000L

    /**
     * Turns a dotted version such as "2022.5.1" into a number that orders like the version:
     * up to four parts, each but the first below 1000, missing parts count as 0 and the digits
     * leading each part are used ("1-beta" counts as 1). Null or empty gives 0.
     */
    fun getVersion(version: String?): Long {
        val parts = version?.trim()?.split('.') ?: emptyList()
        var value = 0L
        for (i in 0 until PARTS) {
            val digits = parts.getOrNull(i)?.takeWhile { it.isDigit() } ?: ""
            val part = digits.toLongOrNull() ?: 0L
            value = value * PART_BASE + if (i == 0) part else part.coerceAtMost(PART_BASE - 1)
        }
        return value
    }
}
