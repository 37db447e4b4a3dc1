package com.telmetia.altranslation

// json serialization and deserialization
fun Any?.toJson(): String = AlJson.toJson(this)
/**
 * Reified T lets callers parse without passing a Class argument.
 */
inline fun <reified T : Any> String.parseJson(): T = AlJson.parseJson(this, T::class.java)
