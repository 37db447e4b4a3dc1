/*
 * Parses a User in two passes. The first reads the whole object as User, and the second reads its
 * nested "user" object as Admin or Tenant according to the parsed user type. The result is
 * attached as typedUser. The inner Gson does not register UserDeserializer, so the first pass does
 * not recurse.
 */
package ai.homebase.auxiliary.network.adapters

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

class UserDeserializer : JsonDeserializer<User>  {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): User? {
	json ?: return null
	val userObj = json.asJsonObject
	val g = provideGson()

	val user = g.fromJson(json, User::class.java)

	// The "user" field must be present and be an object, or asJsonObject fails.
	val typedUserObject = userObj.get("user").asJsonObject
	// For example, userType Admin parses the nested object as Admin, and Resident parses it as
	// Tenant.
	val typedUser: UserRole = when (user.userType) {
	    ActorType.Admin -> { g.fromJson(typedUserObject, Admin::class.java) }
	    ActorType.Resident -> { g.fromJson(typedUserObject, Tenant::class.java) }
	    else -> { com.google.gson.Gson().fromJson(typedUserObject, Tenant::class.java) }
	}

	user.typedUser = typedUser
	return user
    }

    private fun provideGson(): Gson {
	val gsonBuilder = GsonBuilder()
	gsonBuilder.registerTypeAdapter(Boolean::class.java, BooleanAsIntTypeAdapter())
	gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
	return gsonBuilder.create()
    }
}
