/*
 * Holds only a nullable default description, null until assigned.
 */
package com.eltator.product.api.model

class ProductDesc {
    var defaultDescription: String? = null

}
