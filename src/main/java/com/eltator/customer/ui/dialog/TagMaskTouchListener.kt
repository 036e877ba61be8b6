package com.eltator.customer.ui.dialog

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.rv.paging.QuickPagingEvent
import com.eltator.baseui.rv.paging.quickPaging
import com.eltator.customer.databinding.CustomerDialogCustomerAddTagBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reveals the tag mask and panel when a touch is released. The paged tag list is set up only once,
 * across all touches.
 */
internal class TagMaskTouchListener(val dialog: CustomerAddTagDialog, val firstTouch: Ref.BooleanRef, val binding: CustomerDialogCustomerAddTagBinding) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            dialog.binding.customerDialogTagEtLikeMask.visibility = View.VISIBLE
            dialog.binding.customerDialogTagEtLikePanel.visibility = View.VISIBLE

            // The tag list is only loaded after the first tap
            if (firstTouch.element) {
                // The flag is cleared before the collectors start, so later taps never launch
                // duplicate collectors.
                firstTouch.element = false

                val paging = quickPaging { pageNo, pageSize ->
                    dialog.searchTagLikePage(pageNo, pageSize)
                }

                paging.flow
                    .onEach {
                        dialog.tagLikeAdapter.submitData(it)
                    }.launchIn(dialog.viewLifecycleOwner.lifecycleScope)

                paging.pageEvents
                    .filter { it != null && it !is QuickPagingEvent.Loading }
                    .onEach {
                        // Only finished loads are checked. An empty result shows the create-tag
                        // button.
                        // not in the source: CustomerAddTagDialog.createTagBtn (the dialog's layout holds no create-tag button)
                        // if (dialog.tagAdapter.itemCount == 0) {
                        //     dialog.createTagBtn.visibility = View.VISIBLE
                        // } else {
                        //     dialog.createTagBtn.visibility = View.GONE
                        // }
                    }.launchIn(dialog.viewLifecycleOwner.lifecycleScope)
            }
        }

        // The touch is never consumed, so the view still handles it normally.
        return false
    }
}
