/*
 * Checks that BooleanAsIntTypeAdapter turns 1 and 0, the string "true", JSON booleans and null
 * into a nullable Boolean field.
 */
package ai.homebase.essential.network

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class BooleanAsIntTypeAdapterTest {

    private class Flags(val enabled: Boolean? = null)

    /**
     * Registered for the boxed Boolean, because the Boolean? field is of that type.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanAsIntTypeAdapter())
        .create()

    private fun read(json: String) = gson.fromJson(json, Flags::class.java).enabled

    @Test
    fun readsTheServersNumbersStringsAndBooleans() {
        assertEquals(true, read("""{"enabled": 1}"""))
        assertEquals(false, read("""{"enabled": 0}"""))
        assertEquals(true, read("""{"enabled": "true"}"""))
        assertEquals(false, read("""{"enabled": false}"""))
        assertEquals(null, read("""{"enabled": null}"""))
    }
}
