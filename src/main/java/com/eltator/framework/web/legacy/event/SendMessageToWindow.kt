package com.eltator.framework.web.legacy.event

/**
 * Pairs a tag with a raw string param; neither is checked here.
 */
data class SendMessageToWindow(
    val tag: String,
    val param: String
) {
    /** The message for the page (the param). */
    val payload: String
        get() = param
}
