/*
 * Click listener for a draft product row. Type 0 forwards the click to the binder's
 * selectProductListener, and any other type to addProductListener. Each call passes the view's
 * context, the holder's adapter position and the binder's adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ItemClickListener3 implements View.OnClickListener {

    public final int type;
    public final DraftProductAddViewBinder productAddViewBinder;
    public final ItemViewHolder holder;

    public ItemClickListener3(DraftProductAddViewBinder productAddViewBinder,
                              ItemViewHolder holder, int type) {
        this.type = type;
        this.productAddViewBinder = productAddViewBinder;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                DraftProductDialogLauncher selectProductListener = productAddViewBinder.selectProductListener;
                // If the listener was never set, the click does nothing.
                if (selectProductListener != null) {
                    Context context = view.getContext();
                    // The position is read at click time, so it reflects moves since binding; the
                    // cast throws ClassCastException if the adapter is not a MultiTypeAdapter.
                    selectProductListener.invoke(context, holder.getAdapterPosition(), (MultiTypeAdapter) productAddViewBinder.getAdapter());
                    break;
                }
                break;
            case 1:
            default:
                DraftProductDialogLauncher addProductListener = productAddViewBinder.addProductListener;
                if (addProductListener != null) {
                    Context context2 = view.getContext();
                    addProductListener.invoke(context2, holder.getAdapterPosition(), (MultiTypeAdapter) productAddViewBinder.getAdapter());
                    break;
                }
        }
    }

}
