/*
 * Holds three user identifiers, each of which may be null.
 */
package com.eltator.framework.feedback.protocol

data class Custom(
    val uid: String?,
    val handle: String?,
    val email: String?
)
