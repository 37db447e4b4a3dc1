package ai.homebase.essential.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

/**
 * Reads booleans that may also arrive as numbers (non-zero is true) or as strings.
 */
class BooleanAsIntTypeAdapter : TypeAdapter<Boolean?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: Boolean?) {
        if (value == null) {
            // A null writer writes nothing.
            out?.nullValue()
        } else {
            out?.value(value)
        }
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader?): Boolean? {
        // A null reader gives a null peek, which falls through to the exception.
        when (val peek = input?.peek()) {
            JsonToken.BOOLEAN ->
                // might as well actually parse it as a boolean, as expected
                return input!!.nextBoolean()
            JsonToken.NULL -> {
                input!!.nextNull()
                return null
            }
            JsonToken.NUMBER ->
                return input!!.nextInt() != 0
            JsonToken.STRING ->
                return input!!.nextString().toBoolean()
            else ->
                throw IllegalStateException("Expected BOOLEAN or NUMBER but was $peek")
        }
    }
}
