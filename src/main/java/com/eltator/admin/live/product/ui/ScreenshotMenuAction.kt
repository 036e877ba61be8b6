package com.eltator.admin.live.product.ui

import androidx.lifecycle.lifecycleScope
import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The image menu's screenshot entry (mobile live only): takes a snapshot of the live video as the
 * product image, off the main thread, for as long as the fragment lives.
 */
class ScreenshotMenuAction(
    private val fragment: LiveProductAddFragment,
    private val salesId: String?,
    private val binding: LiveProductAddFragmentBinding,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.saveVideoSnapshot(salesId, binding)
        }
    }
}
