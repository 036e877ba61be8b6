package com.eltator.admin.live.stream.ui.component

/** Heights, in dp, of the bottom areas the message list is laid out above. */
object Constants {
    /** The bottom function bar. */
    const val BOTTOM_FUNCTION_COMPONENT_H = 79

    /** A one-row bottom sheet (the more-functions panel). */
    const val BOTTOM_SHEET_DEFAULT_H = 90
}

/** The message text sizes the viewer can pick, as stored under "FONT". */
object FontSize {
    const val NORMAL = "normal"
    const val BIG = "big"
}

/** The event channel that tells the message list the text size changed. */
object FontSizeConstant {
    const val FONT_SIZE_BROCAST_KEY = "live_font_size_changed"
}
