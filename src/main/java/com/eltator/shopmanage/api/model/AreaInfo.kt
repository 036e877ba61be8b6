/*
 * Immutable pair of an area name and a language, both non-null.
 */
package com.eltator.shopmanage.api.model

data class AreaInfo(
    val name: String,
    val language: String,
)
