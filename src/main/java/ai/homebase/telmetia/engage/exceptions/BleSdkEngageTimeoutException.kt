package ai.homebase.telmetia.engage.exceptions

/**
 * Exception that is thrown when the SDK times out during an engage operation.
 */
class BleSdkEngageTimeoutException(s: String): HbTelmetiaException(s)
