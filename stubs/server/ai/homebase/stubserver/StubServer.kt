// Stand-in for the app's REST server (which cannot be had here): a small NanoHTTPD server that
// answers the app's calls from the seeded data in StubData. Run it with
// `java -cp <app class path> ai.homebase.stubserver.StubServerKt [port] [seed.json]`.
package ai.homebase.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Method
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader

/** Answers a call with a status and a JSON body, or with [file]'s bytes of type [mime] in place of the body. */
class Reply(val status: Status, val body: JsonElement, val file: ByteArray? = null, val mime: String = "application/json; charset=utf-8")

/** What a route handler gets: the request, the path's {names}, and the caller's session if signed in. */
class Call(
    val request: IHTTPSession,
    val path: Map<String, String>,
    val session: Session?,
    val baseUrl: String,
    private val text: String
) {
    fun query(name: String): String? = request.parameters[name]?.firstOrNull()

    /** The request body as a JSON object (empty when there is none). */
    val body: JsonObject by lazy { if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject }
}

private class Route(val method: Method, pattern: String, val needsAuth: Boolean, val handle: (Call) -> Reply) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex("^" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "$")
}

/** A failed call: answered with [status] and {"code", "message"}, which the app reads as APIError. */
class Failure(val status: Status, message: String) : Exception(message)

class StubServer(private val data: StubData) {

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private var http: NanoHTTPD? = null

    // ---- the routing table ----
    private val routes = listOf(
        Route(Method.GET, "version", false) { ok(JsonObject().apply { add("version", data.version) }) },
        Route(Method.GET, "configuration", false) { call ->
            val platform = call.query("platform") ?: throw Failure(Status.BAD_REQUEST, "platform is required")
            ok(data.configuration(platform, call.baseUrl)
                ?: throw Failure(Status.NOT_FOUND, "No configuration for platform $platform"))
        },
        Route(Method.POST, "user/authenticate", false) { call ->
            val body = call.body
            fun field(name: String) = body[name]?.takeUnless { it.isJsonNull }?.asString
                ?: throw Failure(Status.BAD_REQUEST, "$name is required")
            ok(data.authenticate(field("email"), field("password"), field("user_type"), body["device_name"]?.takeUnless { it.isJsonNull }?.asString ?: "")
                ?: throw Failure(Status.BAD_REQUEST, "The email or password is incorrect."))
        },
        Route(Method.POST, "user/authenticate/refresh", false) { call ->
            val token = bearer(call.request) ?: throw Failure(Status.UNAUTHORIZED, "Refresh token required")
            ok(data.refresh(token) ?: throw Failure(Status.UNAUTHORIZED, "Refresh token expired or unknown"))
        },
        Route(Method.GET, "building/{buildingId}/devices", true) { call -> buildingDevices(call, shared = true) },
        Route(Method.GET, "devices/building/{buildingId}/locks/non-shared", true) { call ->
            buildingDevices(call, shared = false)
        },
        Route(Method.GET, "devices/{deviceId}", true) { call ->
            devicesReply(listOf(ownDevice(adminOf(call), call.path.getValue("deviceId"))))
        },
        Route(Method.GET, "tenant/{adminId}/signout", true) { call ->
            val session = call.session!!
            if (call.path["adminId"]?.toIntOrNull() != session.adminId) {
                throw Failure(Status.FORBIDDEN, "You can only sign yourself out")
            }
            data.endSession(session)
            ok(JsonObject())
        },
        Route(Method.GET, "user/{userId}/devices/unqualified", true) { call ->
            val adminId = call.session!!.adminId
            if (call.query("tenant_id")?.toIntOrNull() != adminId || call.path["userId"] != data.uuidOf(adminId)) {
                throw Failure(Status.FORBIDDEN, "You can only list your own devices")
            }
            val filter = call.request.parameters["filter[building_id][]"]?.map {
                it.toIntOrNull() ?: throw Failure(Status.BAD_REQUEST, "filter[building_id][] must be numbers")
            }
            val buildingIds = data.buildingIdsOf(adminId).filter { filter == null || it in filter }
            ok(JsonObject().apply { add("devices", gson.toJsonTree(data.userDevices(buildingIds))) })
        },
        Route(Method.POST, "lock/{lockId}/unlock", true) { call ->
            val adminId = call.body["admin_id"]?.takeUnless { it.isJsonNull }?.asInt
                ?: throw Failure(Status.BAD_REQUEST, "admin_id is required")
            if (adminId != call.session!!.adminId) throw Failure(Status.FORBIDDEN, "admin_id is not the signed-in admin")
            data.unlock(call.path.getValue("lockId"), adminId)
            ok(JsonObject())
        },
        Route(Method.GET, "notification-feed/{feedId}/notifications/timestamp", true) { call ->
            val feed = data.notificationFeed(call.path.getValue("feedId"), call.session!!.adminId)
            val size = call.query("paginate_value")?.let {
                it.toIntOrNull()?.takeIf { n -> n > 0 } ?: throw Failure(Status.BAD_REQUEST, "paginate_value must be a positive number")
            } ?: 25
            val before = call.query("last_timestamp")?.let {
                it.toLongOrNull() ?: throw Failure(Status.BAD_REQUEST, "last_timestamp must be a number")
            }
            val buildingIds = list(call.query("building_ids")).map {
                it.toIntOrNull() ?: throw Failure(Status.BAD_REQUEST, "building_ids must be numbers")
            }.toSet()
            ok(data.notificationPage(feed, size, before, buildingIds, list(call.query("notification_types")).toSet()))
        },
        Route(Method.GET, "notification-feed/{feedId}/filters", true) { call ->
            val adminId = call.session!!.adminId
            ok(data.notificationFilters(data.notificationFeed(call.path.getValue("feedId"), adminId), adminId))
        },
        Route(Method.PATCH, "notification-feed/{feedId}/last-seen-at", true) { call ->
            data.markFeedSeen(data.notificationFeed(call.path.getValue("feedId"), call.session!!.adminId))
            ok(JsonObject())
        },
        Route(Method.PUT, "notifications/settings/{settingsId}", true) { call ->
            ok(JsonObject().apply {
                add("notification_settings",
                    data.updateNotificationSettings(call.path.getValue("settingsId"), call.session!!.adminId, call.body))
            })
        },
        Route(Method.GET, "installer/building/{buildingId}/installable/all", true) { call ->
            ok(data.installable(buildingOf(call, adminOf(call))))
        },
        Route(Method.GET, "installer/hub/{hubId}/devices/qualified", true) { call ->
            val adminId = adminOf(call)
            val hubId = call.path["hubId"]?.toIntOrNull() ?: throw Failure(Status.BAD_REQUEST, "hubId must be a number")
            val hub = data.hubWithDevices(hubId) ?: throw Failure(Status.NOT_FOUND, "No hub $hubId")
            if (data.hubBuilding(hubId) !in data.buildingIdsOf(adminId)) throw Failure(Status.FORBIDDEN, "Not one of your buildings")
            ok(JsonObject().apply { add("hub", hub) })
        },
        Route(Method.GET, "building/{buildingId}/devices/unqualified", true) { call ->
            devicesReply(data.allBuildingDevices(buildingOf(call, adminOf(call))))
        },
        Route(Method.PUT, "device/{deviceId}/attach/{hubId}", true) { call -> deviceHub(call, attach = true) },
        Route(Method.PUT, "device/{deviceId}/detach/{hubId}", true) { call -> deviceHub(call, attach = false) },
        Route(Method.GET, "lock-api/lock-types", false) { ok(data.lockTypes) },
        Route(Method.GET, "installation/telmetia/account", true) { call ->
            ok(data.lockServiceAccount(adminOf(call)) ?: throw Failure(Status.NOT_FOUND, "No lock service account for this admin"))
        },
        Route(Method.PUT, "device/{deviceId}/name", true) { call ->
            val body = call.body
            if (body["admin_id"]?.takeUnless { it.isJsonNull }?.asInt != call.session!!.adminId) {
                throw Failure(Status.FORBIDDEN, "admin_id is not the signed-in admin")
            }
            val name = body["name"]?.takeUnless { it.isJsonNull }?.asString?.trim()
            if (name.isNullOrEmpty()) throw Failure(Status.BAD_REQUEST, "name is required")
            val device = data.device(call.path.getValue("deviceId")) ?: throw Failure(Status.NOT_FOUND, "No device ${call.path["deviceId"]}")
            if (device["building_id"].asInt !in data.buildingIdsOf(call.session.adminId)) throw Failure(Status.FORBIDDEN, "Not one of your buildings")
            data.renameDevice(device, name)
            ok(JsonObject())
        },
        Route(Method.GET, "people/residents", true) { call ->
            ok(JsonObject().apply { add("tenants", gson.toJsonTree(data.residentsOf(call.session!!.adminId))) })
        },
        Route(Method.GET, "people/resident/{residentId}", true) { call ->
            val residentId = idOf(call, "residentId")
            ok(data.residentDetail(call.session!!.adminId, residentId)
                ?: throw if (data.residentExists(residentId)) Failure(Status.FORBIDDEN, "Not one of your residents")
                else Failure(Status.NOT_FOUND, "No resident $residentId"))
        },
        Route(Method.PUT, "tenant/{userId}", true) { call ->
            val body = call.body
            listOf("first_name", "last_name", "email").forEach { name ->
                if (body[name]?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) throw Failure(Status.BAD_REQUEST, "$name is required")
            }
            if (body["admin_id"]?.asInt != call.session!!.adminId) throw Failure(Status.FORBIDDEN, "admin_id is not the signed-in admin")
            val residentId = idOf(call, "userId")
            if (!data.updateResident(call.session.adminId, residentId, body)) {
                throw if (data.residentExists(residentId)) Failure(Status.FORBIDDEN, "Not one of your residents")
                else Failure(Status.NOT_FOUND, "No resident $residentId")
            }
            ok(JsonObject())
        },
        Route(Method.GET, "people/staff", true) { call ->
            ok(JsonObject().apply { add("admins", gson.toJsonTree(data.staffJson(call.session!!.adminId))) })
        },
        Route(Method.GET, "people/archived/staff", true) { call ->
            ok(JsonObject().apply { add("staff", gson.toJsonTree(data.archivedStaffJson(call.session!!.adminId))) })
        },
        Route(Method.PUT, "user/archive", true) { call ->
            val adminId = call.session!!.adminId
            if (!data.isSuperAdmin(adminId)) throw Failure(Status.FORBIDDEN, "Only a super admin can archive staff")
            if (call.body["userType"]?.asString != "admin") throw Failure(Status.BAD_REQUEST, "Only staff can be archived here")
            val userId = call.body["userId"]?.asInt ?: throw Failure(Status.BAD_REQUEST, "userId is required")
            data.archiveStaff(adminId, userId)?.let { throw Failure(Status.BAD_REQUEST, it) }
            ok(JsonObject())
        },
        Route(Method.GET, "resources/building/{buildingId}", true) { call ->
            ok(data.buildingResources(buildingOf(call, call.session!!.adminId)))
        },
        Route(Method.PUT, "resources/building/{buildingId}", true) { call ->
            val buildingId = buildingOf(call, call.session!!.adminId)
            val priorities = call.body.getAsJsonArray("resource_priorities")
                ?.map { it.asJsonObject.let { p -> p["id"].asString to p["priority"].asInt } }
                ?: throw Failure(Status.BAD_REQUEST, "resource_priorities is required")
            if (!data.setPriorities(buildingId, priorities)) throw Failure(Status.BAD_REQUEST, "A resource is not one of the building's")
            ok(data.buildingResources(buildingId))
        },
        Route(Method.POST, "resources", true) { call ->
            ok(data.createResource(resourceBody(call)))
        },
        Route(Method.PUT, "resources/{resourceId}", true) { call ->
            ok(data.updateResource(ownResource(call), resourceBody(call)))
        },
        Route(Method.DELETE, "resources/{resourceId}", true) { call ->
            data.deleteResource(ownResource(call))
            ok(JsonObject())
        },
        Route(Method.GET, "logs/device/{deviceId}/admin", true) { call ->
            val device = ownDevice(adminOf(call), call.path.getValue("deviceId"))
            ok(JsonObject().apply { add("device_logs", gson.toJsonTree(data.deviceLogs(device["id"].asString))) })
        },
        Route(Method.GET, "lock/{deviceId}/fobs", true) { call ->
            val device = ownDevice(adminOf(call), call.path.getValue("deviceId"))
            ok(JsonObject().apply { add("fobs", gson.toJsonTree(data.fobs(device["id"].asString))) })
        },
        Route(Method.POST, "user/{userId}/password", true) { call ->
            val admin = data.accountOf(call.path.getValue("userId"), call.session!!)
            val body = call.body
            data.changePassword(admin, body.text("current_password"), body.text("new_password"),
                body.text("confirm_new_password"), body["logout_all_devices"]?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
            ok(JsonObject())
        },
        Route(Method.PUT, "user/{userId}/email", true) { call ->
            val admin = data.accountOf(call.path.getValue("userId"), call.session!!)
            data.requestEmailChange(admin, call.body.text("email"), call.body.text("password"))
            ok(JsonObject())
        },
        Route(Method.GET, "user/{userId}/email/verification", true) { call ->
            val admin = data.accountOf(call.path.getValue("userId"), call.session!!)
            ok(data.pendingEmail(admin) ?: throw Failure(Status.NOT_FOUND, "No pending email change"))
        },
        Route(Method.POST, "signup/confirm/user/{userId}/information", true) { call ->
            val admin = data.accountOf(call.path.getValue("userId"), call.session!!)
            ok(data.updateInformation(admin, call.body.text("first_name"), call.body.text("last_name"), call.body.text("phone_number")))
        },
        Route(Method.GET, "user/sessions", true) { call -> ok(data.sessionsOf(call.session!!.adminId)) },
        Route(Method.GET, "user", true) { call -> ok(data.userOf(call.session!!.adminId)) },
        Route(Method.POST, "admin/{userId}/updateImage", true) { call ->
            val adminId = idOf(call, "userId")
            val files = HashMap<String, String>()
            call.request.parseBody(files)
            // NanoHTTPD keeps a part that has its own content type (Retrofit's JSON admin_id) as a file.
            val partAdminId = call.query("admin_id") ?: files["admin_id"]?.let { File(it).readText() }
            if (adminId != call.session!!.adminId || partAdminId?.trim()?.toIntOrNull() != adminId) {
                throw Failure(Status.FORBIDDEN, "You can only change your own picture")
            }
            val image = files["image"]?.let { File(it).readBytes() }?.takeIf { it.isNotEmpty() }
                ?: throw Failure(Status.BAD_REQUEST, "image is required")
            data.setProfileImage(adminId, image, call.baseUrl)
            ok(JsonObject())
        },
        Route(Method.GET, "images/{imageId}", false) { call ->
            val image = data.image(call.path.getValue("imageId")) ?: throw Failure(Status.NOT_FOUND, "No image ${call.path["imageId"]}")
            Reply(Status.OK, JsonObject(), image, "image/jpeg")
        },
        Route(Method.DELETE, "user/sessions", true) { call ->
            data.endAllSessions(call.session!!.adminId)
            ok(JsonObject())
        },
        Route(Method.DELETE, "user/sessions/{sessionId}", true) { call ->
            data.endSession(call.session!!.adminId, call.path.getValue("sessionId"))
            ok(JsonObject())
        },
        Route(Method.GET, "lock-api/users/{userId}/mobile-access", false) { call ->
            ok(data.mobileAccess(call.path.getValue("userId"), call.request.headers["authorization"]))
        },
        // The access cloud of the access SDK's phone keys: a phone enrolls with the id token of a mobile
        // access grant, then pulls its access rights and their payloads.
        Route(Method.POST, "access/devices", false) { call ->
            ok(data.enrollPhone(call.body.text("idToken"), call.body.text("integrationId")))
        },
        Route(Method.GET, "access/devices/{deviceId}/rights", false) { call -> ok(data.accessRights(call.path.getValue("deviceId"))) },
        Route(Method.POST, "access/devices/{deviceId}/payloads", false) { call ->
            ok(data.accessPayloads(call.path.getValue("deviceId"), call.body.text("accessToken"), call.body.text("rightId")))
        },
        // The lock service's firmware: a Bluetooth lock's versions, the app token for a session with it, the
        // firmware files, and the report of a lock that has installed one.
        Route(Method.GET, "lock-api/locks/{lockId}/firmware", false) { call ->
            ok(data.lockFirmware(call.path.getValue("lockId"), call.baseUrl))
        },
        Route(Method.GET, "lock-api/locks/{lockId}/appToken/{appId}", false) { call ->
            ok(data.appToken(call.path.getValue("lockId"), call.path.getValue("appId")))
        },
        Route(Method.GET, "lock-api/firmware/{file}", false) { call ->
            Reply(Status.OK, JsonObject(), data.firmwareFile(call.path.getValue("file")), "application/octet-stream")
        },
        Route(Method.POST, "lock-api/locks/firmware", false) { call ->
            data.firmwareInstalled(call.body.text("serial_number"), call.body.text("firmware"))
            ok(JsonObject())
        },
        // The lock service's messages for Bluetooth locks: the app asks for those whose paths begin
        // with "/" at the server's root, the others under lock-api/.
        Route(Method.GET, "locks/{lockId}/message/authenticate", false) { call ->
            val challenge = call.query("challenge") ?: throw Failure(Status.BAD_REQUEST, "challenge is required")
            ok(data.lockAuthentication(serviceLock(call).first, challenge, call.query("sessionId")))
        },
        Route(Method.POST, "locks/{lockId}/message/command/engage", false) { call -> ok(data.engageCommand(serviceLock(call).first)) },
        Route(Method.POST, "locks/{lockId}/message/command/engage/success", false) { call -> engageResult(call, engaged = true) },
        Route(Method.POST, "locks/{lockId}/message/command/engage/fail", false) { call -> engageResult(call, engaged = false) },
        Route(Method.POST, "locks/{lockId}/message/configs", false) { call -> ok(data.lockCommand(serviceLock(call).first, 'C')) },
        Route(Method.POST, "locks/{lockId}/battery", false) { call ->
            data.lockConfiguration(serviceLock(call).first, call.body.text("configResponse"))
            ok(JsonObject())
        },
        Route(Method.POST, "locks/{lockId}/audits", false) { call -> ok(data.lockCommand(serviceLock(call).first, 'L')) },
        Route(Method.POST, "lock-api/locks/{lockId}/audits/save", false) { call ->
            ok(data.saveAudits(serviceLock(call).first, call.body.text("audits")))
        },
        Route(Method.POST, "lock-api/locks/{lockId}/dbconfig", false) { call -> ok(data.keyDatabase(serviceLock(call).first)) },
        Route(Method.POST, "lock-api/locks/{lockId}/dbconfig/update", false) { call -> ok(data.keyDatabase(serviceLock(call).first)) },
        Route(Method.POST, "lock-api/locks/{lockId}/dbconfig/verify", false) { call ->
            ok(JsonPrimitive(data.verifyKeyDatabase(serviceLock(call).first, call.body.text("dbRecordId"), call.body.text("dbVersion"))))
        },
        Route(Method.PUT, "lock-api/session/{sessionId}/info", false) { call ->
            data.addSessionInformation(call.path.getValue("sessionId"), call.request.headers["authorization"], call.body)
            ok(JsonObject())
        },
        Route(Method.POST, "device/telmetia", true) { call ->
            ok(JsonObject().apply { add("device", data.createTelmetiaLock(adminOf(call), call.body)) })
        }
    )

    /** The path's Bluetooth lock and the admin that the call's lock service authorization names. */
    private fun serviceLock(call: Call) = data.serviceLock(call.path.getValue("lockId"), call.request.headers["authorization"])

    private fun engageResult(call: Call, engaged: Boolean): Reply {
        val (lock, adminId) = serviceLock(call)
        data.engageResult(lock, adminId, call.body.text("commandId"), engaged)
        return ok(JsonObject())
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    /** A comma-separated query value as its items (none for a missing or empty value). */
    private fun list(value: String?): List<String> =
        value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    /** The path's resource, which must be in one of the signed-in admin's buildings. */
    private fun ownResource(call: Call): JsonObject {
        val resource = data.resource(call.path.getValue("resourceId"))
            ?: throw Failure(Status.NOT_FOUND, "No resource ${call.path["resourceId"]}")
        if (resource["building_id"].asInt !in data.buildingIdsOf(call.session!!.adminId)) {
            throw Failure(Status.FORBIDDEN, "Not one of your buildings")
        }
        return resource
    }

    /** A resource's fields from the body: a title and a link, for one of the admin's buildings. */
    private fun resourceBody(call: Call): JsonObject {
        val body = call.body
        listOf("title", "link").forEach { name ->
            if (body[name]?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) throw Failure(Status.BAD_REQUEST, "$name is required")
        }
        val buildingId = body["building_id"]?.asInt ?: throw Failure(Status.BAD_REQUEST, "building_id is required")
        if (buildingId !in data.buildingIdsOf(call.session!!.adminId)) throw Failure(Status.FORBIDDEN, "Not one of your buildings")
        return body
    }

    /** The path's number [name]. */
    private fun idOf(call: Call, name: String): Int =
        call.path[name]?.toIntOrNull() ?: throw Failure(Status.BAD_REQUEST, "$name must be a number")

    /** Attaches the path's device to the path's hub, or detaches it, for an admin of its building. */
    private fun deviceHub(call: Call, attach: Boolean): Reply {
        val device = ownDevice(adminOf(call), call.path.getValue("deviceId"))
        val hubId = call.path["hubId"]?.toIntOrNull() ?: throw Failure(Status.BAD_REQUEST, "hubId must be a number")
        data.setDeviceHub(device, hubId, attach)?.let { throw Failure(Status.BAD_REQUEST, it) }
        return ok(JsonObject().apply { add("device", data.render(device)) })
    }

    /** The path's buildingId, which must be one of [adminId]'s buildings. */
    private fun buildingOf(call: Call, adminId: Int): Int {
        val buildingId = call.path["buildingId"]?.toIntOrNull()
            ?: throw Failure(Status.BAD_REQUEST, "buildingId must be a number")
        if (!data.buildingExists(buildingId)) throw Failure(Status.NOT_FOUND, "No building $buildingId")
        if (buildingId !in data.buildingIdsOf(adminId)) throw Failure(Status.FORBIDDEN, "Not one of your buildings")
        return buildingId
    }

    /** The device [deviceId], which must be in one of the admin's buildings. */
    private fun ownDevice(adminId: Int, deviceId: String): JsonObject {
        val device = data.device(deviceId) ?: throw Failure(Status.NOT_FOUND, "No device $deviceId")
        if (device["building_id"].asInt !in data.buildingIdsOf(adminId)) {
            throw Failure(Status.FORBIDDEN, "The device is not in one of your buildings")
        }
        return device
    }

    /** The admin_id of the call, which must be the signed-in admin. */
    private fun adminOf(call: Call): Int {
        val adminId = call.query("admin_id")?.toIntOrNull()
            ?: throw Failure(Status.BAD_REQUEST, "admin_id is required")
        if (adminId != call.session!!.adminId) throw Failure(Status.FORBIDDEN, "admin_id is not the signed-in admin")
        return adminId
    }

    private fun buildingDevices(call: Call, shared: Boolean): Reply {
        val adminId = adminOf(call)
        val buildingId = call.path["buildingId"]?.toIntOrNull()
            ?: throw Failure(Status.BAD_REQUEST, "buildingId must be a number")
        if (!data.buildingExists(buildingId)) throw Failure(Status.NOT_FOUND, "No building $buildingId")
        if (buildingId !in data.buildingIdsOf(adminId)) throw Failure(Status.FORBIDDEN, "Not one of your buildings")
        return devicesReply(data.buildingDevices(buildingId, shared))
    }

    private fun devicesReply(devices: List<JsonObject>) = ok(JsonObject().apply {
        add("devices", gson.toJsonTree(devices.map { data.render(it) }))
    })

    private fun ok(body: JsonElement) = Reply(Status.OK, body)

    private fun bearer(request: IHTTPSession): String? =
        request.headers["authorization"]?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()

    // ---- serving ----

    /** Answers one request: finds its route, checks the access token when needed, runs it. */
    fun serve(request: IHTTPSession, port: Int): Response {
        val path = request.uri.trim('/')
        val baseUrl = "http://" + (request.headers["host"] ?: "localhost:$port")
        // The body is read whole for every request, so the next one on a kept-alive connection starts clean;
        // a multipart one is read by its route, through NanoHTTPD's parseBody.
        val multipart = request.headers["content-type"]?.startsWith("multipart/") == true
        val length = if (multipart) 0 else request.headers["content-length"]?.toIntOrNull() ?: 0
        val bytes = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = request.inputStream.read(bytes, read, length - read)
            if (n < 0) break
            read += n
        }
        val text = String(bytes, 0, read, Charsets.UTF_8)
        val reply = try {
            synchronized(data) {
                val matching = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
                val (route, match) = matching.firstOrNull { it.first.method == request.method }
                    ?: throw if (matching.isEmpty()) Failure(Status.NOT_FOUND, "No route for /$path")
                    else Failure(Status.METHOD_NOT_ALLOWED, "${request.method} not allowed on /$path")
                val session = if (route.needsAuth) {
                    val token = bearer(request) ?: throw Failure(Status.UNAUTHORIZED, "Authorization required")
                    data.sessionFor(token) ?: throw Failure(Status.UNAUTHORIZED, "Access token expired or unknown")
                } else null
                route.handle(Call(request, route.names.zip(match.groupValues.drop(1)).toMap(), session, baseUrl, text))
            }
        } catch (e: Failure) {
            Reply(e.status, JsonObject().apply {
                addProperty("code", e.status.requestStatus)
                addProperty("message", e.message)
            })
        } catch (e: Exception) {
            Reply(Status.INTERNAL_ERROR, JsonObject().apply {
                addProperty("code", 500)
                addProperty("message", e.toString())
            })
        }
        println("${request.method} /$path${request.queryParameterString?.let { "?$it" } ?: ""} -> ${reply.status.requestStatus}")
        return reply.file?.let { NanoHTTPD.newFixedLengthResponse(reply.status, reply.mime, it.inputStream(), it.size.toLong()) }
            ?: NanoHTTPD.newFixedLengthResponse(reply.status, reply.mime, gson.toJson(reply.body))
    }

    /** Starts listening on localhost; 0 picks a free port. Gives back the bound port. */
    fun start(port: Int = 0): Int {
        check(http == null) { "Already started" }
        val server = object : NanoHTTPD("localhost", port) {
            override fun serve(session: IHTTPSession): Response = this@StubServer.serve(session, listeningPort)
        }
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
        http = server
        return server.listeningPort
    }

    fun stop() {
        http?.stop()
        http = null
    }

    companion object {
        /** [clock] gives the time in milliseconds that tokens expire by (tests may move it on). */
        fun load(seed: InputStream, clock: () -> Long = System::currentTimeMillis): StubServer =
            StubServer(StubData(JsonParser.parseReader(InputStreamReader(seed, Charsets.UTF_8)).asJsonObject, clock))

        fun load(seedPath: String, clock: () -> Long = System::currentTimeMillis): StubServer =
            File(seedPath).inputStream().use { load(it, clock) }
    }
}

/** `main [port] [seed file]`, by default 8080 and stubs/server/seed.json. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val seedPath = args.getOrNull(1) ?: "stubs/server/seed.json"
    val server = StubServer.load(seedPath)
    val bound = server.start(port)
    println("Stub REST server listening on http://localhost:$bound/ (seed: $seedPath)")
    Thread.currentThread().join()
}
