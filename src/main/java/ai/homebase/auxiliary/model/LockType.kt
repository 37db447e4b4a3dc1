/*
 * Categories Lock.type assigns from a lock's label; unrecognized labels become Other.
 */
package ai.homebase.auxiliary.model

enum class LockType {
    Schlage,
    Brivo,
    Kevo,
    SmartThings,
    ElnoRel,
    Other
}
