package com.eltator.product.ui.tidy

/** One list load as the tidy pickers observe it: which way the list was loaded and whether it worked. */
data class ViewModelRefreshData(val direction: LoadDirection, val success: Boolean) {
    /** INIT: first fill; UP: earlier rows; DOWN: the next rows (a page load). */
    enum class LoadDirection { INIT, UP, DOWN }
}
