/*
 * Maps a numeric security revision to its enum constant by scanning all values, returning
 * UNDEFINED when none matches.
 */
package ai.homebase.telmetia.engage.enums

enum class SecurityRevision(var revisionNumber: Int) {

    REV_01(1),
    REV_02(2),
    REV_03(3),
    UNDEFINED(0);

    companion object {
        fun getSecurityVersion(b1: Int): SecurityRevision {
            SecurityRevision.values().forEach {
                if (b1 == it.revisionNumber) {
                    return it
                }
            }
            return UNDEFINED
        }
    }
}
