package ai.homebase.installer.model

/**
 * The installer reads the same "lock-types" list as the Telmetia open API, so it shares that
 * entity rather than keeping a copy of it.
 */
typealias LockType = ai.homebase.telmetia.network.model.entity.LockType
