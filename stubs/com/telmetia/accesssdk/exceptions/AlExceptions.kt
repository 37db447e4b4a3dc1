// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): its exceptions.
package com.telmetia.accesssdk.exceptions

open class AlException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The device's encryption key is unusable: the device has to be enrolled again. */
class AlDeviceEncryptionKeyException(message: String? = null) : AlException(message)

/** An access right that the cloud no longer accepts. */
class AlInvalidAccessRightException(message: String? = null) : AlException(message)

/** The vendor's access cloud could not be reached. */
class AlCloudUnavailableException(message: String? = null) : AlException(message)
