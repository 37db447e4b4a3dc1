/*
 * String helpers for whitespace stripping, UTF-8 Base64 conversion, phone formatting, JSON and
 * UUID validation, hex parsing and Gson deserialization via reified types.
 */
package ai.homebase.auxiliary.extensions

import android.os.Build
import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale
import java.util.UUID

fun String.removeWhiteSpace(): String = replace("\\s".toRegex(), "")

fun String.b64EncodeToString(flag: Int = Base64.DEFAULT): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), flag)

fun String.b64DecodeToString(flag: Int = Base64.DEFAULT): String =
    String(Base64.decode(toByteArray(Charsets.UTF_8), flag), Charsets.UTF_8)

fun String.b64Decode(flag: Int = android.util.Base64.DEFAULT) : ByteArray {
    // The flag is honoured on every API level.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Base64.decode(toByteArray(Charsets.UTF_8), flag)
    } else {
        Base64.decode(toByteArray(Charsets.UTF_8), flag)
    }
}

fun String.formatRawPhoneNumber(): String {
    // matches requires the whole string to match, so only exactly ten digits are reformatted, e.g.
    // 5551234567 becomes (555) 123-4567; anything else comes back unchanged.
    if (!"^[0-9]{10}".toRegex().matches(this)) return this

    val area = substring(0, 3)
    val group = substring(3, 6)
    val number = substring(6, 10)

    return "($area) $group-$number"
}

fun String.isValidJson(): Boolean {
    return try {
        // Parsing into Any checks syntax only, and any parse exception turns into false.
        Gson().getAdapter(Any::class.java).fromJson(this)
        true
    } catch (ex: Exception) {
        false
    }
}

fun String.toHexByteArray(): ByteArray {
    // check throws IllegalStateException on odd length.
    check(length % 2 == 0) { "ByteArray hex string contains an invalid size, it must be even" }
    // Each pair of hex digits becomes one byte, e.g. "0aff" gives 10 and -1, since toByte wraps
    // values above 127.
    return ByteArray(length/2) { index ->
        substring(2 * index, 2 * index + 2).toInt(16).toByte()
    }
}

fun String.stringFormat(vararg input: Any?): String {
    // Uses the device locale, so decimal separators can differ between devices.
    return String.format(Locale.getDefault(), this, *input)
}

fun String.isUUID() =
    try  {
        UUID.fromString(this)
        true
    }
    catch (ex: Exception) {
        false
    }

inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}

inline fun <reified T> String.fromJsonList(): List<T> {
    if (length > 0) {
        val gson = Gson()
        // TypeToken keeps the element type T, so Gson builds elements of T instead of generic
        // maps.
        return gson.fromJson(this, object : TypeToken<MutableList<T>>() {}.type)
    }
    // An empty string yields an empty list instead of reaching Gson.
    return mutableListOf()
}
