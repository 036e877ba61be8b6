package com.eltator.customer.ui

/** What changed in a paged customer list: everything went, or a page of rows came in. */
enum class ListEvent {
    Clear,
    InsertAll
}
