// Stand-in for the app's REST server (which cannot be had here): the seeded data it serves, held
// in memory as plain JSON trees, and the sign-in sessions it hands out.
package ai.homebase.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import fi.iki.elonen.NanoHTTPD
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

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
    val refreshExpiresAt: Long
)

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

    private val deviceLogs: MutableList<JsonObject> =
        seed.getAsJsonArray("device_logs")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
    private val fobs: List<JsonObject> = seed.getAsJsonArray("fobs")?.map { it.asJsonObject } ?: emptyList()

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
    fun authenticate(email: String, base64Password: String, userType: String, deviceName: String): JsonObject? {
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
            newToken(), now + accessTtlMs, newToken(), now + refreshTtlMs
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

    // ---- locks ----

    /**
     * Unlocks a cloud lock for an admin: the bolt is recorded open and the unlock goes into the
     * lock's activity log. An offline lock cannot be reached; a lock whose account needs
     * authorizing again ("Needs Auth") refuses with 412.
     */
    fun unlock(lock: JsonObject, adminId: Int) {
        val properties = lock.getAsJsonObject("properties")
            ?: throw Failure(NanoHTTPD.Response.Status.BAD_REQUEST, "${lock["name"].asString} is not a lock")
        when {
            properties["online_status"].asString != "online" ->
                throw Failure(NanoHTTPD.Response.Status.SERVICE_UNAVAILABLE, "${lock["name"].asString} is offline")
            properties["bolt_status"].asString.equals("Needs Auth", ignoreCase = true) ->
                throw Failure(NanoHTTPD.Response.Status.PRECONDITION_FAILED, "The lock's account must be authorized again")
            properties["bolt_status"].asString.equals("Access Denied", ignoreCase = true) ->
                throw Failure(NanoHTTPD.Response.Status.FORBIDDEN, "The lock's provider denied access")
        }
        val now = formatDate(clock())
        properties.addProperty("bolt_status", "unlocked")
        lock.addProperty("updated_at", now)
        val admin = adminById(adminId)!!.getAsJsonObject("profile")
        deviceLogs.add(JsonObject().apply {
            addProperty("id", (deviceLogs.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("actor_id", adminId)
            addProperty("actor_name", admin["first_name"].asString + " " + admin["last_name"].asString)
            addProperty("actor_type", "Admin")
            addProperty("building_id", lock["building_id"].asInt)
            addProperty("command", "Unlock")
            addProperty("note", "")
            addProperty("device_id", lock["id"].asString)
            addProperty("device_type", "Lock")
            addProperty("occurred_on", now)
            addProperty("created_at", now)
            addProperty("updated_at", now)
        })
    }

    /** The activity log of a device, newest first. */
    fun deviceLogs(deviceId: String): List<JsonObject> =
        deviceLogs.filter { it["device_id"].asString == deviceId }.sortedByDescending { it["occurred_on"].asString }

    /** The key fobs that open a lock. */
    fun fobs(lockId: String): List<JsonObject> =
        fobs.filter { it["lock_id"].asString == lockId }.map { fob -> fob.deepCopy().apply { remove("lock_id") } }

    private fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}
