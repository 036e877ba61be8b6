/*
 * Observer callback for the gift card list screen whose kind, fixed at construction, picks one of
 * four reactions. Kind 0 turns a PageState into exactly one visible body (list, no search result,
 * no network, or one of two no-data layouts) and tells the keyword provider whether editing is
 * possible. Kind 1 syncs the selection count, action buttons and adapter after a refresh signal,
 * kind 2 switches batch-edit mode on or off, and any other kind scrolls to the top and shows the
 * refresh spinner. Each path reads the fragment's view model, delegate adapter or keyword
 * provider, and returns the unit value.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.common.ui.select.PageState;
import com.eltator.product.databinding.GiftcardListFragmentBinding;
import com.eltator.product.ui.GiftcardListFragment;
import com.eltator.product.ui.GiftcardSwitchListener;
import com.eltator.product.ui.ProductUiListener;
import com.eltator.product.viewmodel.GiftcardListVM;

public final class GiftcardListObserver implements Callback1 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the scroll-and-refresh branch.
     */
    public final int kind;
    public final GiftcardListFragmentBinding binding;
    public final GiftcardListFragment fragment;

    /**
     * Both constructors set the same three fields; only the parameter order differs.
     */
    public GiftcardListObserver(GiftcardListFragmentBinding giftcardListFragmentBinding, GiftcardListFragment giftcardListFragment, int i) {
        this.kind = i;
        this.binding = giftcardListFragmentBinding;
        this.fragment = giftcardListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null only on the unreachable default of the PageState switch; every handled state
        // returns the unit value.
        UnitValue unit = null;
        GiftcardListFragment giftcardListFragment = this.fragment;
        GiftcardListFragmentBinding giftcardListFragmentBinding = this.binding;
        switch (this.kind) {
            case 0: {
                PageState pageState = (PageState) obj;
                switch (pageState) {
                    // Content state shows only the list, and allows editing only when the view
                    // model holds at least one item.
                    case CONTENT: {
                        giftcardListFragmentBinding.recyclerView.setVisibility(View.VISIBLE);
                        giftcardListFragmentBinding.layoutNoSearchResult.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoNet.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoData.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoData2.getRoot().setVisibility(View.GONE);
                        GiftcardSwitchListener giftcardSwitchListener = giftcardListFragment.getKeywordProvider();
                        if (giftcardSwitchListener != null) {
                            giftcardSwitchListener.onEditableChanged(!((GiftcardListVM) giftcardListFragment.getViewModel()).getItems().isEmpty());
                        }
                        break;
                    }
                    // Network error shows only the no-network layout, hiding the list and the
                    // other empty layouts, and turns editing off.
                    case NET_ERROR: {
                        giftcardListFragmentBinding.layoutNoNet.getRoot().setVisibility(View.VISIBLE);
                        giftcardListFragmentBinding.recyclerView.setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoSearchResult.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoData.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoData2.getRoot().setVisibility(View.GONE);
                        GiftcardSwitchListener giftcardSwitchListener = giftcardListFragment.getKeywordProvider();
                        if (giftcardSwitchListener != null) {
                            giftcardSwitchListener.onEditableChanged(false);
                        }
                        break;
                    }
                    case NO_SEARCH_RESULT: {
                        giftcardListFragmentBinding.layoutNoSearchResult.getRoot().setVisibility(View.VISIBLE);
                        giftcardListFragmentBinding.recyclerView.setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoNet.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoData.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoData2.getRoot().setVisibility(View.GONE);
                        GiftcardSwitchListener giftcardSwitchListener = giftcardListFragment.getKeywordProvider();
                        if (giftcardSwitchListener != null) {
                            giftcardSwitchListener.onEditableChanged(false);
                        }
                        break;
                    }
                    case EMPTY: {
                        // Tab 0 gets the first no-data layout and any other tab the second, so the
                        // two are never visible together.
                        if (giftcardListFragmentBinding.tabLayout.getSelectedTabPosition() == 0) {
                            giftcardListFragmentBinding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
                            giftcardListFragmentBinding.layoutNoData2.getRoot().setVisibility(View.GONE);
                        } else {
                            giftcardListFragmentBinding.layoutNoData2.getRoot().setVisibility(View.VISIBLE);
                            giftcardListFragmentBinding.layoutNoData.getRoot().setVisibility(View.GONE);
                        }
                        giftcardListFragmentBinding.recyclerView.setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoNet.getRoot().setVisibility(View.GONE);
                        giftcardListFragmentBinding.layoutNoSearchResult.getRoot().setVisibility(View.GONE);
                        GiftcardSwitchListener giftcardSwitchListener = giftcardListFragment.getKeywordProvider();
                        if (giftcardSwitchListener != null) {
                            giftcardSwitchListener.onEditableChanged(false);
                        }
                        break;
                    }
                    default:
                        // Any PageState not listed above is treated as impossible; if the helper
                        // returns, invoke returns null instead of the unit value.
                        StartupHelper.throwUnreachableBranch();
                        return unit;
                }
                unit = UnitValue.INSTANCE;
                return unit;
            }
            case 1: {
                // Kind 1 expects a NotifyRvRefresh; selectTab2 receives the selected item count,
                // so three selected items pass 3.
                NotifyRvRefresh notifyRvRefresh = (NotifyRvRefresh) obj;
                ProductUiListener.ProductUiListenerDelegate productUiListenerDelegate = giftcardListFragment.getKeywordProvider();
                if (productUiListenerDelegate != null) {
                    productUiListenerDelegate.selectTab2(((GiftcardListVM) giftcardListFragment.getViewModel()).getSelectedItems().size());
                }
                // Disable and resend are enabled together, and only while at least one item is
                // selected.
                if (((GiftcardListVM) giftcardListFragment.getViewModel()).getSelectedItems().isEmpty()) {
                    giftcardListFragmentBinding.tvDisable.setEnabled(false);
                    giftcardListFragmentBinding.tvResend.setEnabled(false);
                } else {
                    giftcardListFragmentBinding.tvDisable.setEnabled(true);
                    giftcardListFragmentBinding.tvResend.setEnabled(true);
                }
                MultiTypeAdapter multiTypeAdapter = giftcardListFragment.getDelegateAdapter();
                // A null adapter is reported as an uninitialized multiTypeAdapter property; throw
                // null ends the branch, since a returning helper would then raise
                // NullPointerException.
                if (multiTypeAdapter == null) {
                    ObjectUtils.throwUninitializedProperty("multiTypeAdapter");
                    throw null;
                }
                // The signal object performs the adapter notification itself, after the button
                // states are already set.
                notifyRvRefresh.notifyAdapter(multiTypeAdapter);
                return UnitValue.INSTANCE;
            }
            case 2: {
                // True enters batch-edit mode: the provider becomes editable, the bottom bar,
                // shadow and tab cover appear, tabs dim to half opacity and the create button
                // hides; false undoes each step.
                if ((Boolean) obj) {
                    // Layout changes here go through the fragment's getBinding(), while the
                    // select-all box below uses the binding held by this observer.
                    GiftcardListFragmentBinding binding = giftcardListFragment.getBinding();
                    ProductUiListener.ProductUiListenerDelegate productUiListenerDelegate = giftcardListFragment.getKeywordProvider();
                    if (productUiListenerDelegate != null) {
                        productUiListenerDelegate.setEditable(true);
                    }
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.layoutShadow.setVisibility(View.VISIBLE);
                    binding.tabLayoutCover.setVisibility(View.VISIBLE);
                    binding.tabLayout.setAlpha(0.5f);
                    binding.btnCreateGiftcardProduct.setVisibility(View.GONE);
                } else {
                    GiftcardListFragmentBinding binding2 = giftcardListFragment.getBinding();
                    ProductUiListener.ProductUiListenerDelegate productUiListenerDelegate2 = giftcardListFragment.getKeywordProvider();
                    if (productUiListenerDelegate2 != null) {
                        productUiListenerDelegate2.setEditable(false);
                    }
                    binding2.layoutBottom.setVisibility(View.GONE);
                    binding2.layoutShadow.setVisibility(View.GONE);
                    binding2.tabLayoutCover.setVisibility(View.GONE);
                    binding2.tabLayout.setAlpha(1.0f);
                    binding2.btnCreateGiftcardProduct.setVisibility(View.VISIBLE);
                }
                // On either switch the selection resets: select-all is unchecked, the view model
                // deselects every item, and the whole adapter is notified.
                giftcardListFragmentBinding.cbSelectAll.setChecked(false);
                giftcardListFragment.getViewModel().selectAll(false);
                RecyclerView.Adapter adapter = giftcardListFragment.getDelegateAdapter();
                if (adapter == null) {
                    ObjectUtils.throwUninitializedProperty("multiTypeAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return UnitValue.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // Any other kind: each emission jumps the list back to its first row and turns on
                // the swipe-refresh spinner, whatever the Boolean holds.
                giftcardListFragmentBinding.recyclerView.scrollToPosition(0);
                ((GiftcardListFragmentBinding) giftcardListFragment.getBinding()).swipeRefresh.setRefreshing(true);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Same as the first constructor, with fragment and binding swapped in the parameter list.
     */
    public GiftcardListObserver(GiftcardListFragment giftcardListFragment, GiftcardListFragmentBinding giftcardListFragmentBinding, int i) {
        this.kind = i;
        this.fragment = giftcardListFragment;
        this.binding = giftcardListFragmentBinding;
    }
}
