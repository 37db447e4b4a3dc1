package ai.homebase.essential.ext

import com.google.gson.Gson

/**
 * Smart cast one type to another
 */
inline fun <reified T> Any?.tryCast(block: T.() -> Unit): Unit? {
    // Returns null when the receiver is null or not a T, so the result can be chained with ?:.
    if (this is T) {
        block()
        return Unit
    }
    return null
}

/**
 * Convenience function to stringify single class to json
 */
inline fun <reified T : Any> T.toJson(): String {
    return Gson()
        .toJson(this, T::class.java)
}

/**
 * failure guard when object is null
 */
inline fun <T : Any> T?.guard(block: () -> Unit): T {
    // If block returns normally on null, the !! below throws.
    if (this == null) block()
    return this!!
}
