/*
 * ICatalogEditItem with a mutable product count starting at zero; mutating it changes equality and
 * hash.
 */
package com.eltator.messagecenter2.model

data class CatalogEditHeaderItem(var productCount: Int = 0) : ICatalogEditItem
