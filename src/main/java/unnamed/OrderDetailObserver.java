/*
 * Updates the order detail screen from observed values, with branch, fixed at construction,
 * choosing what invoke does. Branch 0 treats its argument as a list and passes it to the
 * RecyclerView's adapter, which must already be an ItemsAdapter. Any other branch takes a Boolean
 * and shows or hides the more text view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.order.databinding.OrderActivityOrderDetailBinding;

import java.util.List;

public final class OrderDetailObserver implements ResultFunction {
    public final OrderActivityOrderDetailBinding binding;
    public final int branch;

    public OrderDetailObserver(OrderActivityOrderDetailBinding orderActivityOrderDetailBinding, int i) {
        this.branch = i;
        this.binding = orderActivityOrderDetailBinding;
    }

    // Branch 0 receives the detail items, any other branch the "more" visibility flag
    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                onItemsChanged((List) obj);
                return UnitResult.INSTANCE;
            default:
                onMoreVisibilityChanged((Boolean) obj);
                return UnitResult.INSTANCE;
        }
    }

    public final void onMoreVisibilityChanged(Boolean bool) {
        View orderDetailMoreTv = binding.orderDetailMoreTv;
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding also frees the view's space.
        orderDetailMoreTv.setVisibility(bool.booleanValue() ? 0 : 8);
    }

    public final void onItemsChanged(List list) {
        RecyclerView recyclerView = binding.orderDetailRv;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ItemsAdapter itemsAdapter = (ItemsAdapter) adapter;
        itemsAdapter.setItems(list);
        itemsAdapter.notifyDataSetChanged();
    }
}
