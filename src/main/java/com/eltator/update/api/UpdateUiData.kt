/*
 * Holds the update dialog's texts; it is Serializable so it can travel in arguments.
 */
package com.eltator.update.api

import java.io.Serializable

data class UpdateUiData(
    val title: String?,
    val content: String?,
    val cancelText: String?,
    val confirmText: String,
    val cancelable: Boolean = true
) : Serializable
