/*
 * Error cases for product edit data; currently only a missing default location.
 */
package com.eltator.product.event

enum class ProductEditDataError {
    NO_DEFAULT_LOCATION
}
