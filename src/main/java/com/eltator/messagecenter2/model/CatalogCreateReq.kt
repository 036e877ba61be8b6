/*
 * Pairs a required title with the ids of the products it groups.
 */
package com.eltator.messagecenter2.model

data class CatalogCreateReq(val productIds: List<String>, val title: String)
