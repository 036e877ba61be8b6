package unnamed

import androidx.fragment.app.Fragment

/** Writing a fragment's arguments. */
object FragmentArgs {
    /** Puts [value] under [key] in the arguments of [fragment] (creating them when it has none). */
    @JvmStatic
    fun putString(key: String, value: String?, fragment: Fragment) = CommonUtils.putStringArg(key, value, fragment)
}
