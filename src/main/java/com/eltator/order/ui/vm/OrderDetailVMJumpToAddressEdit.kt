/*
 * Reloads the child order for the first order sequence; nothing happens when findFirstOrderSeq
 * returns null.
 */
package com.eltator.order.ui.vm

suspend fun OrderDetailVM.jumpToAddressEditBody(){
    findFirstOrderSeq()?.let {
        fetchChildOrder(it)
    }
}
