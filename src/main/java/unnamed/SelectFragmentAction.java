/*
 * Reacts to events from a select list fragment, with action choosing the branch. Action 0 takes a
 * search keyword: it shows the refresh indicator, stores the keyword on the view model and reloads
 * the list. Any other value takes a loaded-data refresh, hides the indicator and applies the
 * refresh to the fragment's adapter. Both branches return k24.a.
 */
package unnamed;

import com.eltator.common.databinding.CommonSelectFragmentBinding;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.AbsSelectVM;

public final class SelectFragmentAction implements e41 {
    public final int action;
    public final CommonSelectFragmentBinding binding;
    public final AbsSelectFragment fragment;

    public SelectFragmentAction(CommonSelectFragmentBinding binding, AbsSelectFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                {
                    // New search keyword: reload the list
                    String keyword = (String) o;
                    binding.refreshLayout.setRefreshing(true);
                    ((AbsSelectVM) fragment.getViewModel()).keyword = keyword;
                    AbsSelectVM.refreshWithDefaults((AbsSelectVM) fragment.getViewModel(), 3);
                    return k24.a;
                }
            default:
                {
                    // Loaded data: stop refreshing and update the adapter
                    NotifyRvRefresh refresh = (NotifyRvRefresh) o;
                    binding.refreshLayout.setRefreshing(false);
                    MultiTypeAdapter adapter = fragment.multiTypeAdapter;
                    // The adapter must be set on the fragment before data arrives. When it is
                    // null, xl1.g is called with the field name and no refresh is applied.
                    if (adapter == null) {
                        xl1.g("multiTypeAdapter");
                        throw null;
                    }
                    refresh.notifyAdapter(adapter);
                    return k24.a;
                }
        }
    }
}
