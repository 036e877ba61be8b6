/*
 * Request body that carries a list of Long conversation IDs.
 */
package com.eltator.messagecenter2.model

import java.util.ArrayList

data class ReadStatusRequestBody(
    val conversationIds: ArrayList<Long>
)
