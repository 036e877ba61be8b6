/*
 * Answers whether the device runs Android 13 or newer, also counting API 32 pre-release builds by
 * their codename. When the companion is first accessed, its init block queries the SDK extension
 * versions for several extension ids on Android 11 and higher and discards the results. The
 * version check reads only Build.VERSION fields and keeps no state of its own.
 */
package unnamed

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * Provides Android version checks.
 */
class AndroidVersionUtils {
    companion object {
        /**
         * Returns true on Android 13 (API 33) or higher, or on an API 32 pre-release build whose
         * codename is "BAKLAVA" or sorts at or after "TIRAMISU".
         */
        fun isAtLeastAndroid13(): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return true
            }
            // API 32 builds fall through to a codename check, and a codename other than "REL"
            // marks a pre-release build.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                val codename = Build.VERSION.CODENAME
                if ("REL" != codename) {
                    val buildCodenameValue = if (codename.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
                    // "TIRAMISU" never equals "BAKLAVA", so this value is null and the first
                    // branch below is never taken.
                    val minCodenameValue = if ("Tiramisu".uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
                    if (buildCodenameValue != null && minCodenameValue != null) {
                        if (buildCodenameValue >= minCodenameValue) {
                            return true
                        }
                    } else if (buildCodenameValue == null && minCodenameValue == null) {
                        // Plain string order: codename "UPSIDEDOWNCAKE" sorts after "TIRAMISU" and
                        // gives true, while "SV2" sorts before it and falls through to false.
                        if (codename.uppercase(Locale.ROOT).compareTo("Tiramisu".uppercase(Locale.ROOT)) >= 0) {
                            return true
                        }
                    } else if (buildCodenameValue != null) {
                        // Reached only when the codename is "BAKLAVA".
                        return true
                    }
                }
            }
            return false
        }

        init {
            // Query the SDK extension versions on Android 11 (API 30) and higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SdkExtensionsHelper.requireExtension(30)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SdkExtensionsHelper.requireExtension(31)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SdkExtensionsHelper.requireExtension(33)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Each call runs only on API 30 and higher, where SdkExtensions exists; the
                // returned version is not kept.
                SdkExtensionsHelper.requireExtension(1000000)
            }
        }
    }

    object SdkExtensionsHelper {
        fun requireExtension(extension: Int) {
            SdkExtensions.getExtensionVersion(extension)
        }
    }
}
