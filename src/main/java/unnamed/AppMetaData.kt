/*
 * Reads a string from the app's manifest meta-data for a key, returning an empty string when the
 * key is absent or the lookup throws.
 */
package unnamed

import android.content.pm.PackageManager

object AppMetaData {
    fun readManifestMeta(key: String): Any? {
        var result: String
        val context = AppContextHolder.getAppContext()
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val metaData = appInfo.metaData
            result = metaData.getString(key, "")
        } catch (e: Exception) {
            AppLogger.e(e)
            result = ""
        }
        return result
    }
}
