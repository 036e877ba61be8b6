package com.eltator.framework.web.legacy.event

/**
 * Pairs a tag with a raw string param; neither is checked here.
 */
data class SendMessageToWindow(
    val tag: String,
    val param: String
)
