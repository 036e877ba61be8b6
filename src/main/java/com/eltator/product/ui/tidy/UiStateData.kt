package com.eltator.product.ui.tidy

/** A one-off UI message of the tidy pickers: [msg] says what happened, [data] carries its value. */
data class UiStateData(val msg: Result, val data: Any? = null) {
    enum class Result {
        /** The picked tags or sortations are to be written back; [data] is the typed search text. */
        OBSERVER_SELECT_ALL_TAG_OR_SORTATION
    }
}
