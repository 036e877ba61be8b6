/*
 * One Function1 class serves several BackwardOrderFragment callbacks, chosen by the classId fixed
 * at construction. Case 0 opens the order detail route for a clicked item. Cases 1 to 4 turn the
 * selected filter items into their states and store them in the view model's request data as the
 * return, return-goods, return-fund or inspection filter. Case 5 refreshes the view model, case 6
 * updates the filter-count badge, and any other id hands the header adapter to a NotifyRvRefresh.
 * Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import com.eltator.order.api.model.list.BackwardOrderRequestData;
import com.eltator.order.api.state.IOrderState;
import com.eltator.order.api.state.OrderStateAll;
import com.eltator.order.databinding.OrderFragmentOrderForwardBinding;
import com.eltator.order.ui.BackwardOrderFragment;
import com.eltator.order.ui.vm.BackwardOrderVM;

import java.util.ArrayList;
import java.util.List;

public final class BackwardOrderCallback implements Function1 {
    public final int classId;
    public final BackwardOrderFragment fragment;

    public BackwardOrderCallback(BackwardOrderFragment backwardOrderFragment, int classId) {
        this.classId = classId;
        this.fragment = backwardOrderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type differs per case, so a value of the wrong type fails with
        // ClassCastException.
        switch (classId) {
            case 0: {
                OrderItemViewHolder.ItemData it = (OrderItemViewHolder.ItemData) obj;
                List<IOrderState> list = BackwardOrderFragment.Companion.getTabStates();
                RouteBuilder jumpRouter = new RouteBuilder(this.fragment.requireContext(), RoutePaths.resolve("/activity/order/detail"));
                OrderItemViewHolder.ItemData.RequestInfo requestInfo = it.getRequestInfo();
                // The item's seq becomes orderId. putInt here takes the value before the key, so
                // orderType is stored under "orderType".
                jumpRouter.putString("orderId", requestInfo.getSeq());
                jumpRouter.putInt(requestInfo.getOrderType(), "orderType");
                jumpRouter.navigate();
                return Unit.INSTANCE;
            }
            case 1: {
                List<OrderStateFilterItem> items = (List) obj;
                List<IOrderState> list2 = BackwardOrderFragment.Companion.getTabStates();
                BackwardOrderRequestData requestData = ((BackwardOrderVM) this.fragment.getViewModel()).getRequestData();
                ArrayList states;
                // A null selection passes null to the setter. An empty selection passes an empty
                // list. Otherwise the states keep the order of the items.
                if (items != null) {
                    ArrayList arrayList = new ArrayList(items.size());
                    for (OrderStateFilterItem item : items) {
                        arrayList.add(item.getState());
                    }
                    states = arrayList;
                } else {
                    states = null;
                }
                requestData.setOrderReturnState(states);
                return Unit.INSTANCE;
            }
            // Same mapping as case 1, stored as the return-goods state filter.
            case 2: {
                List<OrderStateFilterItem> items = (List) obj;
                List<IOrderState> list3 = BackwardOrderFragment.Companion.getTabStates();
                BackwardOrderRequestData requestData2 = ((BackwardOrderVM) this.fragment.getViewModel()).getRequestData();
                ArrayList states;
                if (items != null) {
                    ArrayList arrayList2 = new ArrayList(items.size());
                    for (OrderStateFilterItem item : items) {
                        arrayList2.add(item.getState());
                    }
                    states = arrayList2;
                } else {
                    states = null;
                }
                requestData2.setOrderReturnGoodsState(states);
                return Unit.INSTANCE;
            }
            // Same mapping as case 1, stored as the return-fund state filter.
            case 3: {
                List<OrderStateFilterItem> items = (List) obj;
                List<IOrderState> list4 = BackwardOrderFragment.Companion.getTabStates();
                BackwardOrderRequestData requestData3 = ((BackwardOrderVM) this.fragment.getViewModel()).getRequestData();
                ArrayList states;
                if (items != null) {
                    ArrayList arrayList3 = new ArrayList(items.size());
                    for (OrderStateFilterItem item : items) {
                        arrayList3.add(item.getState());
                    }
                    states = arrayList3;
                } else {
                    states = null;
                }
                requestData3.setOrderReturnFundState(states);
                return Unit.INSTANCE;
            }
            // Same mapping as case 1, stored as the inspection-type filter.
            case 4: {
                List<OrderStateFilterItem> items = (List) obj;
                List<IOrderState> list5 = BackwardOrderFragment.Companion.getTabStates();
                BackwardOrderRequestData requestData4 = ((BackwardOrderVM) this.fragment.getViewModel()).getRequestData();
                ArrayList states;
                if (items != null) {
                    ArrayList arrayList4 = new ArrayList(items.size());
                    for (OrderStateFilterItem item : items) {
                        arrayList4.add(item.getState());
                    }
                    states = arrayList4;
                } else {
                    states = null;
                }
                requestData4.setOrderInspectionType(states);
                return Unit.INSTANCE;
            }
            case 5: {
                List<IOrderState> list6 = BackwardOrderFragment.Companion.getTabStates();
                this.fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            }
            case 6: {
                // The argument is the count of selected filters. Unboxing throws
                // NullPointerException if it is null.
                Integer num = (Integer) obj;
                int intValue2 = num.intValue();
                IOrderState selectedState = this.fragment.selectedState;
                boolean z = true;
                // z is true only when the fragment's selected state equals OrderStateAll.ALL. In
                // every other case one is subtracted. For example, a count of 3 shows 2, and a
                // count of 1 becomes 0 and hides the badge. With ALL selected, the count is shown
                // unchanged.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedState, OrderStateAll.ALL)) {
                    z = false;
                }
                // The "all" state is not counted as an active filter.
                if (!z) {
                    intValue2--;
                }
                TextView textView = ((OrderFragmentOrderForwardBinding) this.fragment.getBinding()).orderFilterBar.orderFilterBarCount;
                // A zero or negative result hides the badge. The text is set either way.
                textView.setVisibility(intValue2 <= 0 ? View.GONE : View.VISIBLE);
                textView.setText(String.valueOf(intValue2));
                return Unit.INSTANCE;
            }
            default: {
                // Any classId other than 0 to 6 lands here.
                NotifyRvRefresh refresh = (NotifyRvRefresh) obj;
                List<IOrderState> list7 = BackwardOrderFragment.Companion.getTabStates();
                refresh.notifyAdapter(this.fragment.getHeaderAdapter());
                return Unit.INSTANCE;
            }
        }
    }
}
