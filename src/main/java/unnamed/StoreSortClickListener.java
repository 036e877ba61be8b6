/*
 * Click listener for one store row, bound to that store when it is built: kind 0 unpins it through
 * the host presenter's UN_TOP sort, kind 1 pins it with TOP, and any other kind opens the store.
 * Opening needs a FragmentActivity found from the clicked view's context; if none is found, the
 * click is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.shopmanage.api.model.ActivedStoreData;
import com.eltator.shopmanage.model.SortShopReq;

public final class StoreSortClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreSortHost owner;
    public final ActivedStoreData.StoreVo store;

    public StoreSortClickListener(StoreSortHost owner, ActivedStoreData.StoreVo store, int i) {
        this.kind = i;
        this.owner = owner;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {
        ActivedStoreData.StoreVo store = this.store;
        StoreSortHost storeSortHost = this.owner;
        switch (this.kind) {
            case 0:
                storeSortHost.presenter.sortStore(store, SortShopReq.SortOperate.UN_TOP);
                return;
            case 1:
                storeSortHost.presenter.sortStore(store, SortShopReq.SortOperate.TOP);
                return;
            default:
                Context context = view.getContext();
                FragmentActivity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    storeSortHost.presenter.enterStore(activity, store);
                }
                return;
        }
    }
}
