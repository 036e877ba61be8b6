/*
 * Dispatches one of thirty actions chosen by `kind` (cases 0 to 28 plus a default) against a
 * single `target`, so one class can stand in for many no-argument callbacks. Most branches only
 * have side effects, such as dismissing dialogs, finishing screens, submitting fragment results or
 * updating view models, and these return `Unit.INSTANCE`. Other branches return a value: a String,
 * a configured `MultiTypeAdapter`, a `SQLiteOpenHelper`, a Boolean, an Integer or an activity.
 * Each branch casts `target` to its own type, so the pair passed to the constructor must match, or
 * `invoke` throws `ClassCastException`. Kinds 21 and 27 run another `ActionDispatcher3`, so
 * dispatchers can be chained.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.ui.IGLiveActivity;
import com.eltator.admin.live.create.ui.LiveCreateSelectFragment;
import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding;
import com.eltator.admin.live.product.model.request.QueryProductList;
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment;
import com.eltator.admin.live.product.ui.widget.KeywordsEdit;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM;
import com.eltator.baseui.BaseActivity;
import com.eltator.baseui.util.AppLifecycle;
import com.eltator.common.ui.IntervalTimePickerDialog;
import com.eltator.common.util.CountryUtils;
import com.eltator.customer.ui.dialog.CustomerPageDialog;
import com.eltator.customer.ui.dialog.CustomerPressAddressDialog;
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog;
import com.eltator.customer.ui.dialog.CustomerSubscribeEditDialog;
import com.eltator.customer.ui.vm.CustomerInfoVM;
import com.eltator.discount.ui.DiscountConditionFragment;
import com.eltator.discount.ui.DiscountFreeConditionFragment;
import com.eltator.discount.ui.DiscountLimitFragment;
import com.eltator.discount.ui.DiscountOverlayFragment;
import com.eltator.discount.ui.DiscountSelectCountryFragment;
import com.eltator.discount.ui.DiscountSelectCustomerFragment;
import com.eltator.discount.ui.detail.DiscountDetailFragment;
import com.eltator.discount.ui.edit.DiscountEditActivity;
import com.eltator.home.viewmodel.HomeNoPrivilegeViewModel;
import com.eltator.live.product.api.model.LiveProductModel;
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData;
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingData;
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingDefaultData;
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingWarnData;
import com.eltator.order.ui.dialog.DraftAddShippingDialog;
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;
import com.eltator.order.ui.dialog.DraftSelectCountryCodeDialog;
import com.eltator.order.ui.vm.DraftSelectCountryCodeVM;
import com.eltator.order.ui.vm.DraftSelectShippingVM;
import com.eltator.shop.setting.ui.LanguageSwitchDialogFragment;
import com.eltator.shop.setting.ui.domain.DomainManageVm;
import com.eltator.shop.setting.ui.domain.ui.DomainManageMoreDialog;

public final class ActionDispatcher3 implements Function0 {
    /**
     * Selects the branch in `invoke`. Any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must be the one the chosen branch casts to.
     */
    public final Object target;
    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public ActionDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Only kind 23 sets this. It stays false unless one of that branch's checks passes.
        boolean checkResult = false;
        Object target = this.target;
        switch (kind){
            case 0:
                CustomerPageDialog customerPageDialog = (CustomerPageDialog)target;
                BaseBundle bundle = customerPageDialog.getArguments();
                String sitePageId;
                sitePageId = null;
                if (bundle != null) {
                    // `getString` also yields null for a missing key, so the caller gets null both
                    // when there are no arguments and when the id is absent.
                    sitePageId = bundle.getString("site_page_id");
                }
                return sitePageId;
            case 1:
                CustomerPressAddressDialog pressAddressDialog = (CustomerPressAddressDialog)target;
                CustomerInfoVM customerInfoVM = pressAddressDialog.getViewModel();
                // The address is deleted through the view model before the dialog closes.
                customerInfoVM.deleteAddress();
                pressAddressDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                CustomerRemarkAddDialog remarkAddDialog = (CustomerRemarkAddDialog)target;
                remarkAddDialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                CustomerSubscribeEditDialog subscribeEditDialog = (CustomerSubscribeEditDialog)target;
                // The saved toast is shown first, and the dialog is dismissed after it.
                SingleToastUtil.showPlainToastRes(com.eltator.admin.R.string.Store_Saved1);
                subscribeEditDialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                DiscountConditionFragment discountConditionFragment = (DiscountConditionFragment)target;
                discountConditionFragment.finishWithResult();
                return Unit.INSTANCE;
            case 5:
                DiscountDetailFragment discountDetailFragment = (DiscountDetailFragment)target;
                // Writes null into the active result, so observers of that LiveData receive null.
                discountDetailFragment.getViewModel().getActiveResult().setValue(null);
                return Unit.INSTANCE;
            case 6:
                BaseActivity editActivity = (DiscountEditActivity)target;
                // read only to make sure the activity class is initialized
                // (DiscountEditActivity has no companion constant to initialise.)
                editActivity.finish();
                return Unit.INSTANCE;
            case 7:
                DiscountFreeConditionFragment freeConditionFragment = (DiscountFreeConditionFragment)target;
                freeConditionFragment.finishWithResult();
                return Unit.INSTANCE;
            case 8:
                DiscountLimitFragment limitFragment = (DiscountLimitFragment)target;
                limitFragment.submitResult();
                return Unit.INSTANCE;
            case 9:
                DiscountOverlayFragment overlayFragment = (DiscountOverlayFragment)target;
                overlayFragment.submitSetting();
                return Unit.INSTANCE;
            case 10:
                DiscountSelectCountryFragment selectCountryFragment = (DiscountSelectCountryFragment)target;
                selectCountryFragment.finishWithResult();
                return Unit.INSTANCE;
            case 11:
                DiscountSelectCustomerFragment selectCustomerFragment = (DiscountSelectCustomerFragment)target;
                selectCustomerFragment.finishWithResult();
                return Unit.INSTANCE;
            case 12:
                DomainManageMoreDialog domainManageMoreDialog = (DomainManageMoreDialog)target;
                DomainManageVm domainManageVm = domainManageMoreDialog.getDomainVm();
                // Deletes the domain whose id the dialog holds, through the dialog's domain view
                // model.
                domainManageVm.deleteDomain(domainManageMoreDialog.getDomainId());
                return Unit.INSTANCE;
            case 13:
                DraftAddShippingDialog addShippingDialog = (DraftAddShippingDialog)target;
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
                // The adapter is given the view model's `items` list itself, so it shows whatever
                // that list holds.
                multiTypeAdapter.setItems(((DraftSelectShippingVM)addShippingDialog.getViewModel()).items);
                Class customShippingType = OrderDraftCustomShippingData.class;
                // Custom shipping rows get two `Callback4` handlers bound to the dialog, with
                // kinds 0 and 1.
                multiTypeAdapter.register(customShippingType, new DraftCustomShippingDelegate(new Callback4(addShippingDialog, 0), new Callback4(addShippingDialog, 1)));
                Class shippingType = OrderDraftShippingData.class;
                // Tapping a standard shipping row passes its position to the view model's
                // `selectShipping`.
                multiTypeAdapter.register(shippingType, new ShippingOptionDelegate(position -> ((DraftSelectShippingVM) addShippingDialog.getViewModel()).selectShipping(position)));
                // The warning rows and default rows each get their own binder. The four registered
                // item types are then rendered by the returned adapter.
                multiTypeAdapter.register((Class) OrderDraftShippingWarnData.class, new VbShipmentWarnBinder());
                multiTypeAdapter.register((Class) OrderDraftShippingDefaultData.class, new DraftShippingDefaultBinder());
                return multiTypeAdapter;
            case 14:
                DraftCreateCustomerDialog createCustomerDialog = (DraftCreateCustomerDialog)target;
                createCustomerDialog.dismiss();
                return Unit.INSTANCE;
            case 15:
                ((RemoveDraftProductAction)target).invoke();
                return Unit.INSTANCE;
            case 16:
                DraftSelectCountryCodeDialog countryCodeDialog = (DraftSelectCountryCodeDialog)target;
                MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter();
                multiTypeAdapter2.setItems(((DraftSelectCountryCodeVM)countryCodeDialog.getViewModel()).getCountries());
                CountryCodeListener phoneTextProvider = countryCodeDialog.listener;
                String phoneText;
                // Falls back to an empty string when the dialog has no listener or the listener
                // reports no current code, so the delegate never receives null.
                if (phoneTextProvider == null || (phoneText = phoneTextProvider.getCurrentCode()) == null) {
                    phoneText = "";
                }
                CountryCodeAdapterDelegate countryDelegate = new CountryCodeAdapterDelegate(phoneText);
                // Selections from the country list go to a `CountryCodeSelectHandler` of kind 1,
                // bound to the same dialog.
                countryDelegate.setListener(new CountryCodeSelectHandler(countryCodeDialog, 1));
                multiTypeAdapter2.register(CountryUtils.Country.class, countryDelegate);
                return multiTypeAdapter2;
            case 17:
                FrameworkSQLiteOpenHelper sqLiteOpenHelper = (FrameworkSQLiteOpenHelper)target;
                // The helper's lazily built OpenHelper (its context, name, a fresh database holder
                // and callback, with the write-ahead logging flag applied). sqlite-framework keeps
                // both the OpenHelper class and its lazy getter private, so the served helper's own
                // getDelegate builds it, reached by reflection.
                try {
                    java.lang.reflect.Method getDelegate = FrameworkSQLiteOpenHelper.class.getDeclaredMethod("getDelegate");
                    getDelegate.setAccessible(true);
                    // Returns the `SQLiteOpenHelper` built by the helper's own `getDelegate`,
                    // called reflectively on this instance.
                    SQLiteOpenHelper open = (SQLiteOpenHelper) getDelegate.invoke(sqLiteOpenHelper);
                    return open;
                } catch (ReflectiveOperationException e) {
                    // `InvocationTargetException` is also a `ReflectiveOperationException`, so
                    // exceptions thrown inside `getDelegate` are wrapped here too, along with
                    // lookup and access failures.
                    throw new IllegalStateException(e);
                }
            case 18:
                GiftCardDisabledItemDelegate viewModelHolder = (GiftCardDisabledItemDelegate)target;
                // The disable confirmation's action: disable the selected gift cards.
                viewModelHolder.getViewModel().requestDisable();
                return Unit.INSTANCE;
            case 19:
                HomeNoPrivilegeViewModel viewModel = (HomeNoPrivilegeViewModel)target;
                // Clears the retrying flag by setting it to false.
                viewModel.getRetringState().setValue(false);
                return Unit.INSTANCE;
            case 20:
                IGLiveActivity activity = (IGLiveActivity)target;
                int defaultValue = IGLiveActivity.DEFAULT_VALUE;
                // Turns off live creation, reports type 3 and finishes this activity. It also
                // finishes any `LiveSettingActivity` still alive, so neither screen remains.
                LiveCreateSettingManager.INSTANCE.setEnabled(false);
                LiveTypeReporter.report(3);
                activity.finish();
                // Null when no such activity is alive, and then only the current activity is
                // closed.
                BaseActivity liveSettingActivity = (LiveSettingActivity)AppLifecycle.INSTANCE.findLiveSettingActivity();
                if(liveSettingActivity != null) {
                    liveSettingActivity.finish();
                }
                return Unit.INSTANCE;
            case 21:
                ActionDispatcher3 nestedDispatcher = (ActionDispatcher3)target;
                int defaultValue2 = IGLiveActivity.DEFAULT_VALUE;
                // Runs the nested dispatcher's own branch. Its return value is dropped, and Unit
                // is returned instead.
                nestedDispatcher.invoke();
                return Unit.INSTANCE;
            case 22:
                IntervalTimePickerDialog timePickerDialog = (IntervalTimePickerDialog)target;
                BaseBundle bundle2 = timePickerDialog.getArguments();
                int intervalCount = 12;
                // The default of 12 stays when there are no arguments or no "count" key. For
                // example, count 5 gives 5, while count 0 or -3 gives 12.
                if (bundle2 != null && bundle2.containsKey("count")) {
                    BaseBundle arguments = timePickerDialog.getArguments();
                    int count;
                    if (arguments != null) {
                        count = arguments.getInt("count");
                    } else {
                        count = 12;
                    }
                    // only positive counts replace the default
                    if (count > 0) {
                        intervalCount = count;
                    }
                }
                return intervalCount;
            case 23:
                InvalidationTracker invalidationTracker = (InvalidationTracker) target;
                RoomDatabase roomDatabase = invalidationTracker.getDatabase$room_runtime_release();
                // True when the database is not in compatibility mode, or when it is and is open.
                if (!roomDatabase.inCompatibilityMode$room_runtime_release()) {
                    checkResult = true;
                } else if (roomDatabase.isOpenInternal()) {
                    checkResult = true;
                }
                Boolean result = Boolean.valueOf(checkResult);
                return  result;
            case 24:
                LanguageSwitchDialogFragment switchDialogFragment = (LanguageSwitchDialogFragment)target;
                // The dialog's shared view model owner: its activity.
                return switchDialogFragment.requireActivity();
            case 25:
                ((Action)target).invoke();
                // This branch always returns `Boolean.TRUE` once the action has run.
                return Boolean.TRUE;
            case 26:
                LiveCreateSelectFragment selectFragment = (LiveCreateSelectFragment)target;
                // Same sequence as kind 20, but it reports 1 and finishes the fragment's host
                // activity. `requireActivity` throws if the fragment is detached.
                LiveCreateSettingManager.INSTANCE.setEnabled(false);
                LiveTypeReporter.report(1);
                selectFragment.requireActivity().finish();
                BaseActivity settingActivity = (LiveSettingActivity) AppLifecycle.INSTANCE.findLiveSettingActivity();
                if (settingActivity != null) {
                    settingActivity.finish();
                }
                return Unit.INSTANCE;
            // Like kind 21, it runs the wrapped dispatcher and discards its result.
            case 27:

                ((ActionDispatcher3) target).invoke();
                return Unit.INSTANCE;
            case 28:
                LiveProductAddFragmentBinding productAddFragmentBinding = (LiveProductAddFragmentBinding)target;
                KeywordsEdit keywordsEdt = productAddFragmentBinding.keywordsEdt;
                // Marks the keywords field with the Repeat property warning and passes null as the
                // second argument.
                keywordsEdt.showPropertyWarning(LiveProductModel.PropertyType.Repeat, null);
                return Unit.INSTANCE;
            default:
                // Loads the next page of the product list. For example, page 2 becomes 3 before
                // the load starts.
                LiveProductSelectListFragment selectListFragment = (LiveProductSelectListFragment)target;
                LiveProductSelectListVM selectListVM = selectListFragment.getViewModel();
                QueryProductList queryProductList = selectListVM.getQueryRequest();
                // The page number must be raised before `loadData` runs so that the load reads the
                // new value from the shared request object.
                queryProductList.setPageNum(queryProductList.getPageNum() + 1);
                selectListVM.loadData(false);
                return Unit.INSTANCE;
        }
    }
}
