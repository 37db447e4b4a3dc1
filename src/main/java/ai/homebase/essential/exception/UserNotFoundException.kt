/*
 * Carries no message or cause, so callers tell it apart only by type.
 */
package ai.homebase.essential.exception

class UserNotFoundException: Exception()
