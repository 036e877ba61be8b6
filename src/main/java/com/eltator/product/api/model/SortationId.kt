/*
 * Sortation reference whose equality and hash use only sortationId, so type and name are ignored
 * and two null ids compare equal.
 */
package com.eltator.product.api.model

class SortationId {
    /** id **/
    var sortationId: String? = null
    var sortationType: String? = null
    var sortationName: String? = null

    override fun equals(other: Any?): Boolean {
        return this.sortationId == (other as? SortationId)?.sortationId
    }

    override fun hashCode(): Int {
        return sortationId?.hashCode() ?: 0
    }
}
