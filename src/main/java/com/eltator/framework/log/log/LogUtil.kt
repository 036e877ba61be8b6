/*
 * Shares one lazily built timestamp formatter with milliseconds and zone offset.
 */
package com.eltator.framework.log.log

import java.text.SimpleDateFormat

object LogUtil {
    val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }
}
