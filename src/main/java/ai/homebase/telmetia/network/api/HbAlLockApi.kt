/*
 * Declares an interface for lock requests that has no members.
 */
package ai.homebase.telmetia.network.api

interface HbAlLockApi {
}
