package com.eltator.baseui

import android.view.View
import androidx.fragment.app.DialogFragment

object BaseDialogDelegate {
    /**
     * Run by every BaseDialogFragment in onCreate and in onStart (with its view). Null skips the
     * hook.
     */
    var dialogCreateHook: ((DialogFragment) -> Unit)? = null
    var dialogStartHook: ((DialogFragment, View?) -> Unit)? = DefaultDialogStartHook
}
