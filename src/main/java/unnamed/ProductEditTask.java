/*
 * Adds products coming back from an edit flow to an order-edit screen's view model: kind 0 takes
 * one OrderProductEditData, any other kind takes a list. Both branches record the items in the
 * edit list, insert them into the display list at position, recompute counts and limits, post a
 * list-refresh notice and refetch the bill with false.
 */
package unnamed;


import com.eltator.baseui.BaseMvvmActivity;
import com.eltator.baseui.util.Op;
import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.order.ui.vm.OrderProductEditVM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductEditTask implements Function1 {
    public final int kind;
    public final OrderProductEditActivity activity;
    public final int position;

    public ProductEditTask(OrderProductEditActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int position = this.position;
        BaseMvvmActivity activityHolder2 = this.activity;
        switch (kind) {
            case 0:
                OrderProductEditData orderProductEditData = (OrderProductEditData) obj;
                OrderProductEditVM vm = (OrderProductEditVM) activityHolder2.getViewModel();
                CopyOnWriteArrayList<Object> arrayList = vm.getDisplayItems();
                ArrayList<OrderProductEditData> arrayList2 = vm.getEditItems();
                // Before the first product is ever added, the discount info is appended to the
                // display list, so it sits ahead of the product insert that follows.
                if (arrayList2.size() <= 0) {
                    arrayList.add(vm.getDiscountShowInfo());
                }
                // The group id is the edit-list size before adding, e.g. with two items already
                // present the new one gets "2".
                orderProductEditData.getOrderItem().setGroupId(String.valueOf(arrayList2.size()));
                arrayList2.add(orderProductEditData);
                arrayList.add(position, orderProductEditData);
                vm.updateCountAndLimit();
                // A single item posts a full-list refresh rather than a ranged insert.
                vm.getListState().setValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                vm.fetchOrderBillInfo(false);
                return Unit.INSTANCE;
            default:
                List<OrderProductEditData> list = (List) obj;
                OrderProductEditVM vm2 = (OrderProductEditVM) activityHolder2.getViewModel();
                CopyOnWriteArrayList<Object> arrayList3 = vm2.getDisplayItems();
                ArrayList<OrderProductEditData> arrayList4 = vm2.getEditItems();
                if (arrayList4.size() <= 0) {
                    arrayList3.add(vm2.getDiscountShowInfo());
                }
                // Every item in the batch gets the same group id, size plus one, e.g. two existing
                // items give "3" to all of them, where the single-item branch would give "2".
                int size = arrayList4.size();
                for (Object next : list) {
                    ((OrderProductEditData) next).getOrderItem().setGroupId(String.valueOf(size + 1));
                }
                arrayList4.addAll(list);
                vm2.updateCountAndLimit();
                arrayList3.addAll(position == 0 ? 0 : position, list);
                // The insert notice starts at position and carries the size of the added
                // batch.
                vm2.getListState().setValue(new NotifyRvRefresh(Op.INSERT, position == 0 ? 0 : position, list.size()));
                vm2.fetchOrderBillInfo(false);
                return Unit.INSTANCE;
        }
    }
}
