package unnamed

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.baseui.UiState
import com.eltator.datacenter.databinding.DatacenterActivityVisitorSourceTabBinding

/**
 * The two observers of the visitor-source tab. Made as (fragment, binding) it takes the table's
 * [NotifyRvRefresh] and applies it to the rows adapter (the first adapter of the table's
 * ConcatAdapter); made as (binding, fragment) it takes the page's [UiState] and shows it on the
 * state layout.
 */
class TableObserver private constructor(
    private val binding: DatacenterActivityVisitorSourceTabBinding,
    private val fragment: Fragment,
    private val forTable: Boolean
) : (Any?) -> Unit {

    constructor(fragment: Fragment, binding: DatacenterActivityVisitorSourceTabBinding) : this(binding, fragment, true)

    constructor(binding: DatacenterActivityVisitorSourceTabBinding, fragment: Fragment) : this(binding, fragment, false)

    override fun invoke(value: Any?) {
        if (forTable) {
            val refresh = value as? NotifyRvRefresh ?: return
            val adapter = binding.tableChart.rv.adapter ?: return
            val rows = (adapter as? ConcatAdapter)?.adapters?.firstOrNull() ?: adapter
            refresh.notifyAdapter(rows)
        } else {
            binding.stateLayout.showState(value as UiState?)
        }
    }
}
