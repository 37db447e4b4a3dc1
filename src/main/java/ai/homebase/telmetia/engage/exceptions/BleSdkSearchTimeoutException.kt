package ai.homebase.telmetia.engage.exceptions

/**
 * Exception that is thrown when the SDK times out searching for locks.
 */
class BleSdkSearchTimeoutException(s: String): HbTelmetiaException(s)
