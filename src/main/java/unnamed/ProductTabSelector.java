/*
 * Runnable that switches the product ViewPager2 to a page without animation and then passes a tab
 * index to that page's fragment. It gets the fragment from the adapter's createFragment for the
 * same position and forwards tabIndex only under the condition stated below.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.baseui.BaseFragment;
import com.eltator.product.databinding.ProductFragmentBinding;
import com.eltator.product.ui.ProductFragment;
import com.eltator.product.ui.ProductUiListener;

public final class ProductTabSelector implements Runnable {
    public final ProductFragment productFragment;
    /**
     * position picks the pager page; tabIndex is handed to that page's fragment.
     */
    public final int position;
    public final int tabIndex;

    public ProductTabSelector(ProductFragment productFragment, int position, int tabIndex) {
        this.productFragment = productFragment;
        this.position = position;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void run() {
        BaseFragment baseFragment = this.productFragment;
        ViewPager2 productVp2 = ((ProductFragmentBinding) baseFragment.getBinding()).productVp2;
        int position = this.position;
        // false turns off smooth scrolling, so the page switches at once.
        productVp2.setCurrentItem(position, false);
        RecyclerView.Adapter<?> adapter = ((ProductFragmentBinding) baseFragment.getBinding()).productVp2.getAdapter();
        Fragment fragment = null;
        FragmentStateAdapter fragmentStateAdapter;
        // A null adapter, or one that is not a FragmentStateAdapter, leaves fragment null, so no
        // tab is selected.
        if (adapter instanceof FragmentStateAdapter) {
            fragmentStateAdapter = (FragmentStateAdapter) adapter;
        } else {
            fragmentStateAdapter = null;
        }
        if (fragmentStateAdapter != null) {
            // Whether this is the fragment on screen depends on what the adapter's createFragment
            // returns.
            fragment = fragmentStateAdapter.createFragment(position);
        }
        // selectTab runs only when the fragment implements ProductUiListener and isAdded() returns
        // true.
        if (fragment instanceof ProductUiListener && fragment.isAdded()) {
            ((ProductUiListener) fragment).selectTab(this.tabIndex);
        }
    }
}
