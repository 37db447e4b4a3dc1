/*
 * Picks the concrete user class for a user payload by checking one field, then hands the same JSON
 * object back to Gson's context to bind it. Classes are looked up by name at runtime through
 * getObjectClass. A class that cannot be found surfaces as a JsonParseException rather than a
 * ClassNotFoundException.
 */
package ai.homebase.auxiliary.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class SimpleUserDeserializer: JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // A non-object element, such as an array or a primitive, makes asJsonObject throw before
        // any class is chosen.
        val jsonObject = json.asJsonObject
        // A primitive building id marks a tenant, anything else is staff
        val classType = when (jsonObject.get(BUILDING_ID)) {
            is JsonPrimitive  -> getObjectClass("ai.homebase.auxiliary.model.SimpleTenant")
            else -> getObjectClass("ai.homebase.auxiliary.model.SimpleStaff")
        }
        // Delegating to the context reuses whatever adapters the calling Gson has registered for
        // the chosen class.
        return context.deserialize(jsonObject, classType)
    }

    private fun getObjectClass(className: String): Class<*> {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e.message)
        }
    }

    companion object {
        private const val DATA = "DATA"
        private const val BUILDING_ID = "building_id"
    }
}
