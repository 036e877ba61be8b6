/*
 * Response component whose buttons, text and type may each be null.
 */
package com.eltator.messagecenter2.model

data class ComponentResp(val buttons: List<ButtonResp>?, val text: String?, val type: String?)
