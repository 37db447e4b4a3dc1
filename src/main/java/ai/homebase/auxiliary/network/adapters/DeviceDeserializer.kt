/*
 * A Gson deserializer that chooses a concrete Device class from device_type_id, and for type 2
 * also from label, then parses the whole object into that class. The Gson it parses with is built
 * fresh on every call. That Gson registers DeviceDeserializer again for Device, so nested Device
 * fields come back through here, while the top-level parse names a concrete class and does not
 * loop. A missing serial number is replaced by an empty one.
 */
package ai.homebase.auxiliary.network.adapters

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dishwasher
import ai.homebase.auxiliary.model.Dryer
import ai.homebase.auxiliary.model.Light
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.model.Refrigerator
import ai.homebase.auxiliary.model.SerialNumber
import ai.homebase.auxiliary.model.Thermostat
import ai.homebase.auxiliary.model.Washer
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.essential.model.AirConditioner
import ai.homebase.essential.model.User
import ai.homebase.essential.network.BooleanAsIntTypeAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class DeviceDeserializer : JsonDeserializer<Device> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Device? {
        json ?: return null
        // A missing or JSON-null type id becomes null and falls to the else branch.
        val deviceTypeId = json.asJsonObject.get("device_type_id")?.takeIf { !it.isJsonNull }?.asInt
        val label = json.asJsonObject.get("label")?.takeIf { !it.isJsonNull }?.asString
        val g = provideGson()
        // Unknown or missing device types fall back to a dryer
        val device: Device? = when (deviceTypeId) {
            1 -> {
                g.fromJson(json, Light::class.java)
            }
            2 -> {
                // For example, type 2 with label "nest" parses as Thermostat, because only the
                // air-conditioner label is matched here.
                when (label) {
                    DeviceLabels.AirConditioner -> {
                        // A default Gson parses the air conditioner, so the boolean-as-int
                        // adapter, date format and lenient mode from provideGson do not apply to
                        // it.
                        val gson = com.google.gson.Gson()
                        gson.fromJson(
                            json,
                            AirConditioner::class.java
                        ) as Device
                    }
                    else -> {
                        g.fromJson(json, Thermostat::class.java)
                    }
                }
            }
            3 -> g.fromJson(json, Lock::class.java)
            7 -> g.fromJson(json, Refrigerator::class.java)
            8 -> g.fromJson(json, Washer::class.java)
            9 -> g.fromJson(json, Dishwasher::class.java)
            else -> g.fromJson(json, Dryer::class.java)
        }
        // If fromJson returns null, device stays null and the safe calls skip the placeholder.
        if (device?.serialNumber == null) {
            // Gives later reads of serialNumber a value even when the JSON had none.
            device?.serialNumber = SerialNumber("", "")
        }
        return device
    }

    private fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            EmptyResponse::class.java,
            EmptyDeserializer()
        )
        // Sends nested Device fields back through this deserializer.
        gsonBuilder.registerTypeAdapter(
            Device::class.java,
            DeviceDeserializer()
        )
        gsonBuilder.registerTypeAdapter(
            User::class.java,
            UserDeserializer()
        )
        gsonBuilder.registerTypeAdapter(
            Boolean::class.java,
            BooleanAsIntTypeAdapter()
        )
        // Date fields are parsed only in this pattern.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        gsonBuilder.setLenient()
        return gsonBuilder.create()
    }
}
