/*
 * No-argument callback for DiscountSearchFragment whose index picks one of three actions:
 * finishing the host activity, asking the view model to load more, or building the adapter for the
 * search results.
 */
package unnamed;

import com.eltator.discount.ui.DiscountSearchFragment;
import com.eltator.discount.ui.vm.DiscountSearchVM;

public final class DiscountSearchInitializer implements c41 {
    public final int index;
    public final DiscountSearchFragment fragment;

    public DiscountSearchInitializer(DiscountSearchFragment discountSearchFragment, int i) {
        this.index = i;
        this.fragment = discountSearchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.fragment.requireActivity().finish();
                return k24.a;
            case 1:
                this.fragment.getViewModel().loadMore();
                return k24.a;
            default:
                // Each item class gets its own delegate, wired back to the fragment through a
                // DiscountSearchCallback with a distinct index, and the adapter then takes the
                // view model's displayList as its items.
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                adapter.register(BaseDiscountItem.class, new DiscountSelectDelegate(false, new DiscountSearchCallback(this.fragment, 0)));
                adapter.register(DiscountItem.class, new DiscountItemAdapter(false, new DiscountSearchCallback(this.fragment, 1)));
                adapter.register(BaseDiscountItem.class, new DiscountSelectDelegate(false, new DiscountSearchCallback(this.fragment, 2)));
                adapter.register(LastDiscountItem.class, new DiscountLastItemDelegate(false, new DiscountSearchCallback(this.fragment, 3)));
                adapter.c = true;
                // The cast needs the fragment's view model to be a DiscountSearchVM; any other
                // type throws ClassCastException here.
                adapter.setItems(((DiscountSearchVM) this.fragment.getViewModel()).displayList);
                return adapter;
        }
    }
}
