package ai.homebase.telmetia.engage.enums

/**
 * Enumeration identifying lock status
 */
enum class LockStatus(private val status: Int) {
    FDR(1),
    Capture(2),
    Unconnectable(3),
    LINK_REQUEST_TO_GATEWAY(4),
    CONNECTION_REQUEST_TO_GATEWAY(5),
    UNDEFINED(0);

    companion object {
        /**
         * Maps a byte value to the [LockStatus]
         *
         * @param value byte representing the state of the lock
         *
         * @return returns the enum representing the [LockStatus]
         */
        fun getLockStatus(value: Int): LockStatus {
            // Linear scan of all constants. Values with no match, such as negatives or 6, return
            // UNDEFINED, as 0 does.
            values().forEach {
                if (value == it.status)
                    return it
            }

            return UNDEFINED
        }
    }
}
