// Stands in for the tracking SDK's device-id manager (com.yy.etrack, not served): only what
// ETrackSDK.getDeviceId() calls. The id is made once per install and kept in the app's prefs.
package com.yy.etrack.etrackstatis.inner.util.etrackid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceManagerV2 {
    public static final DeviceManagerV2 instance = new DeviceManagerV2();

    private static final String PREFS = "etrack_device";
    private static final String KEY_ID = "device_id";

    private Device device;

    /** Returns this install's device, creating and storing its id on the first call. */
    public synchronized Device getDevice(Context context) {
        if (device == null) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_ID, null);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_ID, id).apply();
            }
            device = new Device(id);
        }
        return device;
    }

    /** The device as the tracking SDK identifies it. */
    public static final class Device {
        public final String id;

        public Device(String id) {
            this.id = id;
        }
    }
}
