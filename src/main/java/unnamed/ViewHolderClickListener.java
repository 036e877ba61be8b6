/*
 * Forwards a click on an order product edit row to the delegate's increase listener for kind 0, or
 * to its decrease listener for any other kind. The listener receives the row's adapter position,
 * its OrderProductEditData and the clicked view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.order.api.model.detail.OrderProductEditData;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderProductEditDelegate delegate;
    public final RecyclerView.ViewHolder holder;
    public final OrderProductEditData data;

    public ViewHolderClickListener(OrderProductEditDelegate delegate, RecyclerView.ViewHolder holder, OrderProductEditData data, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        OrderProductEditData data = this.data;
        RecyclerView.ViewHolder holder = this.holder;
        OrderProductEditDelegate delegate = this.delegate;
        switch (kind) {
            case 0:
                // The listener is read at click time, so one set after binding still applies, and
                // a null listener makes the click do nothing.
                OrderProductEditDialogAction action = delegate.getIncreaseClickListener();
                if (action != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is
                    // not bound to a position, and that value is passed on unchanged.
                    Integer position = holder.getAdapterPosition();
                    Context it = view.getContext();
                    it.getClass();
                    action.invoke(position, data, it);
                    return;
                }
                return;
            default:
                // Same steps as kind 0 but with the decrease listener, which is also read at click
                // time and may be null.
                OrderProductEditDialogAction action2 = delegate.getDecreaseClickListener();
                if (action2 != null) {
                    Integer position2 = holder.getAdapterPosition();
                    Context it2 = view.getContext();
                    it2.getClass();
                    action2.invoke(position2, data, it2);
                    return;
                }
                return;
        }
    }
}
