/*
 * Adds a CICD-VERSION header to every request while the stored gray-mode switch is on. Both
 * preferences are read once, when the object is first used, so later changes to them are not seen
 * by this process.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 灰度模式 Interceptor
 */
object GrayModeInterceptor: Interceptor {
    private val grayModeSwitch =  AppPrefsProvider.store().prefs.getBoolean("gray_mode_switch", false)
    private val versionTag =  AppPrefsProvider.store().prefs.getString("gray_mode", "gray")?: "gray"
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request().newBuilder()
        if (grayModeSwitch) {
            newRequestBuilder.addHeader("CICD-VERSION", versionTag)
        }
        return chain.proceed(newRequestBuilder.build())
    }
}
