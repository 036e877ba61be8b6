/*
 * Runs when a spinner popup closes: it logs the close, clears the selected state set on click, and
 * drops focus.
 */
package com.eltator.framework.ui.spinner

import unnamed.AppLogger

class SpinnerDismissHandler(private val spinner: CustomSpinner) {
    fun onDismiss(){
        val logger = AppLogger.logger
        logger.setTag("CustomSpinner")
        logger.log("onDismiss")
        spinner.isSelected = false
        spinner.clearFocus()
    }
}
