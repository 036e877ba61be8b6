/*
 * Single Function0 that picks one of many small actions by the int owner given at construction and
 * casts target to the type that case expects. Most cases run a side effect on the target and
 * return Unit.INSTANCE; others build and return an object such as a MultiTypeAdapter with its item
 * types registered, a DAO, a date format, an upload helper, a paging source or a pager adapter.
 * Any owner outside 0 to 28 reaches the default branch. Pairing an owner with a target of the
 * wrong type fails only when invoke runs, with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity;
import com.eltator.admin.live.create.vm.RecentlyLiveRecordVM;
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.common.util.CountryUtils;
import com.eltator.common.util.UploadHelper;
import com.eltator.datacenter.commodity.RankingTabFragment;
import com.eltator.framework.log.db.LogDatabase_Impl;
import com.eltator.login.dialog.LoginSelectCountryCodeDialog;
import com.eltator.login.vm.LoginSelectCountryCodeVM;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerImageItemBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerInsUrlItemBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerTextImageItemBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantImageItemBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantInsUrlItemBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantTextImageItemBinding;
import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;
import com.eltator.messagecenter2.model.CatalogItem;
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterMainFragment;
import com.eltator.messagecenter2.reply.bean.Reply;
import com.eltator.messagecenter2.reply.vm.QuickReplyListSelectDialogVM;
import com.eltator.messagecenter2.reply.vm.QuickReplyManageVM;
import com.eltator.messagecenter2.ui.catalog.ManagerCatalogListFragment;
import com.eltator.messagecenter2.viewmodel.catalog.ManagerCatalogListVM;
import com.eltator.order.ui.OrderDetailActivity;
import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.product.api.ProductStockPagingSource;
import com.eltator.product.api.model.request.StockSearchRequest;
import com.eltator.product.ui.ProductDescriptionEditFragment;
import com.eltator.product.ui.ProductEditStockFragment;
import com.eltator.product.ui.ProductStockListFragment;
import com.eltator.product.ui.stock.dialog.ProductDisplayStockDialog;
import com.eltator.product.viewmodel.ProductMediaVM;
import com.eltator.product.viewmodel.ProductSkuVM;
import com.eltator.product.viewmodel.ProductStockListVm;
import com.eltator.scan.databinding.ScanActivityBinding;
import com.eltator.shop.setting.ui.LogoffRevokeFragment;

import java.util.ArrayList;
import java.util.Locale;

public final class LambdaDispatcher implements Function0 {
    /**
     * Chooses the branch in invoke; it cannot change after construction.
     */
    public final int owner;
    /**
     * Kept untyped; every branch casts it to the one type it handles.
     */
    public final Object target;

    public LambdaDispatcher(Object obj, int i) {
        this.owner = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.owner) {
            case 0:
                LiveSettingAction liveSettingAction = (LiveSettingAction) this.target;
                int liveSettingValue = LiveSettingActivity.DEFAULT_VALUE;
                // Returns Unit.INSTANCE rather than whatever the action returns.
                liveSettingAction.invoke();
                return Unit.INSTANCE;
            case 1:
                LogDatabase_Impl logDatabase_Impl = (LogDatabase_Impl) this.target;
                // A new DAO is built on the given database on each call.
                return new LogInfoDao(logDatabase_Impl);
            case 2:
                LoginSelectCountryCodeDialog loginSelectCountryCodeDialog = (LoginSelectCountryCodeDialog) this.target;
                // Items come from the view model before the country delegate is registered, so the
                // adapter is returned fully set up.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
                multiTypeAdapter.setItems(((LoginSelectCountryCodeVM) loginSelectCountryCodeDialog.getViewModel()).getCountryCodes());
                LoginSelectCountryCodeDialog.CountryCodeCallback countryListener = loginSelectCountryCodeDialog.countryListener;
                String str = "";
                String selectedCode;
                // A missing listener or a null code both give "", and the name is read the same
                // way from the listener, so the adapter never receives null strings.
                if (countryListener == null || (selectedCode = countryListener.getSelectedCode()) == null) {
                    selectedCode = "";
                }
                LoginSelectCountryCodeDialog.CountryCodeCallback nameListener = loginSelectCountryCodeDialog.countryListener;
                if (nameListener != null) {
                    String selectedName = nameListener.getSelectedName();
                    if (selectedName != null) {
                        str = selectedName;
                    }
                }
                CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(selectedCode, str);
                // Row clicks go to a CallbackDispatcher holding the dialog with selector 15.
                countryCodeAdapter.setListener(new CallbackDispatcher(loginSelectCountryCodeDialog, 15));
                multiTypeAdapter.registerAnyItem(CountryUtils.Country.class, countryCodeAdapter);
                return multiTypeAdapter;
            case 3:
                LogoffRevokeFragment logoffRevokeFragment = (LogoffRevokeFragment) this.target;
                ServerTimeFormatter serverTimeFormatter = ServerTimeFormatter.INSTANCE;
                // The pattern comes from a string resource and is paired with the default locale
                // at the time of this call, so a later locale change needs a new invoke.
                String pattern = logoffRevokeFragment.getString(com.eltator.admin.R.string.Store_YyyyMmDdHhMmSs);
                Locale locale = Locale.getDefault();
                serverTimeFormatter.getClass();
                return serverTimeFormatter.getDateFormatForLocale(pattern, locale);
            case 4:
                ManagerCatalogListFragment managerCatalogListFragment = (ManagerCatalogListFragment) this.target;
                MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter();
                multiTypeAdapter2.setItems(((ManagerCatalogListVM) managerCatalogListFragment.getViewModel()).getCatalogItems());
                // The delegate gets three ManagerCatalogListAction callbacks on the same fragment,
                // with selectors 3, 4 and 0 in that order.
                multiTypeAdapter2.registerAnyItem(CatalogItem.class, new CatalogItemDelegate2(new ManagerCatalogListAction(managerCatalogListFragment, 3), new ManagerCatalogListAction(managerCatalogListFragment, 4), new ManagerCatalogListAction(managerCatalogListFragment, 0)));
                return multiTypeAdapter2;
            case 5:
                ((MarqueeEditFragment) this.target).hideFunctionComponents();
                return Unit.INSTANCE;
            case 6:
                View loadState = ((Mc2MessageLayoutCustomerImageItemBinding) this.target).loadState;
                // Calling getClass() makes a null loadState fail here with NullPointerException
                // before setVisibility.
                loadState.getClass();
                // Cases 6 to 11 do the same for each message layout binding.
                loadState.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 7:
                ((Mc2MessageLayoutCustomerInsUrlItemBinding) this.target).loadState.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 8:
                int customerTextImageType = CustomerTextImageMessageDelegate.defaultType;
                ((Mc2MessageLayoutCustomerTextImageItemBinding) this.target).loadState.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 9:
                ((Mc2MessageLayoutMerchantImageItemBinding) this.target).loadState.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 10:
                ((Mc2MessageLayoutMerchantInsUrlItemBinding) this.target).loadState.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 11:
                ((Mc2MessageLayoutMerchantTextImageItemBinding) this.target).loadState.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 12:
                NoticeCenterMainFragment noticeCenterMainFragment = (NoticeCenterMainFragment) this.target;
                // Tabs keep a fixed order, order before product. A null service skips the check
                // and still adds the tab; if only the product check throws, the list is just
                // "message_type_order", and if both throw the pager gets an empty list.
                ArrayList<String> arrayList = new ArrayList<>();
                // A tab is only added when its permission check does not throw.
                try {
                    MarqueeGuideService shopSessionService = ServiceLocator.getService(MarqueeGuideService.class);
                    if (shopSessionService != null) {
                        shopSessionService.want(AdminPermission.ordersList);
                    }
                    arrayList.add("message_type_order");
                } catch (Throwable ignored) {
                }
                try {
                    MarqueeGuideService shopSessionService = ServiceLocator.getService(MarqueeGuideService.class);
                    if (shopSessionService != null) {
                        shopSessionService.want(AdminPermission.productList);
                    }
                    arrayList.add("message_type_product");
                } catch (Throwable ignored) {
                }
                // requireActivity() throws IllegalStateException when the fragment is not attached
                // to an activity.
                return new NoticeCenterPagerAdapter(noticeCenterMainFragment.requireActivity(), arrayList);
            case 13:
                OrderDetailActivity.Adapter2 orderAdapter = (OrderDetailActivity.Adapter2) this.target;
                // Rebinds every row instead of a single changed position.
                orderAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 14:
                DeferredInvoker deferredInvoker = (DeferredInvoker) this.target;
                // Case 24 does the same with the same target type.
                deferredInvoker.invoke();
                return Unit.INSTANCE;
            case 15:
                ((ProductDescriptionEditFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
            case 16:
                ProductDisplayStockDialog productDisplayStockDialog = (ProductDisplayStockDialog) this.target;
                // The refresh callback runs before the dialog is dismissed.
                productDisplayStockDialog.onRefresh.invoke();
                productDisplayStockDialog.dismiss();
                return Unit.INSTANCE;
            case 17:
                Activity c0 = ((ProductEditStockFragment) this.target).getActivity();
                if (c0 != null) {
                    c0.finish();
                }
                return Unit.INSTANCE;
            case 18:
                // Cases 18 and 19 build the same helper with the same "createProduct" tag and
                // differ only in the view model they wrap.
                return new UploadHelper<>((ProductMediaVM) this.target, "createProduct");
            case 19:
                return new UploadHelper<>((ProductSkuVM) this.target, "createProduct");
            case 20:
                ((ProductStockListVm) ((ProductStockListFragment) this.target).getViewModel()).getStockAdapter().refresh();
                return Unit.INSTANCE;
            case 21:
                StockSearchRequest request = ((StockSearchHolder) this.target).request;
                // A new paging source is built on each call over the holder's current request, so
                // request changes are seen by the next source.
                return new ProductStockPagingSource(request);
            case 22:
                QuickReplyCreteOrEditDialog quickReplyCreteOrEditDialog = (QuickReplyCreteOrEditDialog) this.target;
                // When e0() returns null, no dialog is reopened, but dismiss() still runs.
                Context e0 = quickReplyCreteOrEditDialog.getContext();
                if (e0 != null) {
                    // The dialog that reopens follows getFromSelectList(): the select dialog when
                    // true, the manage dialog otherwise.
                    if (quickReplyCreteOrEditDialog.getFromSelectList()) {
                        new QuickReplySelectDialog().showFromContext(e0);
                    } else {
                        new QuickReplyManageDialog().showFromContext(e0);
                    }
                }
                quickReplyCreteOrEditDialog.dismiss();
                return Unit.INSTANCE;
            case 23:
                QuickReplyManageDialog quickReplyManageDialog = (QuickReplyManageDialog) this.target;
                MultiTypeAdapter multiTypeAdapter3 = new MultiTypeAdapter();
                ReplyManageHolder quickReplyViewBinder = new ReplyManageHolder();
                // Item clicks go to a DialogHolder wrapping this dialog; here the binder is
                // registered before the replies are set as items.
                quickReplyViewBinder.setListener(new QuickReplyManageDialog.DialogHolder(quickReplyManageDialog));
                multiTypeAdapter3.registerAnyItem(Reply.class, quickReplyViewBinder);
                multiTypeAdapter3.setItems(((QuickReplyManageVM) quickReplyManageDialog.getViewModel()).getReplies());
                return multiTypeAdapter3;
            case 24:
                ((DeferredInvoker) this.target).invoke();
                return Unit.INSTANCE;
            case 25:
                QuickReplySelectDialog quickReplySelectDialog = (QuickReplySelectDialog) this.target;
                MultiTypeAdapter multiTypeAdapter4 = new MultiTypeAdapter();
                QuickReplyAdapter quickReplyAdapter = new QuickReplyAdapter();
                // The callback wraps the select dialog with selector 0, set before the adapter is
                // registered for Reply items.
                quickReplyAdapter.setCallback(new ReplyCallback(quickReplySelectDialog, 0));
                Unit unit = Unit.INSTANCE;
                multiTypeAdapter4.registerAnyItem(Reply.class, quickReplyAdapter);
                multiTypeAdapter4.setItems(((QuickReplyListSelectDialogVM) quickReplySelectDialog.getViewModel()).getReplies());
                return multiTypeAdapter4;
            case 26:
                ((RankingTabFragment) this.target).getViewModel().loadData();
                return Unit.INSTANCE;
            case 27:
                RecentlyLiveRecordActivity recentlyLiveRecordActivity = (RecentlyLiveRecordActivity) this.target;
                RecentlyLiveRecordVM recentlyLiveRecordVM = (RecentlyLiveRecordVM) recentlyLiveRecordActivity.getViewModel();
                // Loads another page only while the view model reports one; with no next page the
                // call does nothing.
                if (recentlyLiveRecordVM.getHasNextPage()) {
                    recentlyLiveRecordVM.loadData(false);
                }
                return Unit.INSTANCE;
            case 28:
                ScanActivityBinding scanActivityBinding = (ScanActivityBinding) this.target;
                // Stops the animation, then the camera, then shows the mask, in that order.
                scanActivityBinding.barcodeScanView.stopAnim();
                scanActivityBinding.barcodeScanView.stopCamera();
                scanActivityBinding.barcodeScanView.showMask(true);
                return Unit.INSTANCE;
            default:
                // Reached by every owner outside 0 to 28; returns whatever the component's
                // auto-scroll condition function returns.
                return ((ScreenMessageComponent) this.target).getAutoScrollCondition().invoke();
        }
    }
}
