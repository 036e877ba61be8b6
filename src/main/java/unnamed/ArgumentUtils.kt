package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Fragment arguments. */
object ArgumentUtils {
    /** Puts [value] under [key] in [fragment]'s arguments, creating them when it has none. */
    @JvmStatic
    fun putString(key: String, value: String?, fragment: Fragment) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putString(key, value)
    }
}
