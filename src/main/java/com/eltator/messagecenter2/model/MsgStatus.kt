/*
 * Integer message status codes: 0, 1 and -1 for the sending outcome, and 1000 to 1002 for
 * receiving, uploading and invalid.
 */
package com.eltator.messagecenter2.model

object MsgStatus {
    const val SUCCESS: Int = 1
    const val SENDING: Int = 0
    const val FAILED: Int = -1
    const val INVALID: Int = 1002
    const val RECEIVING: Int = 1000
    const val UPLOADING: Int = 1001


    /**
     * These delivery levels run from 1 to 3. Level 1 equals SUCCESS, so the caller's context must
     * tell the two apart.
     */
    const val WHATS_APP_SUCCESS: Int = 1
    const val WHATS_APP_RECEIVER_GET: Int = 2
    const val WHATS_APP_RECEIVER_READ: Int = 3
}
