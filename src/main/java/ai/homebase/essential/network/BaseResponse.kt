/*
 * Empty open class that response types can extend; it has no members.
 */
package ai.homebase.essential.network

open class BaseResponse
