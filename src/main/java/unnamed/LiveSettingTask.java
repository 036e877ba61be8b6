/*
 * Serves three callbacks, picked by kind, that use the same fields in different roles. Kinds 0 and
 * 1 insert a batch or a single draft product into a DraftProductHelper at index, notify the
 * adapter held in extra, append to the helper's product list and refresh its states. Any other
 * kind finishes a live-config query on a LiveSettingVM: in live mode 0 it restores saved settings
 * from the store for platform index, then rebuilds and publishes the settings rows and logs the
 * outcome.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.live.create.vb.model.LiveSettingKeyModel;
import com.eltator.admin.live.create.vb.model.LiveSettingOrderGroupModel;
import com.eltator.admin.live.create.vb.model.LiveSettingOrderModel;
import com.eltator.admin.live.create.vb.model.LiveSettingPdModel;
import com.eltator.admin.live.create.vb.model.TYPE;
import com.eltator.admin.live.create.vm.LiveSettingVM;
import com.eltator.live.product.api.model.LiveProductModel;
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo;
import com.eltator.order.ui.utils.DraftProductHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveSettingTask implements Function1 {
    public final int kind;
    /**
     * Cast per kind: a DraftProductHelper for kinds 0 and 1, a LiveSettingVM otherwise; extra is
     * likewise the adapter or the title string.
     */
    public final Object target;
    /**
     * Insert position in items for kinds 0 and 1; in the last branch it selects the platform store
     * and is logged.
     */
    public final int index;
    public final Object extra;

    public LiveSettingTask(Object target, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                DraftProductHelper draftProductHelper = (DraftProductHelper) target;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) extra;
                List<OrderDraftProductInfo> list = (List) obj;
                // An empty batch changes nothing: no adapter notice, no hook call and no state
                // refresh.
                if (list.size() > 0) {
                    // The batch goes into items at index and the adapter is told the same range,
                    // e.g. index 3 with two products notifies positions 3 and 4; productList only
                    // gets them appended at its end.
                    draftProductHelper.items.addAll(index, list);
                    multiTypeAdapter.notifyItemRangeInserted(index, list.size());
                    draftProductHelper.productList.addAll(list);
                    // The optional add hook runs after both lists are updated and before the full
                    // and edit states are recomputed.
                    kotlin.jvm.functions.Function0 addScope = draftProductHelper.addScope;
                    if (addScope != null) {
                        addScope.invoke();
                    }
                    draftProductHelper.refreshFullState(multiTypeAdapter);
                    draftProductHelper.refreshEditState(multiTypeAdapter);
                }
                return Unit.INSTANCE;
            case 1:
                DraftProductHelper draftProductHelper2 = (DraftProductHelper) target;
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) extra;
                OrderDraftProductInfo orderDraftProductInfo = (OrderDraftProductInfo) obj;
                // Unlike the batch branch there is no emptiness guard; the single product is
                // always inserted and notified.
                draftProductHelper2.items.add(index, orderDraftProductInfo);
                multiTypeAdapter2.notifyItemInserted(index);
                draftProductHelper2.productList.add(orderDraftProductInfo);
                kotlin.jvm.functions.Function0 addScope2 = draftProductHelper2.addScope;
                if (addScope2 != null) {
                    addScope2.invoke();
                }
                draftProductHelper2.refreshFullState(multiTypeAdapter2);
                draftProductHelper2.refreshEditState(multiTypeAdapter2);
                return Unit.INSTANCE;
            default:
                LiveSettingVM liveSettingVM = (LiveSettingVM) target;
                String title = (String) extra;
                Throwable error = (Throwable) obj;
                // Saved settings are restored only in live mode 0; other modes keep the view
                // model's current values and go straight to building rows.
                if (liveSettingVM.getMCurrentLiveMode() == 0) {
                    LiveStatus.Store store = LiveTypeReporter.getStore(index);
                    List list2 = null;
                    String string = store != null ? store.getPrefs().getString("LIVE_ROOM_PD", null) : null;
                    // The saved product list is JSON under LIVE_ROOM_PD, parsed into
                    // LiveProductModel objects; a missing store or key leaves it null.
                    if (string != null) {
                        list2 = (List) GsonProvider.INSTANCE.getGson().fromJson(string, new com.google.gson.reflect.TypeToken<List<LiveProductModel>>() {}.getType());
                    }
                    // Only a non-empty saved list reaches the product service, when one is
                    // registered, and sets the selected count, e.g. three saved products give a
                    // count of 3.
                    if (list2 != null && !list2.isEmpty()) {
                        ILiveProductService liveProductDao = ServiceLocator.get(ILiveProductService.class);
                        if (liveProductDao != null) {
                            liveProductDao.insertLiveProducts(list2);
                        }
                        liveSettingVM.getSelectedProductCount().setValue(Integer.valueOf(list2.size()));
                    }
                    MutableLiveData<Long> expireTime = liveSettingVM.getExpireTime();
                    LiveStatus.Store store2 = LiveTypeReporter.getStore(index);
                    // Each value gets the same default whether the store or the key is missing:
                    // expire time 0, stock lock false, merge order true.
                    expireTime.setValue(store2 != null ? Long.valueOf(store2.getPrefs().getLong("LIVE_ROOM_SAVE_PD_TIME", 0L)) : 0L);
                    MutableLiveData<Boolean> lockStock = liveSettingVM.getLockStock();
                    LiveStatus.Store store3 = LiveTypeReporter.getStore(index);
                    lockStock.setValue(store3 != null ? Boolean.valueOf(store3.getPrefs().getBoolean("LIVE_ROOM_SAVE_PD", false)) : false);
                    MutableLiveData<Boolean> mergeOrder = liveSettingVM.getMergeOrder();
                    LiveStatus.Store store4 = LiveTypeReporter.getStore(index);
                    mergeOrder.setValue(store4 != null ? Boolean.valueOf(store4.getPrefs().getBoolean("LIVE_ROOM_MERGE_ORDER", true)) : true);
                }
                MutableLiveData productList = liveSettingVM.getProductList();
                ArrayList arrayList = new ArrayList();
                String keyTitle = title;
                // Without a title the key row gets "LIVE " followed by the current time formatted
                // as yyyy/MM/dd HH:mm.
                if (keyTitle == null) {
                    keyTitle = "LIVE " + ServerTimeFormatter.INSTANCE.getDateFormat("yyyy/MM/dd HH:mm").format(new Date(System.currentTimeMillis()));
                }
                arrayList.add(new LiveSettingKeyModel(keyTitle));
                // The product-picker row appears only in modes 0 and 2, right after the key row.
                if (liveSettingVM.getMCurrentLiveMode() == 0 || liveSettingVM.getMCurrentLiveMode() == 2) {
                    arrayList.add(new LiveSettingPdModel(liveSettingVM.getSelectButtonText()));
                }
                ArrayList arrayList2 = new ArrayList();
                TYPE type2 = TYPE.LIVE_SETTING_KEY;
                Integer value = liveSettingVM.getKeywordPattern().getValue();
                // Keyword pattern 2 selects the keyword1 label; any other value, including null,
                // selects keyword2.
                arrayList2.add(new LiveSettingOrderModel(type2, (value != null && value.intValue() == 2) ? AppContextProvider.get().getString(com.eltator.admin.R.string.appLive_createPage_keyword1) : AppContextProvider.get().getString(com.eltator.admin.R.string.appLive_createPage_keyword2)));
                arrayList2.add(new LiveSettingOrderModel(TYPE.LIVE_SETTING_SAVE_PD, StartupHelper.getStringResource(com.eltator.admin.R.string.appLive_createPage_reservePd1)));
                arrayList2.add(new LiveSettingOrderModel(TYPE.LIVE_SETTING_MERGE_ORDER, StartupHelper.getStringResource(com.eltator.admin.R.string.appLive_createPage_combine1)));
                // The three order settings form one grouped row that ends the list: key row,
                // optional picker row, then this group.
                arrayList.add(new LiveSettingOrderGroupModel(arrayList2));
                productList.setValue(arrayList);
                Logger2.Delegate logger = Logger2.logger;
                logger.tag("LiveSettingVM");
                logger.i(error, "queryLiveConfig OnCompletion. title=" + title + ",platform=" + index + "\uff0cmCurrentLiveMode=" + liveSettingVM.getMCurrentLiveMode());
                return Unit.INSTANCE;
        }
    }
}
