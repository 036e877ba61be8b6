/*
 * Wraps one nullable content string for a quoted message.
 */
package com.eltator.messagecenter2.model

class QuoteContentTemplate(val content: String?)
