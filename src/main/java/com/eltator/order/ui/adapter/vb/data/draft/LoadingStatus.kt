/*
 * Status values for a row's data; the amount row starts at NORMAL.
 */
package com.eltator.order.ui.adapter.vb.data.draft

enum class LoadingStatus {
    NORMAL, LOADING, ERROR
}
