/*
 * Logs each slide offset and state change of a bottom sheet; CustomSpinner's bottom-sheet popup
 * attaches a new one to every sheet it shows.
 */
package com.eltator.framework.ui.spinner

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import unnamed.AppLogger

class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(sheet: View, slideOffset: Float) {
        AppLogger.logger.log("slideOffset: $slideOffset")
    }

    override fun onStateChanged(sheet: View, newState: Int) {
        AppLogger.logger.log("newState: $newState")
    }

}
