package ai.homebase.telmetia.engage.exceptions

/**
 * Base exception for the SDK.
 *
 * @param s: String value representing the exception.
 */
open class HbTelmetiaException(s: String): RuntimeException(s)
