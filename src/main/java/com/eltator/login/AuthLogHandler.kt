/*
 * Passes auth SDK log callbacks to Logger2 under the caller's tag, with fixed text.
 */
package com.eltator.login

import com.eltator.shoplineloginsdk.IAuthLog
import unnamed.Logger2

class AuthLogHandler : IAuthLog {
    override fun e(tag: String, message: String, e: Throwable) {
        val log = Logger2.instance
        log.tag(tag)
        // Errors are logged at debug level, identified only by the exception's class name.
        log.debug("Facebook auth error ${e::class.java.simpleName}")
    }

    override fun i(tag: String, message: String) {
        val log = Logger2.instance
        log.tag(tag)
        log.i("Facebook auth event")
    }
}
