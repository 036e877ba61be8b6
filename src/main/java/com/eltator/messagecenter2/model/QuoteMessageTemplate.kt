/*
 * Wraps a nullable TemplateMessage.Message, imported under the alias MessageTemplate.
 */
package com.eltator.messagecenter2.model

import com.eltator.messagecenter2.model.TemplateMessage.Message as MessageTemplate

data class QuoteMessageTemplate(val message: MessageTemplate?)
