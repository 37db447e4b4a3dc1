package ai.homebase.auxiliary

import ai.homebase.essential.prefs.SharedPreferenceUtil

import com.google.gson.Gson

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores a value as JSON in the shared preferences under [key]; a null value is stored as null.
 */
class GsonPreferenceDelegate<T>(
    private val util: SharedPreferenceUtil,
    private val key: String,
    private val clazz: Class<T>
) :
    ReadWriteProperty<Any?, T?> {
    /**
     * A missing key reads as null, because Gson returns null for null input.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        Gson().fromJson(util.preferences.getString(key, null), clazz)

    /**
     * The runtime class is serialized, so subclass fields are written. A null value removes the
     * key, and apply() writes to disk asynchronously.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) =
        util.preferences.edit().putString(key, value?.let { Gson().toJson(it, Any::class.java) }).apply()
}
