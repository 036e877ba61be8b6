/*
 * Mutable holder for tax settings, stock notice, free-form properties, external store links and an
 * off value; every field starts null.
 */
package com.eltator.product.api.model

class SpuExtraData {
    var taxes: Boolean? = null
    
    var taxesRate: Double? = null
    
    var stockNotice: Boolean? = null
    
    var properties: Map<String,Any>? = null
    
    var amazonUrl: String? = null
    
    var amazonLink: String? = null
    
    var rakutenUrl: String? = null
    
    var yahooUrl: String? = null
    
    var amazonCode: String? = null
    
    var off: Double? = null
}
