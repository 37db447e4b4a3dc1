/*
 * Exception that keeps its message in the public msg property as well as passing it to the base
 * Exception.
 */
package ai.homebase.auxiliary.exceptions

class InvalidUserException(val msg: String) : Exception(msg)
