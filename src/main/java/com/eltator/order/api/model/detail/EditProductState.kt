/*
 * Three-way status of an edit-product operation: loading, success or failure.
 */
package com.eltator.order.api.model.detail

enum class EditProductState {
    LOADING,
    SUCCESS,
    FAIL
}
