/*
 * Gson deserializer that never reads the incoming JSON and always yields an empty response, so any
 * body, including a null element, maps to EmptyResponse.
 */
package ai.homebase.auxiliary.network.deserializers

import ai.homebase.auxiliary.network.response.EmptyResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EmptyDeserializer : JsonDeserializer<EmptyResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EmptyResponse {
        // A new instance is built on every call, and json, typeOfT and context are all ignored.
        return EmptyResponse()
    }
}
