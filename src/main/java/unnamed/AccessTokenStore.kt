/*
 * Holds a private SharedPreferences file opened on construction; a null context from
 * com.facebook.f.a() makes construction throw.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class AccessTokenStore {
    val sharedPreferences: SharedPreferences

    init {
        val applicationContext: Context? = com.facebook.f.a()
        sharedPreferences = applicationContext!!.getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            Context.MODE_PRIVATE
        )
    }
}
