/*
 * Pairs a quote's type string with its payload; both may be null.
 */
package com.eltator.messagecenter2.model

data class QuoteAttachment(val  type: String?, val payload: QuotePayload?)
