package com.eltator.framework.web.core.js.apiModule.common

import unnamed.CommonApiModule
import unnamed.Logger2

/** The "common" JS module that holds the page's WebViewController. */
typealias CommonJsModule = CommonApiModule

/** The bridge's logger handle: [a_2] is the app logger, `g` sets the tag, `h` logs at debug level. */
object Nc {
    @JvmField
    val a_2 = Handle()

    class Handle {
        fun g(tag: String?): Handle {
            Logger2.tag(tag)
            return this
        }

        fun h(message: String?) {
            Logger2.debug(message)
        }
    }
}
