/*
 * Data holder pairing a button's text with its type; either may be null.
 */
package com.eltator.messagecenter2.model

data class ButtonResp(
    val text: String?,
    val type: String?
)
