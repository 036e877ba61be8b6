package com.eltator.imagepicker.album

import android.os.Bundle
import androidx.fragment.app.Fragment
import unnamed.DebugLogHolder
import unnamed.PickMultipleContract
import unnamed.PickSingleContract
import unnamed.PickerResultCallback
import unnamed.ResultLauncher

class AlbumPickerLauncherFragment : Fragment() {

    /**
     * Both launchers are built when the fragment is constructed, so the builder's limit is read
     * once. A limit of 1 or none becomes 2; a limit of 5 stays 5.
     */
    private val singlePickLauncher: ResultLauncher = L0(
        PickerResultCallback(
            this, 0
        ), PickSingleContract()
    )

    // the multiple-pick contract needs a limit of at least 2
    private val multiPickLauncher: ResultLauncher = L0(
        PickerResultCallback(
            this, 1
        ), PickMultipleContract(
            DebugLogHolder.pickerBuilder?.selectLimit?.coerceAtLeast(
                2
            ) ?: 2
        )
    )

    override fun w0(savedInstanceState: Bundle?) {
        super.w0(savedInstanceState)
        U0()
    }
}
