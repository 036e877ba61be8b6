/*
 * Answers getLocation with the newest last known position among enabled providers, as latitude,
 * longitude and accuracy in JSON. Without fine or coarse location permission it sends an error at
 * once; with no fix found, or a SecurityException while reading, it sends "location unknown".
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** getLocation: the device's last known position; an error when location may not be read or is unknown. */
class GetLocationHandler : ApiModule.ApiMethod {
    override fun getName(): String = "getLocation"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        // Either of the two permissions is enough to go on.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            CallbackUtils.sendError(callback, "no location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        var best: Location? = null
        try {
            // Only enabled providers are listed; a null manager skips the loop and leaves best
            // null.
            manager?.getProviders(true)?.forEach { provider ->
                val location = manager.getLastKnownLocation(provider)
                // Keeps the newest fix: a fix timed 2000 beats one timed 1000.
                if (location != null && (best == null || location.time > best!!.time)) best = location
            }
        } catch (e: SecurityException) {
            // Any fix found before the exception is dropped.
            best = null
        }
        val location = best
        if (location == null) {
            CallbackUtils.sendError(callback, "location unknown")
            return
        }
        CallbackUtils.sendSuccess(callback, JSONObject().apply {
            put("latitude", location.latitude)
            put("longitude", location.longitude)
            put("accuracy", location.accuracy.toDouble())
        })
    }
}
