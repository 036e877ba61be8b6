package com.eltator.messagecenter2.viewmodel.catalog

/** The state of a catalog reply handed from the media picker to the catalog editor; [isCanceled] when the user backed out. */
data class CatalogReplyUIState(val isCanceled: Boolean = false)
