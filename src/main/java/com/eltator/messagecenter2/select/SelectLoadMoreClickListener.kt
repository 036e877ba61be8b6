/*
 * Handles a tap on a load-more row by hiding the load-more text and showing the progress bar. When
 * the owner id is 4, it launches binding.loadMoreItems() in a coroutine scope stored as a tag on
 * the row's item view. Any other id goes to reportUnknownType.
 */
package com.eltator.messagecenter2.select

import android.view.View
import androidx.core.view.doOnDetach
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2SelectMoreLayoutBinding
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.StateHolder
import unnamed.reportUnknownType

class SelectLoadMoreClickListener(val binding: Mc2SelectMoreLayoutBinding, val itemState: StateHolder, val host: RecyclerView.ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding.pbInitLoading.visibility = View.VISIBLE
        binding.tvLoadMore.visibility = View.GONE
        val type = itemState.owner.id
        if (type == 4) {
            val itemView = host.itemView
            // Reuse the scope stored on the view while its job is alive; otherwise create one that is cancelled on detach
            var scope = itemView.getTag(R.id.baseui_tag_view_coroutine_scope) as? CoroutineScope
            // A missing job makes isActive null, and null == false is false, so such a scope is
            // reused; only a job known to be inactive forces a new scope.
            if (scope == null || scope.coroutineContext[Job]?.isActive == false) {
                // With SupervisorJob, one failed load does not cancel the scope, so later taps can
                // still launch into it.
                scope = CoroutineScope(EmptyCoroutineContext + SupervisorJob() + Dispatchers.Main)
                itemView.setTag(R.id.baseui_tag_view_coroutine_scope, scope)
                // On detach, running loads are cancelled and the tag is cleared, so the next tap
                // builds a fresh scope.
                itemView.doOnDetach {
                    (scope as CoroutineScope).cancel()
                    itemView.setTag(R.id.baseui_tag_view_coroutine_scope, null)
                }
            }
            scope.launch(
                block = { binding.loadMoreItems() }
            )
        } else {
            reportUnknownType("no this type $type pls check data again")
        }
    }
}
