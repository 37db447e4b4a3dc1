// Stand-in for the app's REST server (which cannot be had here): the seeded data it serves, held
// in memory as plain JSON trees, and the sign-in sessions it hands out.
package ai.homebase.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import fi.iki.elonen.NanoHTTPD.Response.Status as NanoStatus

/**
 * One signed-in device of an admin. The access token is replaced on each refresh; the refresh
 * token lives until its own expiry or until sign-out.
 */
class Session(
    val id: String,
    val adminId: Int,
    val deviceName: String,
    var accessToken: String,
    var accessExpiresAt: Long,
    val refreshToken: String,
    val refreshExpiresAt: Long,
    val signedInAt: Long = 0,
    val location: String = ""
) {
    /** When the session last made a call. */
    var lastActiveAt: Long = signedInAt
}

/**
 * The seed (see stubs/server/seed.json) and the logic over it. All methods are called under the
 * server's lock. [clock] gives the time in milliseconds, so that tests can make tokens expire.
 */
class StubData(seed: JsonObject, private val clock: () -> Long = System::currentTimeMillis) {

    val version: JsonObject = seed.getAsJsonObject("version")
    private val configurations: JsonObject = seed.getAsJsonObject("configurations")
    private val accessTtlMs = seed.getAsJsonObject("session")["access_token_ttl_seconds"].asLong * 1000
    private val refreshTtlMs = seed.getAsJsonObject("session")["refresh_token_ttl_seconds"].asLong * 1000

    private val admins: List<JsonObject> = seed.getAsJsonArray("admins").map { it.asJsonObject }
    private val buildings: Map<Int, JsonObject> =
        seed.getAsJsonArray("buildings").map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val hubs: Map<Int, JsonObject> =
        seed.getAsJsonArray("hubs").map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val devices: Map<String, JsonObject> =
        seed.getAsJsonArray("devices").map { it.asJsonObject }.associateBy { it["id"].asString }

    private val sessions = mutableListOf<Session>()
    private val random = SecureRandom()

    // ---- configuration ----

    /** The platform's configuration with `{server}` replaced in every string, or null if unknown. */
    fun configuration(platform: String, baseUrl: String): JsonObject? =
        configurations[platform]?.let { replaceServer(it.deepCopy(), baseUrl).asJsonObject }

    private fun replaceServer(element: JsonElement, baseUrl: String): JsonElement = when {
        element.isJsonObject -> element.asJsonObject.apply {
            entrySet().forEach { it.setValue(replaceServer(it.value, baseUrl)) }
        }
        element.isJsonArray -> JsonArray().apply {
            element.asJsonArray.forEach { add(replaceServer(it, baseUrl)) }
        }
        element.isJsonPrimitive && element.asJsonPrimitive.isString ->
            JsonPrimitive(element.asString.replace("{server}", baseUrl))
        else -> element
    }

    // ---- sessions ----

    /**
     * Signs an admin in. [base64Password] is the password as the app sends it (Base64 of its
     * UTF-8 bytes). Gives the session body {user, session_data}, or null for wrong credentials.
     */
    fun authenticate(email: String, base64Password: String, userType: String, deviceName: String, location: String = ""): JsonObject? {
        // Only admins are seeded, so a tenant sign-in finds nobody.
        if (!userType.equals("admin", ignoreCase = true)) return null
        val password = try {
            String(Base64.getDecoder().decode(base64Password), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val admin = admins.firstOrNull {
            it.getAsJsonObject("profile")["email"].asString.equals(email.trim(), ignoreCase = true)
        } ?: return null
        if (admin["password"].asString != password) return null

        val now = clock()
        val session = Session(
            UUID.randomUUID().toString(), adminId(admin), deviceName,
            newToken(), now + accessTtlMs, newToken(), now + refreshTtlMs, now, location
        )
        sessions.add(session)
        return JsonObject().apply {
            add("user", user(admin))
            add("session_data", sessionData(session))
        }
    }

    /** A new access token for a live refresh token, or null when it is unknown or expired. */
    fun refresh(refreshToken: String): JsonObject? {
        val session = sessions.firstOrNull { it.refreshToken == refreshToken } ?: return null
        val now = clock()
        if (now >= session.refreshExpiresAt) {
            sessions.remove(session)
            return null
        }
        session.accessToken = newToken()
        session.accessExpiresAt = now + accessTtlMs
        return token(session.accessToken, session.accessExpiresAt)
    }

    /** The session of a live access token, or null when it is unknown or expired. */
    fun sessionFor(accessToken: String): Session? =
        sessions.firstOrNull { it.accessToken == accessToken && clock() < it.accessExpiresAt }
            ?.also { it.lastActiveAt = clock() }

    fun endSession(session: Session) {
        sessions.remove(session)
    }

    private fun sessionData(session: Session) = JsonObject().apply {
        addProperty("session_id", session.id)
        addProperty("device_name", session.deviceName)
        add("access_token", token(session.accessToken, session.accessExpiresAt))
        add("refresh_token", token(session.refreshToken, session.refreshExpiresAt))
    }

    private fun token(value: String, expiresAt: Long) = JsonObject().apply {
        addProperty("token", value)
        addProperty("expires_at", formatDate(expiresAt))
    }

    private fun newToken(): String {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    // ---- users and buildings ----

    private fun adminId(admin: JsonObject) = admin.getAsJsonObject("profile")["id"].asInt

    private fun adminById(adminId: Int) = admins.firstOrNull { adminId(it) == adminId }

    /** Ids of the buildings an admin manages, in seed order. */
    fun buildingIdsOf(adminId: Int): List<Int> =
        adminById(adminId)?.getAsJsonArray("building_ids")?.map { it.asInt } ?: emptyList()

    fun buildingExists(buildingId: Int) = buildings.containsKey(buildingId)

    /**
     * The app's User: the outer object carries the role ("user_type") and the role's own record
     * sits under "user" (an Admin with its buildings).
     */
    private fun user(admin: JsonObject): JsonObject {
        val profile = admin.getAsJsonObject("profile").deepCopy()
        val adminBuildings = JsonArray()
        buildingIdsOf(adminId(admin)).mapNotNull { buildings[it] }.forEach { adminBuildings.add(building(it)) }
        profile.add("buildings", adminBuildings)
        val current = buildings[profile["building"]?.takeUnless { it.isJsonNull }?.asInt]
        return JsonObject().apply {
            addProperty("id", profile["uuid"].asString)
            addProperty("user_id", profile["id"].asInt)
            addProperty("user_type", "Admin")
            addProperty("email", profile["email"].asString)
            addProperty("phone_number", admin["phone_number"].asString)
            add("building_name", current?.get("building_name") ?: JsonNull.INSTANCE)
            add("notification_feed", admin["notification_feed"])
            addProperty("debug", false)
            add("user", profile)
        }
    }

    /** A building as the app reads it: its units stay, its spaces are only used for hubs. */
    private fun building(seeded: JsonObject) = seeded.deepCopy().apply { remove("spaces") }

    // ---- devices ----

    fun device(deviceId: String): JsonObject? = devices[deviceId]

    /** Devices of a building: shared ones (in spaces) or non-shared ones (in units). */
    fun buildingDevices(buildingId: Int, shared: Boolean): List<JsonObject> =
        devices.values.filter { it["building_id"].asInt == buildingId && isShared(it) == shared }

    private fun hubOf(device: JsonObject) = hubs[device["hub_id"].asInt]

    private fun isShared(device: JsonObject) = hubOf(device)?.get("type")?.asString == "Space"

    /**
     * A device as the app reads it: its hub (with the unit or space it serves) under "hubs",
     * "shared" from the hub's kind and, for locks, "locked" from the bolt status.
     */
    fun render(device: JsonObject): JsonObject {
        val out = device.deepCopy()
        out.remove("hub_id")
        val hubs = JsonArray()
        hubOf(device)?.let { hub(it) }?.let { hubs.add(it) }
        out.add("hubs", hubs)
        out.addProperty("shared", if (isShared(device)) 1 else 0)
        out.getAsJsonObject("properties")?.let { properties ->
            properties.addProperty("locked", properties["bolt_status"].asString.equals("locked", ignoreCase = true))
        }
        return out
    }

    private fun hub(seeded: JsonObject): JsonObject {
        val out = seeded.deepCopy()
        val building = buildings[seeded["building_id"].asInt]
        out.remove("building_id")
        out.add("devices", JsonArray())
        seeded["unit_id"]?.asInt?.let { unitId ->
            out.add("unit", building?.getAsJsonArray("units")?.firstOrNull { it.asJsonObject["id"].asInt == unitId })
        }
        seeded["space_id"]?.asInt?.let { spaceId ->
            out.add("space", building?.getAsJsonArray("spaces")?.firstOrNull { it.asJsonObject["id"].asInt == spaceId })
            out.addProperty("unit_id", 0)
        }
        return out
    }

    private fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))

    // ---- account ----

    /** Pending email changes by admin id: {email_verification_id, key, new_email, old_email, valid_until}. */
    private val pendingEmails = mutableMapOf<Int, JsonObject>()

    /** The admin whose user id (uuid) is [userId]; only the signed-in admin may act on it. */
    fun accountOf(userId: String, session: Session): JsonObject {
        val admin = admins.firstOrNull { it.getAsJsonObject("profile")["uuid"].asString == userId }
            ?: throw Failure(NanoStatus.NOT_FOUND, "No user $userId")
        if (adminId(admin) != session.adminId) throw Failure(NanoStatus.FORBIDDEN, "You can only change your own account")
        return admin
    }

    private fun decodePassword(base64: String?): String = try {
        String(Base64.getDecoder().decode(base64 ?: ""), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        throw Failure(NanoStatus.BAD_REQUEST, "Passwords must be sent in Base64")
    }

    /**
     * Changes the password after checking the current one; the new one must be given twice.
     * With [logoutAll] every session of the admin ends, this one too.
     */
    fun changePassword(admin: JsonObject, current: String?, new: String?, confirm: String?, logoutAll: Boolean) {
        if (decodePassword(current) != admin["password"].asString) {
            throw Failure(NanoStatus.BAD_REQUEST, "The current password is incorrect.")
        }
        val newPassword = decodePassword(new)
        if (newPassword.isEmpty()) throw Failure(NanoStatus.BAD_REQUEST, "The new password is required.")
        if (newPassword != decodePassword(confirm)) throw Failure(NanoStatus.BAD_REQUEST, "The new passwords do not match.")
        admin.addProperty("password", newPassword)
        if (logoutAll) sessions.removeAll { it.adminId == adminId(admin) }
    }

    /**
     * Starts an email change, confirmed by the password: the new address is held as pending (valid
     * for a day) until it is verified; the account keeps its current address until then.
     */
    fun requestEmailChange(admin: JsonObject, newEmail: String?, base64Password: String?) {
        val email = newEmail?.trim().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Failure(NanoStatus.BAD_REQUEST, "Enter a valid email address.")
        if (decodePassword(base64Password) != admin["password"].asString) {
            throw Failure(NanoStatus.BAD_REQUEST, "The password is incorrect.")
        }
        val profile = admin.getAsJsonObject("profile")
        if (admins.any { it.getAsJsonObject("profile")["email"].asString.equals(email, ignoreCase = true) }) {
            throw Failure(NanoStatus.BAD_REQUEST, "This email is already in use.")
        }
        pendingEmails[adminId(admin)] = JsonObject().apply {
            addProperty("email_verification_id", UUID.randomUUID().toString())
            addProperty("key", newToken())
            addProperty("new_email", email)
            addProperty("old_email", profile["email"].asString)
            addProperty("valid_until", formatDate(clock() + 24 * 3600 * 1000L))
        }
    }

    /** The admin's pending email change that is still valid, or null. */
    fun pendingEmail(admin: JsonObject): JsonObject? {
        val pending = pendingEmails[adminId(admin)] ?: return null
        if (formatDate(clock()) >= pending["valid_until"].asString) {
            pendingEmails.remove(adminId(admin))
            return null
        }
        return pending
    }

    /** Updates the admin's name and phone; gives {user} as the app reads it. */
    fun updateInformation(admin: JsonObject, firstName: String?, lastName: String?, phone: String?): JsonObject {
        val digits = phone?.filter { it.isDigit() }.orEmpty()
        if (digits.length < 10) throw Failure(NanoStatus.BAD_REQUEST, "Enter a valid phone number.")
        if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) throw Failure(NanoStatus.BAD_REQUEST, "First and last name are required.")
        val profile = admin.getAsJsonObject("profile")
        profile.addProperty("first_name", firstName)
        profile.addProperty("last_name", lastName)
        profile.addProperty("phone_number", digits)
        admin.addProperty("phone_number", digits)
        profile.addProperty("updated_at", formatDate(clock()))
        return JsonObject().apply { add("user", user(admin)) }
    }

    /** The admin's sessions, the latest active first, as {sessions}. */
    fun sessionsOf(adminId: Int): JsonObject = JsonObject().apply {
        val list = JsonArray()
        sessions.filter { it.adminId == adminId }.sortedByDescending { it.lastActiveAt }.forEach { session ->
            list.add(JsonObject().apply {
                addProperty("session_id", session.id)
                addProperty("device_name", session.deviceName)
                addProperty("first_sign_in_date_time", formatDate(session.signedInAt))
                addProperty("first_sign_in_location", session.location)
                addProperty("last_active_date_time", formatDate(session.lastActiveAt))
                addProperty("last_active_location", session.location)
            })
        }
        add("sessions", list)
    }

    /** Ends one of the admin's own sessions. */
    fun endSession(adminId: Int, sessionId: String) {
        val session = sessions.firstOrNull { it.id == sessionId && it.adminId == adminId }
            ?: throw Failure(NanoStatus.NOT_FOUND, "No session $sessionId")
        sessions.remove(session)
    }

    /** Ends every session of the admin. */
    fun endAllSessions(adminId: Int) {
        sessions.removeAll { it.adminId == adminId }
    }

    // ---- the lock service's mobile access ----

    /** The lock service's users: the "telmetia_user" records of admins and buildings. */
    private fun telmetiaUsers(): List<JsonObject> =
        (admins.map { it.getAsJsonObject("profile") } + buildings.values)
            .mapNotNull { it["telmetia_user"]?.takeIf { user -> user.isJsonObject }?.asJsonObject }

    /**
     * A new mobile access grant of lock-service user [userId], whose Base64 JSON {userId, token}
     * [authorization] must name that user with its access token: the JWT pair the device enrolls
     * with, the user's badge and integration, and the locks the badge opens.
     */
    fun mobileAccess(userId: String, authorization: String?): JsonObject {
        val caller = try {
            com.google.gson.JsonParser.parseString(String(Base64.getDecoder().decode(authorization ?: ""), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw Failure(NanoStatus.UNAUTHORIZED, "Lock service authorization required")
        }
        val user = telmetiaUsers().firstOrNull { it["id"].asString == userId }
            ?: throw Failure(NanoStatus.NOT_FOUND, "No lock service user $userId")
        if (caller["userId"]?.asString != userId ||
            caller["token"]?.asString != user.getAsJsonObject("access_token")["access_token"].asString) {
            throw Failure(NanoStatus.FORBIDDEN, "Not this lock service user")
        }
        return JsonObject().apply {
            addProperty("jwtId", UUID.randomUUID().toString())
            addProperty("jwtAccess", newToken())
            add("integrationId", user["integration_id"])
            add("badgeNumber", user["badge_number"])
            add("locks", user["lock_ids"] ?: JsonArray())
        }
    }
}
