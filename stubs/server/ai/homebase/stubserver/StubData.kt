// Stand-in for the app's REST server (which cannot be had here): the seeded data it serves, held
// in memory as plain JSON trees, and the sign-in sessions it hands out.
package ai.homebase.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import fi.iki.elonen.NanoHTTPD.Response.Status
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
    private val devices: MutableMap<String, JsonObject> =
        seed.getAsJsonArray("devices").map { it.asJsonObject }.associateBy { it["id"].asString }.toMutableMap()

    private val deviceLogs: MutableList<JsonObject> =
        seed.getAsJsonArray("device_logs")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
    private val fobs: List<JsonObject> = seed.getAsJsonArray("fobs")?.map { it.asJsonObject } ?: emptyList()

    private val notificationFeeds: Map<Int, JsonObject> =
        (seed.getAsJsonArray("notification_feeds") ?: JsonArray()).map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val notificationSettings: List<JsonObject> =
        (seed.getAsJsonArray("notification_settings") ?: JsonArray()).map { it.asJsonObject }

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
            add("notification_feed", feedOfAdmin(adminId(admin))?.let { feedHeader(it) } ?: admin["notification_feed"])
            add("notification_settings", settingsOf(adminId(admin)) ?: JsonNull.INSTANCE)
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

    private fun hubOf(device: JsonObject) = hubIdsOf(device).firstOrNull()?.let { hubs[it] }

    /** The hubs a device is attached to: its seeded hub, or those set by the installer since. */
    private fun hubIdsOf(device: JsonObject): List<Int> =
        device.getAsJsonArray("hub_ids")?.map { it.asInt } ?: listOf(device["hub_id"].asInt)

    private fun isShared(device: JsonObject) = hubOf(device)?.get("type")?.asString == "Space"

    /**
     * A device as the app reads it: its hub (with the unit or space it serves) under "hubs",
     * "shared" from the hub's kind and, for locks, "locked" from the bolt status.
     */
    fun render(device: JsonObject): JsonObject {
        val out = device.deepCopy()
        out.remove("hub_id")
        out.remove("hub_ids")
        val hubs = JsonArray()
        hubIdsOf(device).mapNotNull { this.hubs[it] }.forEach { hubs.add(hub(it)) }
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

    // ---- the user's devices (lock widget) and unlocking ----

    /** Locks on no hub (seed "standalone_locks"): Wi-Fi locks that reach the server by themselves, and Bluetooth locks. */
    private val standaloneLocks: Map<String, JsonObject> =
        seed.getAsJsonArray("standalone_locks")?.map { it.asJsonObject }?.associateBy { it["id"].asString } ?: emptyMap()

    /** The uuid the app knows an admin by (its User.id), or null for an unknown admin. */
    fun uuidOf(adminId: Int): String? = adminById(adminId)?.getAsJsonObject("profile")?.get("uuid")?.asString

    /** Every device in [buildingIds], rendered: those on hubs, then the standalone locks (with no hubs). */
    fun userDevices(buildingIds: Collection<Int>): List<JsonObject> =
        devices.values.filter { it["building_id"].asInt in buildingIds }.map { render(it) } +
            standaloneLocks.values.filter { it["building_id"].asInt in buildingIds }.map { standalone ->
                standalone.deepCopy().apply {
                    add("hubs", JsonArray())
                    addProperty("shared", 0)
                    getAsJsonObject("properties").let {
                        it.addProperty("locked", it["bolt_status"].asString.equals("locked", ignoreCase = true))
                    }
                }
            }

    /**
     * Unlocks a lock in one of the admin's buildings, on a hub or standalone: the bolt is recorded
     * open and the unlock goes into the lock's activity log. An offline lock cannot be reached; a
     * lock whose account needs authorizing again ("Needs Auth") refuses with 412.
     */
    fun unlock(lockId: String, adminId: Int) {
        val lock = devices[lockId] ?: standaloneLocks[lockId] ?: throw Failure(Status.NOT_FOUND, "No lock $lockId")
        if (lock["building_id"].asInt !in buildingIdsOf(adminId)) {
            throw Failure(Status.FORBIDDEN, "The lock is not in one of your buildings")
        }
        val properties = lock.getAsJsonObject("properties")
            ?: throw Failure(Status.BAD_REQUEST, "${lock["name"].asString} is not a lock")
        when {
            properties["online_status"].asString != "online" ->
                throw Failure(Status.SERVICE_UNAVAILABLE, "${lock["name"].asString} is offline")
            properties["bolt_status"].asString.equals("Needs Auth", ignoreCase = true) ->
                throw Failure(Status.PRECONDITION_FAILED, "The lock's account must be authorized again")
            properties["bolt_status"].asString.equals("Access Denied", ignoreCase = true) ->
                throw Failure(Status.FORBIDDEN, "The lock's provider denied access")
        }
        unlocked(lock, adminId, "Unlock")
    }

    /** Records the bolt of [lock] open and the admin's [command] in its activity log. */
    private fun unlocked(lock: JsonObject, adminId: Int, command: String) {
        lock.getAsJsonObject("properties").addProperty("bolt_status", "unlocked")
        lock.addProperty("updated_at", formatDate(clock()))
        val admin = adminById(adminId)!!.getAsJsonObject("profile")
        addLog(lock, adminId, admin["first_name"].asString + " " + admin["last_name"].asString, "Admin", command, formatDate(clock()))
    }

    /** Adds an entry to the activity log of [lock]. */
    private fun addLog(lock: JsonObject, actorId: Int?, actorName: String, actorType: String, command: String, occurredOn: String) {
        val now = formatDate(clock())
        deviceLogs.add(JsonObject().apply {
            addProperty("id", (deviceLogs.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("actor_id", actorId)
            addProperty("actor_name", actorName)
            addProperty("actor_type", actorType)
            addProperty("building_id", lock["building_id"].asInt)
            addProperty("command", command)
            addProperty("note", "")
            addProperty("device_id", lock["id"].asString)
            addProperty("device_type", "Lock")
            addProperty("occurred_on", occurredOn)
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

    // ---- notifications ----

    private fun feedOfAdmin(adminId: Int) = notificationFeeds.values.firstOrNull { it["admin_id"].asInt == adminId }

    /** The feed of [feedId] when it is the admin's; Failure 404 / 403 otherwise. */
    fun notificationFeed(feedId: String, adminId: Int): JsonObject {
        val feed = feedId.toIntOrNull()?.let { notificationFeeds[it] }
            ?: throw Failure(Status.NOT_FOUND, "No notification feed $feedId")
        if (feed["admin_id"].asInt != adminId) {
            throw Failure(Status.FORBIDDEN, "Not your notification feed")
        }
        return feed
    }

    /** The feed as the app reads it: its id and when it was last seen. */
    private fun feedHeader(feed: JsonObject) = JsonObject().apply {
        addProperty("id", feed["id"].asString)
        add("last_seen_at", feed["last_seen_at"])
    }

    /**
     * One page of a feed, newest first: at most [size] notifications created before
     * [before] (epoch seconds; null for the first page) of the given buildings and types (empty
     * sets: any). last_timestamp is where the next page starts.
     */
    fun notificationPage(feed: JsonObject, size: Int, before: Long?, buildingIds: Set<Int>, types: Set<String>): JsonObject {
        val page = feed.getAsJsonArray("notifications").map { it.asJsonObject }
            .filter { buildingIds.isEmpty() || it["building_id"]?.takeUnless { b -> b.isJsonNull }?.asInt in buildingIds }
            .filter { types.isEmpty() || it["type"].asString in types }
            .filter { before == null || epochSeconds(it["created_at"].asString) < before }
            .sortedByDescending { epochSeconds(it["created_at"].asString) }
            .take(size)
        return JsonObject().apply {
            add("notification_feed", feedHeader(feed))
            add("notifications", JsonArray().apply { page.forEach { add(renderNotification(it)) } })
            addProperty("last_timestamp", page.lastOrNull()?.let { epochSeconds(it["created_at"].asString) } ?: before ?: 0L)
        }
    }

    /** A notification as the app reads it: its unit (number and building) in place of unit_id. */
    private fun renderNotification(seeded: JsonObject) = seeded.deepCopy().apply {
        val unitId = remove("unit_id")?.takeUnless { it.isJsonNull }?.asInt
        val buildingId = seeded["building_id"]?.takeUnless { it.isJsonNull }?.asInt
        val unit = buildings[buildingId]?.getAsJsonArray("units")?.map { it.asJsonObject }?.firstOrNull { it["id"].asInt == unitId }
        add("unit", unit?.let {
            JsonObject().apply {
                addProperty("id", unitId)
                add("unit_number", it["unit_number"])
                addProperty("building", buildingId)
            }
        } ?: JsonNull.INSTANCE)
    }

    /** What a feed can be filtered by: the admin's buildings and the types found in the feed. */
    fun notificationFilters(feed: JsonObject, adminId: Int) = JsonObject().apply {
        add("buildings", JsonArray().apply {
            buildingIdsOf(adminId).mapNotNull { buildings[it] }.forEach { building ->
                add(JsonObject().apply {
                    add("building_id", building["id"])
                    add("building_name", building["building_name"])
                })
            }
        })
        add("filters", JsonArray().apply {
            feed.getAsJsonArray("notifications").map { it.asJsonObject["type"].asString }.distinct().sorted().forEach { add(it) }
        })
    }

    fun markFeedSeen(feed: JsonObject) {
        feed.addProperty("last_seen_at", formatDate(clock()))
    }

    private fun settingsOf(adminId: Int) = notificationSettings.firstOrNull { it["admin_id"].asInt == adminId }?.let { settings ->
        settings.deepCopy().apply { remove("admin_id") }
    }

    /**
     * Replaces the values of the admin's settings [settingsId] with those of [values]: each must be
     * a channel bit set from 0 (off) to 3 (push and email). Gives the stored settings.
     */
    fun updateNotificationSettings(settingsId: String, adminId: Int, values: JsonObject): JsonObject {
        val settings = notificationSettings.firstOrNull { it["id"].asString == settingsId }
            ?: throw Failure(Status.NOT_FOUND, "No notification settings $settingsId")
        if (settings["admin_id"].asInt != adminId) {
            throw Failure(Status.FORBIDDEN, "Not your notification settings")
        }
        val names = settings.keySet().filter { it.endsWith("_value") }
        val parsed = names.associateWith { name ->
            values[name]?.takeUnless { it.isJsonNull }?.asInt?.takeIf { it in 0..3 }
                ?: throw Failure(Status.BAD_REQUEST, "$name must be 0 to 3")
        }
        parsed.forEach { (name, value) -> settings.addProperty(name, value) }
        return settingsOf(adminId)!!
    }

    private fun epochSeconds(date: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(date)!!.time / 1000
    // ---- installer ----

    private fun hubRecord(seeded: JsonObject) = seeded.deepCopy().apply {
        remove("building_id"); remove("type"); remove("space_id")
    }

    /** A building's units and spaces, each with the hub installed in it (if any). */
    fun installable(buildingId: Int): JsonObject {
        val building = buildings.getValue(buildingId)
        val buildingHubs = hubs.values.filter { it["building_id"].asInt == buildingId }
        val units = JsonArray()
        building.getAsJsonArray("units").forEach { seeded ->
            val unit = seeded.asJsonObject.deepCopy()
            buildingHubs.firstOrNull { it["unit_id"]?.asInt == unit["id"].asInt }?.let { unit.add("hub", hubRecord(it)) }
            units.add(unit)
        }
        val spaces = JsonArray()
        building.getAsJsonArray("spaces").forEach { seeded ->
            val space = seeded.asJsonObject
            spaces.add(JsonObject().apply {
                add("id", space["id"])
                add("name", space["name"])
                addProperty("building_id", buildingId)
                buildingHubs.firstOrNull { it["space_id"]?.asInt == space["id"].asInt }?.let { add("hub", hubRecord(it)) }
            })
        }
        return JsonObject().apply { add("units", units); add("spaces", spaces) }
    }

    fun hubBuilding(hubId: Int): Int? = hubs[hubId]?.get("building_id")?.asInt

    /** A hub as the app reads it, with the devices attached to it. */
    fun hubWithDevices(hubId: Int): JsonObject? {
        val seeded = hubs[hubId] ?: return null
        return hub(seeded).apply {
            val attached = JsonArray()
            devices.values.filter { hubId in hubIdsOf(it) }.forEach { attached.add(render(it)) }
            add("devices", attached)
        }
    }

    // ---- people ----

    private val residents: List<JsonObject> = seed.getAsJsonArray("residents").map { it.asJsonObject }
    private val staff: List<JsonObject> = seed.getAsJsonArray("staff").map { it.asJsonObject }

    /** The residents of an admin's buildings, each with its building_id. */
    fun residentsOf(adminId: Int): List<JsonObject> {
        val mine = buildingIdsOf(adminId)
        return residents.filter { it["building_id"].asInt in mine }.map { tenant(it) }
    }

    private fun tenant(resident: JsonObject) = JsonObject().apply {
        listOf("id", "first_name", "last_name", "email", "phone_number", "image_link", "birthdate",
            "created_at", "updated_at", "building_id").forEach { add(it, resident[it]) }
        add("archived_at", JsonNull.INSTANCE)
    }

    /** A resident of one of the admin's buildings, or null. */
    private fun residentOf(adminId: Int, residentId: Int) =
        residents.firstOrNull { it["id"].asInt == residentId && it["building_id"].asInt in buildingIdsOf(adminId) }

    fun residentExists(residentId: Int) = residents.any { it["id"].asInt == residentId }

    /** A resident's record with unit, building and current lease (its members are the unit's residents). */
    fun residentDetail(adminId: Int, residentId: Int): JsonObject? {
        val resident = residentOf(adminId, residentId) ?: return null
        val building = buildings.getValue(resident["building_id"].asInt)
        val unitId = resident["unit_id"].asInt
        val unit = building.getAsJsonArray("units").map { it.asJsonObject }.first { it["id"].asInt == unitId }
        return tenant(resident).apply {
            remove("birthdate")
            add("birthday", resident["birthdate"])
            add("balance_recurring_payments", JsonArray())
            add("fobs", JsonArray())
            add("job_title", JsonNull.INSTANCE)
            add("buildings", JsonArray().apply {
                add(JsonObject().apply { add("id", building["id"]); add("building_name", building["building_name"]) })
            })
            add("unit", JsonObject().apply { add("id", unit["id"]); add("unit_number", unit["unit_number"]); add("building", building["id"]) })
            add("current_lease", resident.getAsJsonObject("lease").deepCopy().apply {
                addProperty("admin_id", adminId)
                addProperty("unit_id", unitId)
                addProperty("balance_id", "balance-" + this["id"].asString)
                addProperty("prelease_id", "prelease-" + this["id"].asString)
                add("created_at", resident["created_at"])
                add("updated_at", resident["updated_at"])
                add("deleted_at", JsonNull.INSTANCE)
                add("tenants", JsonArray().apply {
                    residents.filter { it["unit_id"].asInt == unitId }.forEach { member ->
                        add(JsonObject().apply {
                            listOf("id", "first_name", "last_name", "image_link").forEach { add(it, member[it]) }
                        })
                    }
                })
            })
        }
    }

    /** Stores a resident's new contact details; false when the resident is not one of the admin's. */
    fun updateResident(adminId: Int, residentId: Int, body: JsonObject): Boolean {
        val resident = residentOf(adminId, residentId) ?: return false
        listOf("first_name", "last_name", "email", "phone_number", "birthdate").forEach { name ->
            body[name]?.let { resident.add(name, it) }
        }
        resident.addProperty("updated_at", formatDate(clock()))
        return true
    }

    /** Staff as the app reads them: admins and the seeded staff, with their buildings. */
    private fun staffRecords(): List<JsonObject> =
        admins.map { admin ->
            admin.getAsJsonObject("profile").let { profile ->
                JsonObject().apply {
                    listOf("id", "first_name", "last_name", "email", "phone_number", "image_link", "created_at", "updated_at")
                        .forEach { add(it, profile[it]) }
                    addProperty("birthdate", "")
                    add("associated_buildings", admin["building_ids"])
                    add("archived_at", admin["archived_at"] ?: JsonNull.INSTANCE)
                    addProperty("admin", true)
                }
            }
        } + staff

    private fun sharesBuilding(record: JsonObject, adminId: Int) =
        record.getAsJsonArray("associated_buildings").any { it.asInt in buildingIdsOf(adminId) }

    private fun isArchived(record: JsonObject) = record["archived_at"]?.isJsonNull == false

    private fun staffView(record: JsonObject) = record.deepCopy().apply { remove("admin"); remove("archived_by"); remove("job_title") }

    /** The staff who share a building with the admin, archived or not. */
    fun staffOf(adminId: Int, archived: Boolean): List<JsonObject> =
        staffRecords().filter { sharesBuilding(it, adminId) && isArchived(it) == archived }

    fun staffJson(adminId: Int): List<JsonObject> = staffOf(adminId, false).map { staffView(it) }

    /** The archived staff as {user_archived_by, user}, each a {user, archived_at} proxy. */
    fun archivedStaffJson(adminId: Int): List<JsonObject> {
        val everyone = staffRecords()
        return staffOf(adminId, true).map { record ->
            val by = everyone.firstOrNull { it["id"].asInt == record["archived_by"]?.asInt }
            JsonObject().apply {
                add("user_archived_by", JsonObject().apply { add("user", by?.let { staffView(it) }); add("archived_at", JsonNull.INSTANCE) })
                add("user", JsonObject().apply { add("user", staffView(record)); add("archived_at", record["archived_at"]) })
            }
        }
    }

    fun isSuperAdmin(adminId: Int) =
        adminById(adminId)?.getAsJsonObject("profile")?.get("super_admin")?.isJsonNull == false

    /**
     * Archives a staff member who shares a building with [adminId]: gives null when done, else
     * the reason it was refused.
     */
    fun archiveStaff(adminId: Int, staffId: Int): String? {
        if (staffId == adminId) return "You cannot archive yourself"
        val target = staffOf(adminId, false).firstOrNull { it["id"].asInt == staffId } ?: return "No staff member $staffId"
        val stored = if (target.has("admin")) adminById(staffId)!! else target
        stored.addProperty("archived_at", formatDate(clock()))
        stored.addProperty("archived_by", adminId)
        return null
    }

    // ---- building resources ----

    private val resources: MutableList<JsonObject> = seed.getAsJsonArray("resources").map { it.asJsonObject }.toMutableList()
    private var nextResourceId = resources.size + 1

    fun resource(resourceId: String): JsonObject? = resources.firstOrNull { it["id"].asString == resourceId }

    /** A building's address and its community and contact resources, each in priority order. */
    fun buildingResources(buildingId: Int): JsonObject {
        val building = buildings.getValue(buildingId)
        fun ofType(type: Int) = JsonArray().apply {
            resources.filter { it["building_id"].asInt == buildingId && it["resource_type"].asInt == type }
                .sortedBy { it["priority"].asInt }.forEach { add(it.deepCopy()) }
        }
        return JsonObject().apply {
            add("building_address", JsonObject().apply {
                add("address", building["address_1"]); add("city", building["city_name"])
                add("state", building["state"]); add("zip", building["zip"])
            })
            add("community_resources", ofType(1))
            add("contact_resources", ofType(0))
        }
    }

    /** Gives each listed resource of the building its new priority; false if one is not the building's. */
    fun setPriorities(buildingId: Int, priorities: List<Pair<String, Int>>): Boolean {
        val found = priorities.map { (id, _) -> resource(id)?.takeIf { it["building_id"].asInt == buildingId } ?: return false }
        found.zip(priorities).forEach { (resource, priority) -> resource.addProperty("priority", priority.second) }
        return true
    }

    /** Stores a new resource from the request body and gives it back with its id. */
    fun createResource(body: JsonObject): JsonObject {
        val resource = resourceFields(JsonObject().apply { addProperty("id", "res-" + nextResourceId++) }, body)
        resources.add(resource)
        return resource.deepCopy()
    }

    fun updateResource(resource: JsonObject, body: JsonObject): JsonObject = resourceFields(resource, body).deepCopy()

    private fun resourceFields(resource: JsonObject, body: JsonObject) = resource.apply {
        listOf("building_id", "title", "description", "link", "link_type", "resource_type", "priority").forEach { add(it, body[it]) }
    }

    fun deleteResource(resource: JsonObject) {
        resources.remove(resource)
    }

    /** The lock kinds the lock service knows, which an installed lock is given. */
    val lockTypes: JsonArray = seed.getAsJsonArray("lock_types")

    private val lockServiceAccounts: List<JsonObject> = seed.getAsJsonArray("lock_service_accounts").map { it.asJsonObject }

    /** The lock service account ({username, password}) an admin installs locks with, or null. */
    fun lockServiceAccount(adminId: Int): JsonObject? =
        lockServiceAccounts.firstOrNull { it["admin_id"].asInt == adminId }?.deepCopy()?.apply { remove("admin_id") }

    fun renameDevice(device: JsonObject, name: String) {
        device.addProperty("name", name)
        device.getAsJsonObject("properties")?.addProperty("name", name)
    }

    /** All devices of a building, whichever hubs they are on. */
    fun allBuildingDevices(buildingId: Int): List<JsonObject> = devices.values.filter { it["building_id"].asInt == buildingId }

    /** Attaches a device to a hub of its building, or detaches it; gives the reason when refused. */
    fun setDeviceHub(device: JsonObject, hubId: Int, attach: Boolean): String? {
        val hub = hubs[hubId] ?: return "No hub $hubId"
        if (hub["building_id"].asInt != device["building_id"].asInt) return "The hub is not in the device's building"
        val ids = hubIdsOf(device).toMutableList()
        if (attach == (hubId in ids)) return if (attach) "The device is already on hub $hubId" else "The device is not on hub $hubId"
        if (attach) ids.add(hubId) else ids.remove(hubId)
        device.add("hub_ids", JsonArray().apply { ids.forEach { add(it) } })
        return null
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

    /** The signed-in admin as the app reads it, as {user}. */
    fun userOf(adminId: Int): JsonObject = JsonObject().apply { add("user", user(adminById(adminId)!!)) }

    /** Uploaded pictures by id. */
    private val images = mutableMapOf<String, ByteArray>()

    fun image(imageId: String): ByteArray? = images[imageId]

    /** Keeps [image] as the admin's picture, served by this server, and links the profile to it. */
    fun setProfileImage(adminId: Int, image: ByteArray, baseUrl: String) {
        val imageId = UUID.randomUUID().toString() + ".jpg"
        images[imageId] = image
        val profile = adminById(adminId)!!.getAsJsonObject("profile")
        profile.addProperty("image_link", "$baseUrl/images/$imageId")
        profile.addProperty("updated_at", formatDate(clock()))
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
        val caller = lockServiceCaller(authorization)
        val user = telmetiaUsers().firstOrNull { it["id"].asString == userId }
            ?: throw Failure(NanoStatus.NOT_FOUND, "No lock service user $userId")
        if (caller !== user) throw Failure(NanoStatus.FORBIDDEN, "Not this lock service user")
        val jwtId = UUID.randomUUID().toString()
        val jwtAccess = newToken()
        accessGrants[jwtId] = user to jwtAccess
        return JsonObject().apply {
            addProperty("jwtId", jwtId)
            addProperty("jwtAccess", jwtAccess)
            add("integrationId", user["integration_id"])
            add("badgeNumber", user["badge_number"])
            add("locks", user["lock_ids"] ?: JsonArray())
        }
    }

    // ---- the access cloud of phone keys ----

    /** Mobile access grants handed out, by their id token: the lock service user and the grant's access token. */
    private val accessGrants = mutableMapOf<String, Pair<JsonObject, String>>()

    /** Phones enrolled with a grant, by the id the access cloud gave them. */
    private val accessPhones = mutableMapOf<String, Pair<JsonObject, String>>()

    /** Enrolls a phone with the id token of a grant for the user of integration [integrationId]; gives its new id. */
    fun enrollPhone(idToken: String?, integrationId: String?): JsonObject {
        val grant = accessGrants[idToken] ?: throw Failure(NanoStatus.UNAUTHORIZED, "Unknown id token")
        if (grant.first["integration_id"].asString != integrationId) throw Failure(NanoStatus.FORBIDDEN, "Not the grant's integration")
        val deviceId = UUID.randomUUID().toString()
        accessPhones[deviceId] = grant
        return JsonObject().apply { addProperty("deviceId", deviceId) }
    }

    private fun accessPhone(deviceId: String) =
        accessPhones[deviceId] ?: throw Failure(NanoStatus.NOT_FOUND, "No enrolled phone $deviceId")

    /** The access right of a phone's user: its badge. */
    private fun accessRight(user: JsonObject) = "badge-" + user["badge_number"].asString

    fun accessRights(deviceId: String) = JsonObject().apply {
        add("rights", JsonArray().apply { add(JsonObject().apply { addProperty("id", accessRight(accessPhone(deviceId).first)) }) })
    }

    /**
     * The payload of a phone's right [rightId], asked with its grant's access token: the serial numbers of
     * the Bluetooth locks among its user's lock ids (Base64), which a lock finds itself in.
     */
    fun accessPayloads(deviceId: String, accessToken: String?, rightId: String?): JsonObject {
        val (user, token) = accessPhone(deviceId)
        if (accessToken != token) throw Failure(NanoStatus.UNAUTHORIZED, "Not the grant's access token")
        if (rightId != accessRight(user)) throw Failure(NanoStatus.FORBIDDEN, "Not one of the phone's rights")
        val serials = (user["lock_ids"]?.asJsonArray ?: JsonArray()).mapNotNull { devices[it.asString] }
            .fold(ByteArray(0)) { all, lock -> all + serialOf(lock) }
        return JsonObject().apply {
            add("payloads", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("rightId", rightId)
                    addProperty("payloadType", "BLE_Platinum")
                    addProperty("data", Base64.getEncoder().encodeToString(serials))
                })
            })
        }
    }

    /** The lock service user whose access token the Base64 JSON {userId, token} [authorization] carries. */
    private fun lockServiceCaller(authorization: String?): JsonObject {
        val caller = try {
            com.google.gson.JsonParser.parseString(String(Base64.getDecoder().decode(authorization ?: ""), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw Failure(NanoStatus.UNAUTHORIZED, "Lock service authorization required")
        }
        return telmetiaUsers().firstOrNull {
            it["id"].asString == caller["userId"]?.asString &&
                it.getAsJsonObject("access_token")["access_token"].asString == caller["token"]?.asString
        } ?: throw Failure(NanoStatus.FORBIDDEN, "Not a lock service user")
    }

    // ---- the lock service's messages for Bluetooth locks ----

    /** Lock service sessions (one Bluetooth exchange each) and the information the app reports in them. */
    private val lockSessions = mutableMapOf<String, JsonArray>()

    /** Engage commands handed out and not yet reported on: command id to lock id. */
    private val engageCommands = mutableMapOf<String, String>()

    /** Key databases handed out and not yet verified: record id to the lock id and the CRC of its keys. */
    private val keyRecords = mutableMapOf<String, Pair<String, ByteArray>>()

    /**
     * The Bluetooth lock [lockId] and the admin whose lock service user [authorization] names: the
     * lock must have a serial number and be in one of the admin's buildings.
     */
    fun serviceLock(lockId: String, authorization: String?): Pair<JsonObject, Int> {
        val user = lockServiceCaller(authorization)
        val admin = admins.firstOrNull { it.getAsJsonObject("profile")["telmetia_user"] === user }
            ?: throw Failure(NanoStatus.FORBIDDEN, "Not an admin's lock service user")
        val lock = bluetoothLock(lockId)
        if (lock["building_id"].asInt !in buildingIdsOf(adminId(admin))) throw Failure(NanoStatus.FORBIDDEN, "Not one of your buildings")
        return lock to adminId(admin)
    }

    /** Appends the app's information items to a lock service session. */
    fun addSessionInformation(sessionId: String, authorization: String?, body: JsonObject) {
        lockServiceCaller(authorization)
        val items = lockSessions[sessionId] ?: throw Failure(NanoStatus.NOT_FOUND, "No session $sessionId")
        body.getAsJsonArray("sessionInfoItemsWithTS")?.let { items.addAll(it) }
    }

    /** The lock, on a hub or standalone, whose serial number (hex) is [serial]. */
    private fun lockWithSerial(serial: String) =
        (devices.values + standaloneLocks.values).firstOrNull { it.getAsJsonObject("serial_number")["value"].asString.equals(serial, ignoreCase = true) }

    private fun serialOf(lock: JsonObject): ByteArray =
        lock.getAsJsonObject("serial_number")["value"].asString.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /** Bytes as the app carries them in JSON text: one character per byte. */
    private fun text(bytes: ByteArray) = String(bytes, Charsets.ISO_8859_1)

    private fun littleEndian(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte())

    private fun crcOf(bytes: ByteArray) = littleEndian(com.telmetia.core.operations.support.CRC16.crc(bytes))

    /** A message for the lock's data service, [kind][serial][payload], with its length and CRC (low byte first). */
    private fun lockMessage(lock: JsonObject, kind: Char, payload: ByteArray) = JsonObject().apply {
        val bytes = byteArrayOf(kind.code.toByte()) + serialOf(lock) + payload
        addProperty("message", text(bytes))
        addProperty("length", text(littleEndian(bytes.size)))
        addProperty("crc", text(crcOf(bytes)))
    }

    /** A command for the lock's GetConfigs characteristic: [kind][serial]. */
    fun lockCommand(lock: JsonObject, kind: Char) = JsonObject().apply {
        addProperty("message", text(byteArrayOf(kind.code.toByte()) + serialOf(lock)))
    }

    /**
     * Answers the lock's [challenge] with the authentication message (at least 128 bytes): the
     * challenge and a fresh session key, in the session [sessionId] or a new one.
     */
    fun lockAuthentication(lock: JsonObject, challenge: String, sessionId: String?): JsonObject {
        val sent = challenge.toByteArray(Charsets.ISO_8859_1)
        if (sent.isEmpty() || sent.size > 255) throw Failure(NanoStatus.BAD_REQUEST, "challenge must be 1 to 255 bytes")
        val session = sessionId ?: UUID.randomUUID().toString().also { lockSessions[it] = JsonArray() }
        if (session !in lockSessions) throw Failure(NanoStatus.NOT_FOUND, "No session $session")
        val key = ByteArray(maxOf(16, 118 - sent.size)).also { random.nextBytes(it) }
        return lockMessage(lock, 'A', byteArrayOf(sent.size.toByte()) + sent + key).apply { addProperty("sessionId", session) }
    }

    /** A new engage command for [lock], held until the app reports how it went. */
    fun engageCommand(lock: JsonObject): JsonObject {
        val commandId = UUID.randomUUID().toString()
        engageCommands[commandId] = lock["id"].asString
        return lockMessage(lock, 'E', commandId.toByteArray()).apply { addProperty("commandId", commandId) }
    }

    /** The app's report on engage command [commandId]: an engaged lock is recorded open, in its log as the admin's. */
    fun engageResult(lock: JsonObject, adminId: Int, commandId: String?, engaged: Boolean) {
        if (commandId == null || engageCommands[commandId] != lock["id"].asString) {
            throw Failure(NanoStatus.NOT_FOUND, "No engage command $commandId for this lock")
        }
        engageCommands.remove(commandId)
        if (engaged) unlocked(lock, adminId, "Engage")
    }

    /** Stores the battery level the lock reported in its configuration (its first byte). */
    fun lockConfiguration(lock: JsonObject, configResponse: String?) {
        val level = configResponse?.toByteArray(Charsets.ISO_8859_1)?.firstOrNull()?.toInt()
            ?.takeIf { it in 0..100 } ?: throw Failure(NanoStatus.BAD_REQUEST, "configResponse must start with the battery level")
        lock.getAsJsonObject("properties").addProperty("battery_level", level)
        lock.addProperty("updated_at", formatDate(clock()))
    }

    /**
     * The key database of [lock], one line a key: its fobs' card numbers and the lock service users
     * of the admins of its building. Sections of at most [KEY_SECTION] bytes; more than one come as a
     * group behind a special length (FF FF). The record id names it when the lock's CRC is verified.
     */
    fun keyDatabase(lock: JsonObject): JsonObject {
        val buildingId = lock["building_id"].asInt
        val keys = (fobs.filter { it["lock_id"].asString == lock["id"].asString }.map { "fob " + it["card_number"].asString } +
            admins.filter { buildingId in buildingIdsOf(adminId(it)) }
                .mapNotNull { it.getAsJsonObject("profile")["telmetia_user"]?.takeIf { user -> user.isJsonObject } }
                .map { "user " + it.asJsonObject["id"].asString })
            .sorted().joinToString("\n").toByteArray()
        val recordId = UUID.randomUUID().toString()
        keyRecords[recordId] = lock["id"].asString to crcOf(keys)
        val chunks = keys.toList().chunked(KEY_SECTION).ifEmpty { listOf(emptyList()) }
        val sections = chunks.mapIndexed { index, chunk ->
            lockMessage(lock, 'K', byteArrayOf(index.toByte(), chunks.size.toByte()) + chunk.toByteArray())
        }
        val reply = sections.singleOrNull() ?: JsonObject().apply {
            add("multiMessageGroup", JsonObject().apply {
                add("databaseMessageSections", JsonArray().apply { sections.forEach { add(it) } })
                addProperty("specialLength", text(littleEndian(0xFFFF)))
            })
        }
        return reply.apply { addProperty("dbRecordId", recordId) }
    }

    /**
     * Whether the database version the lock reports (the CRC of its keys) is that of key record
     * [recordId]; if so, the lock's keys are up to date as of now.
     */
    fun verifyKeyDatabase(lock: JsonObject, recordId: String?, dbVersion: String?): Boolean {
        val record = keyRecords[recordId]?.takeIf { it.first == lock["id"].asString }
            ?: throw Failure(NanoStatus.NOT_FOUND, "No key database $recordId for this lock")
        if (dbVersion?.toByteArray(Charsets.ISO_8859_1)?.contentEquals(record.second) != true) return false
        keyRecords.remove(recordId)
        val now = formatDate(clock())
        lock.addProperty("requires_update", false)
        lock.addProperty("updated_at", now)
        lock.getAsJsonObject("properties").apply {
            addProperty("requires_update", false)
            addProperty("last_database_sync", now)
        }
        return true
    }

    /**
     * Stores the lock's audit entries ("time,card,event" lines) in its activity log, each under the
     * holder of the fob, once. The lock sends its whole log in one report, so none is left.
     */
    fun saveAudits(lock: JsonObject, audits: String?): JsonObject {
        audits.orEmpty().lines().filter { it.isNotBlank() }.forEach { line ->
            val (time, card, event) = line.split(",").takeIf { it.size == 3 && Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(it[0]) }
                ?: throw Failure(NanoStatus.BAD_REQUEST, "Audit entries are time,card,event lines")
            val fob = fobs.firstOrNull { it["lock_id"].asString == lock["id"].asString && it["card_number"].asString == card }
            val name = fob?.let { it["first_name"].asString + " " + it["last_name"].asString } ?: "Fob $card"
            val logged = deviceLogs.any {
                it["device_id"].asString == lock["id"].asString && it["occurred_on"].asString == time && it["actor_name"].asString == name
            }
            if (!logged) addLog(lock, null, name, fob?.get("actor_type")?.asString ?: "Unknown", event, time)
        }
        return JsonObject().apply {
            addProperty("continueReport", false)
            addProperty("auditCountLeft", 0)
        }
    }

    // ---- the lock service's firmware ----

    /** Firmware versions by lock type, newest first; each names its file and its size. */
    private val firmware: JsonObject = seed.getAsJsonObject("firmware")

    /** The Bluetooth lock [lockId], on a hub or standalone. */
    private fun bluetoothLock(lockId: String) =
        (devices[lockId] ?: standaloneLocks[lockId])?.takeIf { serialOf(it).isNotEmpty() } ?: throw Failure(NanoStatus.NOT_FOUND, "No Bluetooth lock $lockId")

    /** The name of the lock type whose advertised value is the lock's model. */
    private fun lockTypeOf(lock: JsonObject): String? = lockTypes.map { it.asJsonObject }
        .firstOrNull { it["advertisementValue"].asString.toInt(16) == lock["device_model_id"]?.asInt }?.get("name")?.asString

    private fun firmwareOf(lockType: String?) = firmware[lockType]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    /** A firmware version as the app reads it, its file linked on this server. */
    private fun firmwareVersion(version: JsonObject, baseUrl: String) = version.deepCopy().apply {
        val file = remove("File").asString
        remove("Size")
        add("Links", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("Href", "$baseUrl/lock-api/firmware/$file")
                addProperty("Rel", "download")
            })
        })
    }

    /** The firmware versions of the lock's type and the version it runs. */
    fun lockFirmware(lockId: String, baseUrl: String): JsonObject {
        val lock = bluetoothLock(lockId)
        val lockType = lockTypeOf(lock)
        val versions = firmwareOf(lockType)
        return JsonObject().apply {
            add("firmwareVersions", JsonArray().apply { versions.forEach { add(firmwareVersion(it, baseUrl)) } })
            add("simpleLock", JsonObject().apply {
                addProperty("id", lockId)
                addProperty("type", lockType ?: "Unknown")
                add("currentFirmwareVersion", versions.firstOrNull { it["Version"].asString == lock["firmware_version"]?.asString }
                    ?.let { firmwareVersion(it, baseUrl) } ?: JsonNull.INSTANCE)
            })
        }
    }

    /**
     * A session with the lock for the phone [appId] (hex): a fresh AES-256 key for the app, and the app
     * token the app hands the lock, [the lock's serial][the key], by which the lock learns the key.
     */
    fun appToken(lockId: String, appId: String): JsonObject {
        val lock = bluetoothLock(lockId)
        if (!Regex("([0-9a-fA-F]{2})+").matches(appId)) throw Failure(NanoStatus.BAD_REQUEST, "The app id must be hex")
        val key = ByteArray(32).also { random.nextBytes(it) }
        return JsonObject().apply {
            addProperty("appToken", Base64.getEncoder().encodeToString(serialOf(lock) + key))
            addProperty("tempKey", Base64.getEncoder().encodeToString(key))
        }
    }

    /** The image of firmware file [name]: a line naming its lock type and version, then its body, to its size. */
    fun firmwareFile(name: String): ByteArray {
        val (lockType, version) = firmware.entrySet().flatMap { (lockType, versions) -> versions.asJsonArray.map { lockType to it.asJsonObject } }
            .firstOrNull { it.second["File"].asString == name } ?: throw Failure(NanoStatus.NOT_FOUND, "No firmware file $name")
        val header = "$lockType ${version["Version"].asString}\n".toByteArray()
        return header + ByteArray(version["Size"].asInt - header.size) { (it % 251).toByte() }
    }

    /** A lock's report that it installed the firmware whose image begins with the line [header]: it runs that version now. */
    fun firmwareInstalled(serial: String?, header: String?) {
        val lock = serial?.let(::lockWithSerial) ?: throw Failure(NanoStatus.NOT_FOUND, "No lock with serial number $serial")
        val lockType = lockTypeOf(lock)
        val version = firmwareOf(lockType).firstOrNull { "$lockType ${it["Version"].asString}" == header }
            ?: throw Failure(NanoStatus.BAD_REQUEST, "$header is no firmware of this lock's type")
        lock.addProperty("firmware_version", version["Version"].asString)
        lock.addProperty("updated_at", formatDate(clock()))
    }

    /**
     * Installs a Bluetooth lock (body {serial_number, hub_id, lock_type_id, admin_id, name}) on a hub
     * of one of [adminId]'s buildings; its keys have yet to be sent. Gives the new device.
     */
    fun createTelmetiaLock(adminId: Int, body: JsonObject): JsonObject {
        fun text(name: String) = body[name]?.takeUnless { it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw Failure(NanoStatus.BAD_REQUEST, "$name is required")
        if (body["admin_id"]?.takeUnless { it.isJsonNull }?.asInt != adminId) throw Failure(NanoStatus.FORBIDDEN, "admin_id is not the signed-in admin")
        val serial = text("serial_number").uppercase()
        if (!Regex("([0-9A-F]{2})+").matches(serial)) throw Failure(NanoStatus.BAD_REQUEST, "serial_number must be hex")
        val hub = hubs[body["hub_id"]?.asInt] ?: throw Failure(NanoStatus.NOT_FOUND, "No hub ${body["hub_id"]}")
        if (hub["building_id"].asInt !in buildingIdsOf(adminId)) throw Failure(NanoStatus.FORBIDDEN, "Not one of your buildings")
        val lockType = lockTypes.map { it.asJsonObject }.firstOrNull { it["id"].asString == text("lock_type_id") }
            ?: throw Failure(NanoStatus.BAD_REQUEST, "No lock type ${text("lock_type_id")}")
        if (lockWithSerial(serial) != null) {
            throw Failure(NanoStatus.BAD_REQUEST, "A lock with serial number $serial is installed already")
        }
        val id = UUID.randomUUID().toString()
        val now = formatDate(clock())
        val device = JsonObject().apply {
            addProperty("id", id)
            add("hub_id", hub["id"])
            addProperty("identifier", "ident-$id")
            add("building_id", hub["building_id"])
            addProperty("device_type_id", 3)
            addProperty("device_service_provider_id", 4)
            addProperty("name", text("name"))
            addProperty("label", "telmetia-lock")
            add("serial_number", JsonObject().apply { addProperty("id", "sn-$id"); addProperty("value", serial) })
            addProperty("created_at", now)
            addProperty("updated_at", now)
            addProperty("requires_update", true)
            addProperty("device_model_id", lockType["advertisementValue"].asString.toInt(16))
            add("properties", JsonObject().apply {
                addProperty("id", "prop-$id")
                addProperty("name", text("name"))
                addProperty("lock_type", "telmetia-lock")
                addProperty("bolt_status", "locked")
                addProperty("online_status", "online")
                addProperty("battery_level", -1)
                addProperty("schedule", "")
                addProperty("requires_update", true)
                add("last_database_sync", JsonNull.INSTANCE)
            })
        }
        devices[id] = device
        return render(device)
    }

    private companion object {
        /** The most key bytes one section of a key database carries. */
        const val KEY_SECTION = 40
    }
}
