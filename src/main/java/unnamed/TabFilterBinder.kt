package unnamed

import com.eltator.admin.R
import com.eltator.order.api.state.IOrderState
import com.google.android.material.tabs.TabLayout

/**
 * Fills an order list's state tab bar: one tab per state, labelled from [labels] when it names the
 * state, else by the state's own description. A tab's view id is its state's hashCode, which is
 * how [OrderStateTabs] finds the state of a picked tab.
 */
object TabFilterBinder {

    @JvmStatic
    fun bind(
        tabLayout: TabLayout,
        states: List<IOrderState>,
        selected: IOrderState,
        labels: Map<IOrderState, Int>?,
        tabCallback: (IOrderState) -> Unit,
    ): OrderStateTabs {
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        val context = tabLayout.context
        for (state in states) {
            val tab = tabLayout.newTab()
            val label = labels?.get(state)
            tab.text = if (label != null) context.getString(label) else state.desc(context)
            tab.view.id = state.hashCode()
            // Adding and selecting the initial tab must not report a user choice.
            tab.view.setTag(R.id.order_tag_no_callback, true)
            tabLayout.addTab(tab, state == selected)
            tab.view.setTag(R.id.order_tag_no_callback, false)
        }
        return OrderStateTabs(tabLayout, ArrayList(states)) { _, state -> tabCallback(state) }
    }
}
