/*
 * Holds a private suspend height lookup whose try block yields null, logging any thrown error
 * under the SystemBar tag.
 */
package com.eltator.framework.common.ext

import unnamed.Logger2
import unnamed.StringUtils2

object SystemBar {

    private suspend fun getHeight(): Int? {
        return try {
            null
        } catch (e: Throwable) {
            Logger2.error(StringUtils2.taggedMessage(Logger2, "SystemBar", "getHeight error ", e))
            null
        }
    }
}
