/*
 * Names the stages of a product save that a ProductSaveException can report as failed.
 */
package com.eltator.product.utils

enum class ProductSaveStep {
    PRIVILEGE, PRODUCT, SKU_MAPPING, STOCK, DESCRIPTION
}
