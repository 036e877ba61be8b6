/*
 * Exposes the SDK's AuthenticationTokenManager preferences file, opened in mode 0 (MODE_PRIVATE)
 * when the object is constructed.
 */
package unnamed

import android.content.SharedPreferences

class FacebookTokenStore {
    val sharedPreferences: SharedPreferences =
        com.facebook.f.a()
            .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
}
