/*
 * ICatalogEditItem with a mutable, nullable name; as a data class, mutation changes equality.
 */
package com.eltator.messagecenter2.model

data class CatalogEditNameItem(var name: String?) : ICatalogEditItem
