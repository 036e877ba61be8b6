package com.eltator.common.ui.list.select

/**
 * Pairs selected keys with selected item objects; either list may be null.
 */
data class SelectResult<T>(
    val selectedIds: List<String>?,
    val newSelectedItems: List<T>?,
)
