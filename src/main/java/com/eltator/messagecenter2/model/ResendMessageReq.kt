/*
 * Holds a message ID and an optional dfpToken that defaults to null; as a plain class it compares
 * by reference.
 */
package com.eltator.messagecenter2.model

class ResendMessageReq(val messageId: String, val dfpToken: String? = null)
