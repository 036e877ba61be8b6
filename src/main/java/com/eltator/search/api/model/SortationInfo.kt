/*
 * Identifies a sortation by id and title, both nullable.
 */
package com.eltator.search.api.model

data class SortationInfo(
    val sortationId: String?,
    val title: String?
)
