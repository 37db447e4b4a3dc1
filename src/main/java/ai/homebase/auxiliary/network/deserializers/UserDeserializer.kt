/*
 * Builds a User from a JSON object in two passes: it binds the outer record, then binds the nested
 * "user" object to a role class chosen by the parsed userType. Admin maps to Admin, and Resident
 * and every other type map to Tenant. The typed role is attached as typedUser before the User is
 * returned. Each call builds a private Gson with a boolean-as-int adapter and a fixed date format
 * rather than using the passed context.
 */
package ai.homebase.auxiliary.network.deserializers

import ai.homebase.auxiliary.model.Admin
import ai.homebase.auxiliary.model.Tenant
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.model.UserRole
import ai.homebase.essential.network.BooleanAsIntTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UserDeserializer : JsonDeserializer<User> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): User? {
        // A null element gives a null User rather than an exception.
        json ?: return null

        val jsonObject = json.asJsonObject

        val gson = provideGson()

        // The whole object is bound first so that userType is known before the nested class is
        // chosen.
        val user = gson.fromJson(json, User::class.java)

        // The input must contain a "user" key holding an object, or this call throws.
        val userJsonObject = jsonObject["user"].asJsonObject

        val typedUser: UserRole = when (user.userType) {
            ActorType.Admin -> gson.fromJson(
                userJsonObject,
                Admin::class.java
            )
            ActorType.Resident -> gson.fromJson(
                userJsonObject,
                Tenant::class.java
            )
            else -> Gson().fromJson(
                userJsonObject,
                Tenant::class.java
            )
        }

        user.typedUser = typedUser
        return user
    }

    private fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, BooleanAsIntTypeAdapter())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    }
}
