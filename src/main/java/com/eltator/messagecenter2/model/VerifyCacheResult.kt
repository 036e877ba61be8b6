/*
 * Carries a cache check's outcome flags and any fetched remote messages.
 */
package com.eltator.messagecenter2.model

data class VerifyCacheResult(
    var loadFromServer: Boolean = false,
    var clearCache: Boolean = false,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var remoteList: List<MessageChat>? = null
}
