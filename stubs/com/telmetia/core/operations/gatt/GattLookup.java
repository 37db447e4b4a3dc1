// Stand-in for the vendor's BLE core library (com.telmetia.core): names of GATT services and
// characteristics mapped to their UUIDs, read from a JSON profile.
package com.telmetia.core.operations.gatt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile format: {"SERVICE_NAME": {"uuid": "...", "characteristics": {"NAME": "uuid", ...}}, ...}.
 * A characteristic maps to its own UUID and to the UUID of the service that holds it; a service
 * name maps to its UUID in both lookups.
 */
public class GattLookup {

    private static GattLookup instance;

    private final Map<String, UUID> uuids = new HashMap<>();
    private final Map<String, UUID> serviceUuids = new HashMap<>();

    public static synchronized GattLookup getInstance() {
        if (instance == null) {
            instance = new GattLookup();
        }
        return instance;
    }

    public void init(InputStream stream) {
        try {
            byte[] bytes = readAll(stream);
            JSONObject services = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Iterator<String> names = services.keys();
            while (names.hasNext()) {
                String serviceName = names.next();
                JSONObject service = services.getJSONObject(serviceName);
                UUID serviceUuid = UUID.fromString(service.getString("uuid"));
                uuids.put(serviceName, serviceUuid);
                serviceUuids.put(serviceName, serviceUuid);
                JSONObject characteristics = service.optJSONObject("characteristics");
                if (characteristics == null) continue;
                Iterator<String> charNames = characteristics.keys();
                while (charNames.hasNext()) {
                    String charName = charNames.next();
                    uuids.put(charName, UUID.fromString(characteristics.getString(charName)));
                    serviceUuids.put(charName, serviceUuid);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Unreadable GATT profile", e);
        }
    }

    /** The UUID of a characteristic or service, or null when the profile lacks it. */
    public UUID getUUID(String name) {
        return uuids.get(name);
    }

    /** The UUID of the service holding a characteristic, or null when the profile lacks it. */
    public UUID getServiceUUID(String name) {
        return serviceUuids.get(name);
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
