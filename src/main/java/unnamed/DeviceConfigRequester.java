/*
 * Asks the etrack api for a device's configuration. It builds the request parameters, then fetches
 * the JSON through the shared ConfigHolder using the api's Application. Any throwable raised
 * inside the request yields null.
 */
package unnamed;

import android.app.Application;

import com.yy.etrack.etrackstatis.track.DataTrack;

import java.util.HashMap;

import org.json.JSONObject;

public final class DeviceConfigRequester implements DataTrack.d {
    public final com.yy.etrack.etrackstatis.api.b api;

    public DeviceConfigRequester(com.yy.etrack.etrackstatis.api.b api) {
        this.api = api;
    }

    public final JSONObject a(String appKey, String uid, String deviceId) {
        ConfigHolder configHolder = com.yy.etrack.etrackstatis.api.b.z;
        Application application = api.c;
        // configHolder is dereferenced before the try block, so a null holder throws instead of
        // returning null.
        configHolder.getClass();
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("appkey", appKey);
            hashMap.put("sys", "2");
            // deviceid is added only when present, but uid is always put, even when it is null.
            if (deviceId != null) {
                hashMap.put("deviceid", deviceId);
            }
            hashMap.put("uid", uid);
            return configHolder.fetchCachedJson("api/getDeviceConfig", hashMap, application, true);
        } catch (Throwable e) {
            return null;
        }
    }
}
