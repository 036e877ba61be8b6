/*
 * Parses the fetched app settings into featureParams, a map from each entry's "key" string to a
 * set of strings parsed from its "value" array, and keeps it on this object for later reads.
 */
package unnamed

import com.facebook.internal.FetchedAppSettingsManager

object FeatureParamsLoader {
    var initialized = false
    var featureParams = HashMap<String, HashSet<String>>()

    fun loadFeatureParams() {
        // Returns at once if this object is among CrashGuard.reportedThrowables.
        if (this in CrashGuard.reportedThrowables) return
        try {
            val settings =
                FetchedAppSettingsManager.k(com.facebook.f.b(), false)
            if (settings != null) {
                try {
                    featureParams = HashMap()
                    val params = settings.p
                    // featureParams has already been reset, so an absent or empty array leaves it
                    // empty.
                    if (params == null || params.length() == 0) return

                    val length = params.length()
                    for (i in 0 until length) {
                        val jsonObject = params.getJSONObject(i)
                        val hasKey = jsonObject.has("key")
                        val hasValue = jsonObject.has("value")
                        if (!hasKey || !hasValue) continue

                        val key = jsonObject.getString("key")
                        val value = jsonObject.getJSONArray("value")
                        if (key == null) continue

                        val parsedParam = com.facebook.internal.e.f(value)
                        // Null results are skipped, and a repeated key replaces the earlier set.
                        if (parsedParam != null) {
                            featureParams[key] = parsedParam
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleCrash(th, this)
        }
    }
}
