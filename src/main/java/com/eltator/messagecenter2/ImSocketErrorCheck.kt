/*
 * Waits one minute, then logs a socket connection failure warning only if the app is in the
 * foreground.
 */
package com.eltator.messagecenter2

import com.eltator.baseui.util.AppLifecycle
import unnamed.Logger2
import unnamed.delay

internal suspend fun imSocketErrorCheck(
) {
    delay(60 * 1000)
    if (!AppLifecycle.isForeground) {
        return
    }
    val tagger = Logger2.tagger
    tagger.warn("SocketError")
    tagger.log("socket connect fail")
}
