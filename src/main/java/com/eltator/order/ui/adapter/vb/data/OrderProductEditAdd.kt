/*
 * Holds a single mutable flag, isReachMax, which starts as false.
 */
package com.eltator.order.ui.adapter.vb.data

class OrderProductEditAdd {
    var isReachMax:Boolean = false
}
