/*
 * Stateless ICatalogEditItem variant; not a data class, so equality is identity.
 */
package com.eltator.messagecenter2.model

class CatalogEditFooterItem : ICatalogEditItem
