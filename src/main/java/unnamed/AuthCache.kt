/*
 * Holds signed-in account fields in memory, with an optional SharedPreferences store that
 * clearAuth wipes; clearAuth is synchronized, but the fields are plain public vars.
 */
package unnamed

import android.content.SharedPreferences
import com.eltator.shoplineloginsdk.DefaultAuthLog.infoTagged

object AuthCache {
    @JvmField
    var prefs: SharedPreferences? = null
    @JvmField
    var uid = ""
    @JvmField
    var credit = ""
    @JvmField
    var email = ""
    @JvmField
    var phone = ""
    @JvmField
    var lastUpdateTime = 0L

    @Synchronized
    fun clearAuth() {
        uid = ""
        credit = ""
        // If prefs is null, committed stays null and the fail message is logged; commit writes
        // synchronously and returns whether it succeeded.
        val committed = prefs?.edit()
            ?.run {
                remove("UID2")
                remove("CREDIT2")
                remove("EMAIL_KEY")
                remove("PHONE_KEY")
                commit()
            }
        if (committed == true) infoTagged("cleanAuth() success ")
        else infoTagged("cleanAuth() fail ")
    }
}
