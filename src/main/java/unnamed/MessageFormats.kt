/*
 * Builds format strings as "m." followed by f.s or f.r, e.g. "m.x"; DEFAULT_VALUE is 0.
 */
package unnamed

import com.facebook.f

object MessageFormats {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun formatS(): String = "m".let { prefix ->
        "$prefix.%s".format(f.s)
    }

    @JvmStatic
    fun formatR(): String = "m".let { prefix ->
        "$prefix.%s".format(f.r)
    }

}
