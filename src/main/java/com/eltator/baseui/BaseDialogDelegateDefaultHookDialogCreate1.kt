/*
 * Function object that takes a DialogFragment and passes one fixed integer to its c1 method.
 */
package com.eltator.baseui

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Lambda

internal object BaseDialogDelegateDefaultHookDialogCreate1 : Lambda<Unit>(1), (DialogFragment) -> Unit {
    override fun invoke(dialogFragment: DialogFragment) {
        dialogFragment.c1(2131951859)
    }
}
