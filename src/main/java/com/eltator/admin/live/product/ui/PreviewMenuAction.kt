package com.eltator.admin.live.product.ui

import androidx.lifecycle.lifecycleScope
import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding
import kotlinx.coroutines.launch

/** The image menu's preview entry: opens the picked image in the media preview. */
class PreviewMenuAction(
    private val binding: LiveProductAddFragmentBinding,
    private val fragment: LiveProductAddFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.openMediaPreview(binding)
        }
    }
}
