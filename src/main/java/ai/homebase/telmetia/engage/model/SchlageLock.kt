package ai.homebase.telmetia.engage.model

import java.util.Arrays

/**
 * Class that represents a Schlage lock.
 *
 * @property serialNumber: [ByteArray] representing the internal serial number
 * broadcast by the lock.
 */
class SchlageLock (val serialNumber: ByteArray? = null, val lockId: String = "") {
    /**
     * A lock with no serial number never equals anything, not even itself.
     */
    override fun equals(other: Any?): Boolean {
        return (other is SchlageLock) && (this.serialNumber?.let { Arrays.equals(other.serialNumber, it) } ?: false)
    }

    override fun hashCode(): Int {
        return lockId.hashCode()
    }
}
