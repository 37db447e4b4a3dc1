package ai.homebase.essential.prefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One named SharedPreferences file. Its string/boolean/int/generic functions give property
 * delegates that read and write one key of the file each time the property is used.
 */
class SharedPreferenceUtil(context: Context, name: String) {

    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key reads as [default]; assigning null removes the key.
     */
    fun string(key: String, default: String? = null): ReadWriteProperty<Any?, String?> =
        object : ReadWriteProperty<Any?, String?> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
                preferences.getString(key, default)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
                if (value == null) {
                    preferences.edit().remove(key).apply()
                } else {
                    preferences.edit().putString(key, value).apply()
                }
            }
        }

    fun boolean(key: String, default: Boolean = false): ReadWriteProperty<Any?, Boolean> =
        object : ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                preferences.getBoolean(key, default)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                preferences.edit().putBoolean(key, value).apply()
            }
        }

    fun int(key: String, default: Int = 0): ReadWriteProperty<Any?, Int> =
        object : ReadWriteProperty<Any?, Int> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Int =
                preferences.getInt(key, default)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
                preferences.edit().putInt(key, value).apply()
            }
        }

    /**
     * Stores the value as JSON. A missing key reads as null and assigning null removes the key.
     */
    fun <T> generic(clazz: Class<T>, key: String): ReadWriteProperty<Any?, T?> =
        object : ReadWriteProperty<Any?, T?> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
                preferences.getString(key, null)?.let { Gson().fromJson(it, clazz) }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
                if (value == null) {
                    preferences.edit().remove(key).apply()
                } else {
                    preferences.edit().putString(key, Gson().toJson(value)).apply()
                }
            }
        }

    /**
     * Removes every key of this file, including keys written by other users of the same file name.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
