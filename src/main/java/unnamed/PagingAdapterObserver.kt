/*
 * One-shot observer. On the first insertion into the paging adapter, it lifts a PREVENT
 * state-restoration policy to ALLOW, unless userSetRestorationPolicy is set, and then unregisters
 * itself so later inserts are ignored.
 */
package unnamed

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy

class PagingAdapterObserver(
  val adapter: PagingDataAdapter<Any, RecyclerView.ViewHolder>
) : RecyclerView.AdapterDataObserver() {
  public override fun onItemRangeInserted(positionStart: Int, itemCount: Int): Unit {
    val adapter = this.adapter

    if (adapter.stateRestorationPolicy == StateRestorationPolicy.PREVENT && !adapter.userSetRestorationPolicy) {
      adapter.stateRestorationPolicy = StateRestorationPolicy.ALLOW
    }

    adapter.unregisterAdapterDataObserver(this)
    super.onItemRangeInserted(positionStart, itemCount)
  }
}
