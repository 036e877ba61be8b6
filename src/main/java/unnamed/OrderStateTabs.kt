/*
 * Attaches a selection listener to a TabLayout. The listener maps each selected tab back to its
 * order state and passes the tab view and that state to the callback.
 */
package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.order.api.state.IOrderState

class OrderStateTabs(val tabLayout: TabLayout, private val states: ArrayList<IOrderState>,
                     listener: (tabView: View, state: IOrderState) -> Unit
) {

    /**
     * Taken once at construction, so later changes to states are not reflected here.
     */
    val count: Int = states.size

    class OrderStateTabListener(private val listener: (tabView: View, state: IOrderState) -> Unit,
                                private val tabs: OrderStateTabs
    ) : TabLayout.OnTabSelectedListener {
        /**
         * If no state's hash code equals the tab view's id, the !! throws.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tabs tagged with order_tag_no_callback are selected without notifying the listener
            if (tab.view.getTag(R.id.order_tag_no_callback) == true) return

            // A tab's view id is the hash code of its state
            listener.invoke(tab.view, tabs.states.firstOrNull { it.hashCode() == tab.view.id }!!)
        }

        /**
         * Unselect and reselect events are ignored.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    init {
        tabLayout.addOnTabSelectedListener(
            OrderStateTabListener(listener, this)
        )
    }

}
