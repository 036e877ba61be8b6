package com.eltator.common.model

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats of timestamps written as text by the server. */
object Format {
    /** The form timestamps are written in. */
    val formatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)

    /** The forms accepted when reading, tried in order (new instances: they are not thread-safe). */
    val formatters: List<SimpleDateFormat>
        get() = listOf(
            formatter,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
        )
}
