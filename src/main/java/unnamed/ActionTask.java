/*
 * Pairs a numeric kind with a target object and, when invoke runs, casts the target to the type
 * that kind expects and performs one action on it. Most kinds act on a UI or view-model object and
 * return kotlin.Unit.INSTANCE. A few build and return an adapter or paging source, and kind 3
 * hands the target back. Kind and target are fixed at construction, so a mismatched pair only
 * fails, with a ClassCastException, once invoke is called. Any throwable from a branch, checked or
 * not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.stream.ui.WatchLiveRootFragment;
import com.eltator.admin.live.stream.ui.component.CloseLiveFragment;
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent;
import com.eltator.admin.live.stream.ui.component.model.StickEditState;
import com.eltator.admin.live.stream.ui.view.BaseStickItem;
import com.eltator.admin.live.stream.ui.view.StickLayoutView;
import com.eltator.baseui.softinput.SoftInputObserver;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeDialog;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeVM;
import com.eltator.common.util.CountryUtils;
import com.eltator.configurationcenter.bean.UpdateCn;
import com.eltator.framework.web.core.js.ApiModule;
import com.eltator.framework.web.core.uitils.WebViewController;
import com.eltator.home.databinding.HomeItemTrialRemainBinding;
import com.eltator.product.api.model.ProductCountryCode;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeVM;
import com.eltator.product.ui.stock.detail.StockProductDetailFragment;
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm;
import com.eltator.shop.setting.apis.log.ShopLogPagingSource;
import com.eltator.shop.setting.models.GetShopLogReq;
import com.eltator.shop.setting.ui.ShopLogoPositionDialog;
import com.eltator.shop.setting.ui.ShopOpLogFragment;
import com.eltator.shop.setting.vm.ShopOpLogVm;
import com.eltator.shopmanage.model.ActivedStoreReq;
import com.eltator.shopmanage.ui.adapter.ChooseShopPagingSource;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

// Deferred action whose behaviour is selected by kind and applied to target.
public final class ActionTask implements Supplier {
    /**
     * Selects the switch branch in invoke; the update constructor sets 16, and any value outside 0
     * to 17, negatives included, takes the user-agent default.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and works on; most kinds dereference it at once, so its
     * runtime type must match what that kind expects.
     */
    public final Object target;

    /**
     * The handler is not kept; kind 16 later adds the version name of updateCn to the stored
     * ignore list.
     */
    public ActionTask(UpdatePromptHandler handler, UpdateCn updateCn) {
        this.kind = 16;
        this.target = updateCn;
    }

    /**
     * No check ties kind to the target's type here; a mismatch surfaces only when invoke casts the
     * target.
     */
    public ActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Side-effect kinds return kotlin.Unit.INSTANCE. Kinds 0 and 1 return a configured adapter, 5
     * and 8 a paging source, 3 the target unchanged, and unlisted kinds a user agent string.
     */
    @Override
    public final Object invoke() {
        try {
            // Starts as the target so kind 3 can break out and return it unchanged; kind 4
            // overwrites it with Unit before breaking.
            Object object = this.target;
            switch (this.kind) {
                case 0: {
                    // The dialog's callback no longer carries the picked element and country code
                    // (CustomerBaseInfoFragment.ElementHolder is not in the source; SelectCountryCodeDialog
                    // now builds its own adapter), and nothing asks for this kind, so it fails instead:
                    throw new UnsupportedOperationException("ActionTask(0): CustomerBaseInfoFragment.ElementHolder is not in the source");
                    // SelectCountryCodeDialog selectCountryCodeDialog = (SelectCountryCodeDialog) this.target;
                    // ItemTypeAdapter multiTypeAdapter = new ItemTypeAdapter(null, 7);
                    // multiTypeAdapter.setItems(((SelectCountryCodeVM) selectCountryCodeDialog.getViewModel()).getCountryCodes());
                    // ElementHolder callback = selectCountryCodeDialog.callback;
                    // String element;
                    // if (callback == null || (element = callback.getElement()) == null) {
                    // element = "";
                    // }
                    // String code = "";
                    // ElementHolder codeHolder = selectCountryCodeDialog.callback;
                    // if (codeHolder != null) {
                    // String countryCode = codeHolder.val$b.countryCode;
                    // if (countryCode != null) {
                    // code = countryCode;
                    // }
                    // }
                    // CountryCodeAdapter binder = new CountryCodeAdapter(element, code);
                    // binder.setListener(new CallbackDispatcher(selectCountryCodeDialog, 27));
                    // multiTypeAdapter.register(CountryUtils.Country.class, (BaseItemDelegate) binder);
                    // return multiTypeAdapter;
                }
                // Builds a country-code list adapter filled from the dialog's view model, with
                // ProductCountryHolder as the binder for ProductCountryCode items so each row gets
                // the current search text; with no search holder that text is an empty string.
                case 1: {
                    SelectProductCountryCodeDialog selectProductCountryCodeDialog = (SelectProductCountryCodeDialog) this.target;
                    ItemTypeAdapter multiTypeAdapter2 = new ItemTypeAdapter(null, 7);
                    multiTypeAdapter2.setItems(((SelectProductCountryCodeVM) selectProductCountryCodeDialog.getViewModel()).getCountryCodes());
                    SelectProductCountryCodeDialog.SearchTextHolder holder = selectProductCountryCodeDialog.getSearchHolder();
                    String element2 = holder != null ? holder.getSearchText() : "";
                    ProductCountryHolder binder2 = new ProductCountryHolder(element2);
                    // Row clicks go to a ProductClickHandler built on the same dialog with kind 2.
                    binder2.callback = new ProductClickHandler(selectProductCountryCodeDialog, 2);
                    multiTypeAdapter2.register(ProductCountryCode.class, binder2);
                    return multiTypeAdapter2;
                }
                case 2:
                    ((ChildSelectLoader) this.target).loadMore();
                    return kotlin.Unit.INSTANCE;
                // Breaks to the shared return after the switch, which hands back the target
                // itself.
                case 3:
                    break;
                // A null callback is allowed and skipped, and the result is kotlin.Unit either way.
                // JSONObject.put can throw the checked JSONException, which the outer catch passes
                // on.
                case 4: {
                    ApiModule.ResultCallback resultCallback = (ApiModule.ResultCallback) this.target;
                    if (resultCallback != null) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("result", 1);
                        resultCallback.onResult(jSONObject.toString());
                    }
                    object = kotlin.Unit.INSTANCE;
                    break;
                }
                // Joins the log request from the secondary slot with the enterprise id from the
                // primary slot into a fresh paging source; slots holding other types fail their
                // cast here.
                case 5: {
                    MultiKindHolder multiPurposePair = (MultiKindHolder) this.target;
                    GetShopLogReq getShopLogReq = (GetShopLogReq) multiPurposePair.secondary;
                    String enterpriseId = (String) multiPurposePair.primary;
                    return new ShopLogPagingSource(getShopLogReq, enterpriseId);
                }
                case 6:
                    ((ShopLogoPositionDialog) this.target).dismiss();
                    return kotlin.Unit.INSTANCE;
                case 7:
                    ((ShopOpLogVm) ((ShopOpLogFragment) this.target).getViewModel()).getAdapter().refresh();
                    return kotlin.Unit.INSTANCE;
                // Prepares the shared store-list state before a new paging source reads it.
                // Pinned: the list is kept and only flagged for a local refresh. Not pinned: the
                // list is emptied, the page counter goes back to 0 and more data is assumed, so
                // paging restarts from page number 0.
                case 8: {
                    ActivedStorePinner failedTaskRecord = (ActivedStorePinner) this.target;
                    boolean z = failedTaskRecord.getPinned();
                    LocalShopData states = failedTaskRecord.getStoreList();
                    if (z) {
                        states.setLocalRefresh(true);
                    } else {
                        states.getListData().clear();
                        states.setLocalRefresh(false);
                        states.setHasMoreData(true);
                        states.setCachePageNum(0);
                    }
                    ActivedStoreReq storeRequest = failedTaskRecord.getStoreRequest();
                    String shopId = failedTaskRecord.getShopId();
                    return new ChooseShopPagingSource(storeRequest, states, shopId);
                }
                case 9: {
                    SoftInputObserver observer = (SoftInputObserver) this.target;
                    // Hides the keyboard only while the observer reports it shown, using the page
                    // context's input method service and the input view's window token.
                    if (observer.isShown()) {
                        Context context = observer.getPageContext();
                        View view = observer.getInputView();
                        AppLogger.ConsoleLogger consoleLogger = AppLogger.logger;
                        consoleLogger.withTag("ImeUtil");
                        ((InputMethodManager) DimensionUtils.getSystemService(consoleLogger, "hideIME", new Object[0], context, "input_method"))
                                .hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // isShown is read again after the hide request, so inputEnd runs only while
                    // observing and once the keyboard no longer counts as shown.
                    if (observer.getObserving() && !observer.isShown()) {
                        observer.inputEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Dispatches every startup task to the executor of its own dispatcher, then blocks
                // the calling thread for at most 5000 ms on a latch sized to the number of tasks
                // marked waitOnMain.
                case 10: {
                    StartupSortResult startupSortResult = (StartupSortResult) this.target;
                    LatchCache latchCache = new LatchCache(startupSortResult);
                    List<BaseTask2> requests = latchCache.requests;
                    int i = 0;
                    // Count the tasks the caller has to wait for.
                    if (requests == null || !requests.isEmpty()) {
                        Iterator<BaseTask2> it = requests.iterator();
                        while (it.hasNext()) {
                            // The ++i < 0 test throws ArithmeticException if the count wraps past
                            // Integer.MAX_VALUE.
                            if (it.next().getStartup().waitOnMain && ++i < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example: five tasks with two marked waitOnMain give i = 2 and a latch of 2;
                    // with none marked i stays 0, no latch is made and the wait below is skipped.
                    if (i > 0) {
                        UserSettings metadata = AppGlobals2.sharedHelper;
                        if (metadata.enabled) {
                            // Log lines are written only while the shared helper is enabled.
                            metadata.state.write("has async block task, " + i);
                        }
                        latchCache.latch = new CountDownLatch(i);
                    }
                    for (BaseTask2 baseTask2 : requests) {
                        UserSettings metadata = AppGlobals2.sharedHelper;
                        if (metadata.enabled) {
                            metadata.state.write("StartupDispatcher " + baseTask2.getStartup().name + " dispatching");
                        }
                        // Every TaskRunnable is built with kind 3 and the same LatchCache, so all
                        // tasks see one shared latch.
                        baseTask2.getStartup().dispatcher.executor().execute(new TaskRunnable(3, baseTask2, latchCache));
                    }
                    CountDownLatch countDownLatch = latchCache.latch;
                    if (countDownLatch != null) {
                        // The boolean from await is not checked, so after 5000 ms invoke returns
                        // Unit whether or not the latch reached zero; an interrupt raises
                        // InterruptedException, which the outer catch passes on.
                        countDownLatch.await(5000L, TimeUnit.MILLISECONDS);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 11: {
                    StickLayoutView stickLayoutView = (StickLayoutView) this.target;
                    // Only the selected item's view is hidden. The layout returns
                    // to NORMAL whether or not an item was selected.
                    BaseStickItem baseStickItem = stickLayoutView.getSelectedItem();
                    if (baseStickItem != null) {
                        View itemView = baseStickItem.getView();
                        if (itemView != null) {
                            itemView.setVisibility(View.GONE);
                        }
                    }
                    stickLayoutView.changeState(StickEditState.NORMAL);
                    return kotlin.Unit.INSTANCE;
                }
                case 12:
                    ((StockProductDetailVm) ((StockProductDetailFragment) this.target).getViewModel()).requestToEditSku();
                    return kotlin.Unit.INSTANCE;
                case 13:
                    ((StockAddressItemBinder) this.target).getListener().invoke();
                    return kotlin.Unit.INSTANCE;
                case 14: {
                    FragmentActivity activity = ((TopFunctionComponent) this.target).getActivity();
                    Fragment fragmentContainer = null;
                    // Find the first fragment that is both a container and a live event callback.
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            Iterable iterable = fragmentManager.getFragments();
                            if (iterable != null) {
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    Fragment next = (Fragment) it.next();
                                    if (next instanceof FragmentContainer && next instanceof LiveEventCallback) {
                                        fragmentContainer = next;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    LiveEventCallback callback = (LiveEventCallback) fragmentContainer;
                    // If there is no activity, no fragment manager or fragment list, or no
                    // fragment implements both types, nothing is dismissed.
                    if (callback != null) {
                        callback.onDismiss2();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    BindingViewHolder2 bindingViewHolder2 = (BindingViewHolder2) this.target;
                    ((HomeItemTrialRemainBinding) bindingViewHolder2.getBinding()).getRoot().setOnClickListener(null);
                    View tvChooseACombo = ((HomeItemTrialRemainBinding) bindingViewHolder2.getBinding()).tvChooseACombo;
                    tvChooseACombo.setVisibility(8);
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    // Adds this version to the ignored update versions.
                    String versionName = ((UpdateCn) this.target).getVersionName();
                    DataKvStore store = AppPrefsProvider.get();
                    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
                    // The set from getStringSet is copied before being changed, since
                    // SharedPreferences forbids modifying the returned instance; being a set it
                    // also drops repeats, so ignoring the same version twice keeps one entry.
                    Set<String> stringSet = new LinkedHashSet<>(store.getPrefs().getStringSet("APP_update_gp_ignore_list", linkedHashSet));
                    kotlin.jvm.internal.TypeIntrinsics.asMutableSet(stringSet);
                    stringSet.add(versionName);
                    // apply stores the updated set under the same key without waiting for the disk
                    // write.
                    AppPrefsProvider.get().getPrefs().edit().putStringSet("APP_update_gp_ignore_list", stringSet).apply();
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    // Replaces every child fragment of the live root with a new CloseLiveFragment
                    // placed in the live_end_component container.
                    Fragment rootFragment = (WatchLiveRootFragment) this.target;
                    FragmentManager fragmentManager2 = rootFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction childFm = fragmentManager2.beginTransaction();
                    Iterator it3 = rootFragment.getChildFragmentManager().getFragments().iterator();
                    while (it3.hasNext()) {
                        childFm.remove((Fragment) it3.next());
                    }
                    // Removal and addition are two transactions committed in that order, so the
                    // removal is queued first; commitAllowingStateLoss lets both go through even
                    // after state is saved, at the cost of the change being lost if that state is
                    // restored.
                    childFm.commitAllowingStateLoss();
                    FragmentManager fragmentManager3 = rootFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction childFm2 = fragmentManager3.beginTransaction();
                    childFm2.add(com.eltator.admin.R.id.live_end_component, new CloseLiveFragment());
                    childFm2.commitAllowingStateLoss();
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    // Prefers the user agent of the controller's WebView; a missing WebView,
                    // settings object or agent string falls back to the platform default for the
                    // app context.
                    WebView webView = ((WebViewController) this.target).getWebView();
                    if (webView != null) {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            String userAgentString = settings.getUserAgentString();
                            if (userAgentString != null) {
                                return userAgentString;
                            }
                        }
                    }
                    return WebSettings.getDefaultUserAgent(AppContextProvider.getContext());
                }
            }
            return object;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement only satisfies the compiler; callers
            // get the original throwable with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast never fails
        // and checked exceptions pass through undeclared.
        throw (T) thrown;
    }
}
