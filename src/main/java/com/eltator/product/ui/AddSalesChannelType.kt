/*
 * Chooses the sales channel dialog's button label, enable rule and result source.
 */
package com.eltator.product.ui

enum class AddSalesChannelType {
    SAVE,ADD,DELETE
}
