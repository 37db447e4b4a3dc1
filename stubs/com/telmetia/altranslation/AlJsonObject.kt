// Stand-in for the vendor's translation library (com.telmetia.altranslation): the AlJson object, on Gson.
// The extension functions toJson/parseJson of this package are in src/main/java/com/telmetia/altranslation/AlJson.kt.
package com.telmetia.altranslation

import com.google.gson.Gson

object AlJson {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T : Any> parseJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}

/** The JSON text of [value]; the same as [AlJson.toJson], for callers that import it by name. */
fun toJson(value: Any?): String = AlJson.toJson(value)
