/*
 * Watches combined paging load states for one adapter. The first emission is skipped. On a later
 * emission whose source refresh is NotLoading, the policy moves from PREVENT to ALLOW only while
 * a_4 is false, and the observer then removes itself.
 */
package unnamed

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy

class AdapterLoadStateObserver(
    private val adapter: PagingDataAdapter<Any, RecyclerView.ViewHolder>,
) : Function1<CombinedLoadStates, Unit> {
    private var isFirstEmission = true

    override operator fun invoke(it: CombinedLoadStates) {
        when {
            // The first emission only clears the flag, so a refresh already settled at that point
            // never triggers the policy change.
            isFirstEmission -> isFirstEmission = false
            it.source.refresh is LoadState.NotLoading -> {
                // Refresh of the paging source completed.
                if (adapter.stateRestorationPolicy == StateRestorationPolicy.PREVENT
                    && !adapter.a_4
                ) {
                    adapter.stateRestorationPolicy = StateRestorationPolicy.ALLOW
                }
                // We're done listening for events
                adapter.b.f.e.b.remove(this)
            }
            else -> { /* Do nothing */
            }
        }
    }
}
