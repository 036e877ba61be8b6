package com.eltator.messagecenter2.model

/**
 * Message may be null, so readers must handle an absent template.
 */
data class QuoteMessageTemplate(val message: MessageTemplate?)
