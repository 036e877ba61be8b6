package com.eltator.messagecenter2.model

/**
 * Not a data class, so equality compares references.
 */
class QuoteMessageTemplate2(val content: String?)
