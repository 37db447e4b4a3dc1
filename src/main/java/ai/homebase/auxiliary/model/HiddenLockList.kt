/*
 * Holds a mutable list of lock strings that starts empty by default.
 */
package ai.homebase.auxiliary.model

data class HiddenLockList(var lockList: ArrayList<String> = arrayListOf())
