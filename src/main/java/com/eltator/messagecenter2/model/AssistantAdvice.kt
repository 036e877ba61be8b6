/*
 * Holds one piece of advice text; the constructor needs an argument, which may be null.
 */
package com.eltator.messagecenter2.model

data class AssistantAdvice(
    val content:String?
)
