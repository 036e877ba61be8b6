/*
 * Keeps two activity-result launchers, one for a single pick and one for a multiple pick, both
 * routed to PickerResultCallback. The callbacks are told apart by 0 or 1. The launchers are
 * registered in property initializers so they exist before the fragment is created, and the
 * multiple-pick limit is read from the shared builder at that moment.
 */
package com.eltator.imagepicker.album

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import unnamed.DebugLogHolder
import unnamed.PickMultipleContract
import unnamed.PickSingleContract
import unnamed.PickerResultCallback
import unnamed.VisualMediaRequest

class AlbumPickerLauncherFragment : Fragment() {

    val singlePickLauncher: ActivityResultLauncher<VisualMediaRequest> = registerForActivityResult(
        PickSingleContract(), PickerResultCallback(
            this, 0
        )
    )

    // the multiple-pick contract needs a limit of at least 2
    val multiPickLauncher: ActivityResultLauncher<VisualMediaRequest> = registerForActivityResult(
        PickMultipleContract(
            DebugLogHolder.pickerBuilder?.selectLimit?.coerceAtLeast(
                2
            ) ?: 2
        ), PickerResultCallback(
            this, 1
        )
    )

    /**
     * The retained instance keeps the registered launchers across configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, so the launchers stay registered.
        @Suppress("DEPRECATION")
        retainInstance = true
    }
}
