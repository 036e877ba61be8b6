package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.messagecenter2.ui.catalog.ManagerCatalogListFragment;
import com.eltator.messagecenter2.viewmodel.catalog.ManagerCatalogListVM;

/**
 * The click listeners of the catalog management list: 0 the create button of the title bar,
 * 1 the back button, 2 the create button of the empty state, 3 the retry button of the error
 * state. Creating opens the edit screen without a catalog id.
 */
public final class CatalogListClickListener implements View.OnClickListener {
    public final ManagerCatalogListFragment fragment;
    public final int kind;

    public CatalogListClickListener(ManagerCatalogListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        switch (kind) {
            case 0:
            case 2:
                // A fragment with no activity drops the click.
                if (activity != null) {
                    ((ManagerCatalogListVM) fragment.getViewModel()).toEditActivity(activity, null);
                }
                break;
            case 1:
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            default:
                ((ManagerCatalogListVM) fragment.getViewModel()).loadData();
                break;
        }
    }
}
