/*
 * Store language plus flags for showing a selector and matching the browser language.
 */
package com.eltator.shopmanage.api.model

class LanguageConfig(
    val storeLanguage: String,
    val enableSelector: Boolean,
    val matchBrowserLanguage: Boolean
)
