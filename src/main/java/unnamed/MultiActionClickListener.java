/*
 * Handles eight kinds of click in one listener class. The type chooses a branch, and first and
 * second carry the two objects that branch casts and uses. Most branches forward an item to a
 * listener or callback taken from its binder, delegate or adapter. The others start a file upload,
 * open a URL in a browser activity, or start the media player. Objects passed in the wrong order
 * or of the wrong type throw ClassCastException when clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.storage.AWSStorage;
import com.eltator.framework.storage.test.StorageTestFileCallback;
import com.eltator.framework.storage.test.StorageTestFragment;
import com.eltator.home.ui.TopLinkFragment;
import com.eltator.mediaplayer.SimpleMediaPlayerActivity;
import com.eltator.product.api.model.StockFlowFirstItemData;
import com.eltator.product.api.model.StockFlowLastItemData;
import com.eltator.product.api.model.StockFlowQueryVo;
import com.eltator.shop.setting.models.TimezoneOption;

import java.io.File;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case reads first as obj2 and second as obj, so callers must pass the pair in the
        // order the case casts it.
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0: {
                // Type 0 passes the stock flow from the first-item data to the delegate's
                // callback.
                StockFlowFirstDelegate stockFlowFirstHandler = (StockFlowFirstDelegate) obj2;
                StockFlowFirstItemData data = (StockFlowFirstItemData) obj;
                stockFlowFirstHandler.getCallback().invoke(data.getStockFlow());
                return;
            }
            case 1: {
                // Type 1 does the same with last-item data and the binder's listener.
                StockRecordBinder3 stockRecordBinder3 = (StockRecordBinder3) obj2;
                StockFlowLastItemData data = (StockFlowLastItemData) obj;
                stockRecordBinder3.getListener().invoke(data.getStockFlow());
                return;
            }
            case 2: {
                // Type 2 passes the query object itself, unchanged, to the listener.
                StockRecordDelegate stockRecordDelegate = (StockRecordDelegate) obj2;
                StockFlowQueryVo vo = (StockFlowQueryVo) obj;
                stockRecordDelegate.getListener().invoke(vo);
                return;
            }
            case 3: {
                // Type 3 uploads the file's absolute path under the fixed key
                // ExampleKey_android.jpg and reports to a StorageTestFileCallback bound to the
                // fragment.
                File file = (File) obj2;
                StorageTestFragment fragment = (StorageTestFragment) obj;
                AWSStorage.INSTANCE.upload("ExampleKey_android.jpg", file.getAbsolutePath(), null, new StorageTestFileCallback(fragment, 0), null);
                return;
            }
            case 4: {
                // Type 4 hands the chosen timezone option to the binder's click function.
                TimezoneItemBinder timezoneItemBinder = (TimezoneItemBinder) obj2;
                TimezoneOption option = (TimezoneOption) obj;
                timezoneItemBinder.getClick().invoke(option);
                return;
            }
            case 5: {
                // Type 5 opens the string as a URI with ACTION_VIEW; a detached fragment has no
                // activity, so only the tracking report runs.
                Fragment fragment = (TopLinkFragment) obj2;
                String str = (String) obj;
                Context context = fragment.getActivity();
                if (context != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                }
                // The view event is reported whether or not an activity was started.
                ETrackSdkModule.INSTANCE.reportViewEventDefaults(view, "2838", "001", "001", "002");
                return;
            }
            case 6: {
                // Type 6 prefers the first string and falls back to the second; with first null
                // and second "x", "x" is played, and when both are null nothing happens.
                String str2 = (String) obj2;
                String str3 = (String) obj;
                if (str2 != null) {
                    str3 = str2;
                }
                if (str3 != null) {
                    SimpleMediaPlayerActivity.Launcher.INSTANCE.start(view.getContext(), str3, "", 0L, true, true, true, true);
                }
                return;
            }
            default: {
                // Any other type passes the wallpaper id to the adapter's click listener; a null
                // id or a null listener makes the click do nothing.
                LiveRoomWallPaperItem wallpaperItem = (LiveRoomWallPaperItem) obj2;
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) obj;
                String id = wallpaperItem.getId();
                if (id != null) {
                    kotlin.jvm.functions.Function1 backiTask = wallpaperAdapter.getItemClickListener();
                    if (backiTask != null) {
                        backiTask.invoke(id);
                    }
                }
                return;
            }
        }
    }
}
