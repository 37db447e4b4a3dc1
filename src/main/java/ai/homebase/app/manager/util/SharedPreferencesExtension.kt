/*
 * Builds property delegates that read and write single keys in one private SharedPreferences file,
 * so wrapper classes can expose stored values as plain properties.
 */
package ai.homebase.app.manager.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SharedPreferencesExtension(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun string(key: String): ReadWriteProperty<Any, String?> {
        return object : ReadWriteProperty<Any?, String?> {
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
                // apply() writes to disk asynchronously, but the new value can be read at once; a
                // null value removes the key.
                preferences.edit().putString(key, value).apply()
            }
            override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
                // A key that is not set reads as null.
                return preferences.getString(key, null)
            }
        }
    }

    fun boolean(key: String): ReadWriteProperty<Any, Boolean> {
        return object : ReadWriteProperty<Any, Boolean> {
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
                preferences.edit().putBoolean(key, value).apply()
            }
            override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
                // A key never written, or removed by clear, reads as false.
                return preferences.getBoolean(key, false)
            }
        }
    }

    fun clear(){
        preferences.edit().clear().apply()
    }
}
