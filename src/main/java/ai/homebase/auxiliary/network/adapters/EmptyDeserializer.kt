/*
 * A Gson deserializer that ignores the incoming JSON and returns a new EmptyResponse, so a
 * well-formed body of any shape parses for that type.
 */
package ai.homebase.auxiliary.network.adapters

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
        // The json argument is never read.
        return EmptyResponse()
    }
}
