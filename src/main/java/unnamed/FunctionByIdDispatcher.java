/*
 * A single Kotlin one-argument callback class that serves many unrelated screens. Each instance
 * pairs an integer id with a target object, and invoke switches on that id to cast the target and
 * the argument to the types its branch expects. Ids 0 through 28 have their own branches, and any
 * other id falls into the default branch, which treats the target as the home no-privilege
 * fragment. The class keeps no state beyond its two final fields, so callers must pair each id
 * with a target of the matching type or the casts in invoke throw ClassCastException. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.eltator.accesscontrol.data.PrivilegeData;
import com.eltator.admin.live.create.vm.FansPageListVM;
import com.eltator.admin.live.create.vm.FansPageLiveListVM;
import com.eltator.baseui.BaseFragment;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.discount.databinding.DiscountTimeModuleBinding;
import com.eltator.discount.ui.edit.DiscountTimeModule;
import com.eltator.home.databinding.FragmentHomeNoPrivilegeBinding;
import com.eltator.home.ui.HomeNoPrivilegeFragment;
import com.eltator.home.viewmodel.HomeNoPrivilegeViewModel;
import com.eltator.login.api.model.DoubleVerifyCodeResult;
import com.eltator.login.api.model.VerifyCodeResult;
import com.eltator.login.vm.DoubleCheckVm;
import com.eltator.login.vm.ForgetPasswordVm;
import com.eltator.messagecenter2.databinding.Mc2GuestFragmentBinding;
import com.eltator.messagecenter2.ui.GuestFragment;
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog;
import com.eltator.order.ui.vm.DraftSelectPaymentVM;
import com.eltator.product.api.model.BaseSku;
import com.eltator.product.api.model.ProductLocationInfo;
import com.eltator.product.api.model.StockSearchResponse;
import com.eltator.product.ui.GiftcardListFragment;
import com.eltator.product.ui.fillter.category.FillterCategoryFragment;
import com.eltator.product.ui.fillter.channel.FillterSaleChannelFragment;
import com.eltator.product.ui.fillter.location.FillterLocationFragment;
import com.eltator.product.ui.fillter.state.FillterStateFragment;
import com.eltator.product.ui.fillter.tags.FillterTagsFragment;
import com.eltator.product.ui.fillter.tags2.FillterTagsFragment2;
import com.eltator.product.ui.stock.dialog.EditProductStockDialog;
import com.eltator.product.viewmodel.EditProductLocationVm;
import com.eltator.product.viewmodel.EditProductSkuLocationVm;
import com.eltator.product.viewmodel.GiftcardListVM;
import com.eltator.product.viewmodel.ProductInfoEditLogVm;
import com.eltator.product.viewmodel.ProductSkuVM;
import com.eltator.shop.databinding.ShopFragmentFingerAuthSetBinding;
import com.eltator.shop.setting.ui.FeedbackFragment;
import com.eltator.shop.setting.ui.FingerSettingFragment;
import com.eltator.shop.setting.ui.domain.DomainManageVm;
import com.raltabex.giftcard.api.model.GiftCardSearchVo;

import java.util.ArrayList;

public final class FunctionByIdDispatcher implements Function1 {
    /**
     * Branch selector read by invoke; it is fixed at construction and never changed.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; its runtime type must match what that branch casts it
     * to.
     */
    public final Object target;

    // Finger auth setting callback: only the binding is kept as target
    public FunctionByIdDispatcher(FingerSettingFragment fragment, ShopFragmentFingerAuthSetBinding binding) {
        // Hard-wires id 23, whose branch casts the target back to this binding type.
        this.id = 23;
        this.target = binding;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        final Object target = this.target;
        switch (id) {
            case 0: {
                DiscountTimeModule module = (DiscountTimeModule) target;
                Integer valid = (Integer) arg;
                // The argument is a validity code. Codes -1 and 0 hide the end-time error view (8
                // is View.GONE), 1 shows the end-time error and 2 shows the smaller-than-now error
                // (0 is View.VISIBLE). Null or any other code leaves the view untouched: the outer
                // test passes and neither inner test matches.
                if ((valid == null || valid.intValue() != -1) && (valid == null || valid.intValue() != 0)) {
                    if (valid != null && valid.intValue() == 1) {
                        TextView errorView = ((DiscountTimeModuleBinding) module.getBinding()).tvEndTimeError;
                        errorView.setVisibility(0);
                        TextView errorText = ((DiscountTimeModuleBinding) module.getBinding()).tvEndTimeError;
                        StartupHelper.setTextFromResource(com.eltator.admin.R.string.discount_end_time_error, errorText);
                    } else if (valid != null && valid.intValue() == 2) {
                        TextView errorView = ((DiscountTimeModuleBinding) module.getBinding()).tvEndTimeError;
                        errorView.setVisibility(0);
                        TextView errorText = ((DiscountTimeModuleBinding) module.getBinding()).tvEndTimeError;
                        StartupHelper.setTextFromResource(com.eltator.admin.R.string.discount_end_time_small_than_now, errorText);
                    }
                    return Unit.INSTANCE;
                }
                // This is reached only for codes -1 and 0.
                TextView errorView = ((DiscountTimeModuleBinding) module.getBinding()).tvEndTimeError;
                errorView.setVisibility(8);
                return Unit.INSTANCE;
            }
            case 1: {
                DomainManageVm vm = (DomainManageVm) target;
                // Clears the last add-domain result and turns the loading flag off.
                vm.addDomainResult.setValue(null);
                vm.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                DoubleCheckVm vm = (DoubleCheckVm) target;
                // Resets the verify code result to the UNKNOW state, so observers receive a fresh
                // value instead of the previous outcome.
                vm.verifyCodeResult.setValue(new DoubleVerifyCodeResult(VerifyCodeResult.VerifyCodeState.UNKNOW, null, 2, null));
                return Unit.INSTANCE;
            }
            case 3: {
                DraftSelectPaymentDialog dialog = (DraftSelectPaymentDialog) target;
                ((NotifyRvRefresh) arg).applyTo((PaymentListAdapter) dialog.adapterDelegate.getValue());
                return Unit.INSTANCE;
            }
            case 4: {
                DraftSelectPaymentVM vm = (DraftSelectPaymentVM) target;
                Throwable error = (Throwable) arg;
                // Load state is 0 whenever payments are already loaded, regardless of the error.
                // With an empty list it is 1 when an error was passed and 2 when the argument is
                // null; for example, an empty list plus a failure yields 1.
                boolean hasPayments = !vm.paymentList.isEmpty();
                MutableLiveData<Integer> loadState = vm.loadState;
                if (hasPayments) {
                    loadState.setValue(0);
                } else {
                    loadState.setValue(error != null ? Integer.valueOf(1) : Integer.valueOf(2));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                EditProductLocationVm vm = (EditProductLocationVm) target;
                ProductLocationInfo newInfo = (ProductLocationInfo) arg;
                // Looks up the current SKU's stock entry with the same location id. oldInfo stays
                // null when no SKU is current, the SKU has no location list, or no id matches.
                ProductInfoEditLogVm logVm = vm.getEditLogVm();
                BaseSku sku = logVm.getCurrentSku();
                ProductLocationInfo oldInfo = null;
                if (sku != null) {
                    Iterable locationStockList = sku.getLocationStockList();
                    if (locationStockList != null) {
                        for (Object element : locationStockList) {
                            if (Intrinsics.areEqual(((ProductLocationInfo) element).getLocationId(), newInfo.getLocationId())) {
                                oldInfo = (ProductLocationInfo) element;
                                break;
                            }
                        }
                    }
                }
                ValuePair change = new ValuePair<>(oldInfo, newInfo);
                // Only an existing entry takes the new quantity. The edit is recorded either way,
                // with a null first element when nothing matched.
                if (oldInfo != null) {
                    oldInfo.setQuantity(newInfo.getQuantity());
                }
                ProductInfoEditLogVm.recordEdit(logVm, "requestEditLocationStock", change);
                return Unit.INSTANCE;
            }
            case 6: {
                EditProductSkuLocationVm vm = (EditProductSkuLocationVm) target;
                ProductLocationInfo newInfo = (ProductLocationInfo) arg;
                ProductSkuVM skuVm = vm.getSkuVm();
                // Same location-id lookup as case 5, but on the SKU owned by the SKU view model,
                // and no edit log is recorded.
                Iterable locationStockList = skuVm.getSku().getLocationStockList();
                if (locationStockList != null) {
                    ProductLocationInfo found = null;
                    for (Object element : locationStockList) {
                        if (Intrinsics.areEqual(((ProductLocationInfo) element).getLocationId(), newInfo.getLocationId())) {
                            found = (ProductLocationInfo) element;
                            break;
                        }
                    }
                    if (found != null) {
                        found.setQuantity(newInfo.getQuantity());
                    }
                }
                // Marks the SKU edited even when the list was null or no location matched.
                skuVm.edited = true;
                return Unit.INSTANCE;
            }
            case 7: {
                EditProductStockDialog dialog = (EditProductStockDialog) target;
                Double value = (Double) arg;
                // In replace mode the entered value becomes the stock. Otherwise it is added to
                // the current stock, which counts as 0 when the response or its stock is missing.
                // Fractions are truncated toward zero and a null value counts as 0: with stock 10
                // and input 2.7 the result is 12, or 2 in replace mode.
                if (dialog.replaceMode) {
                    dialog.resultStock = value != null ? (int) value.doubleValue() : 0;
                } else {
                    StockSearchResponse response = dialog.stockResponse;
                    Integer stock;
                    int current;
                    if (response != null && (stock = response.getStock()) != null) {
                        current = stock;
                    } else {
                        current = 0;
                    }
                    dialog.resultStock = current + (value != null ? (int) value.doubleValue() : 0);
                }
                // Refreshes the dialog from resultStock after either path.
                dialog.updateResult();
                return Unit.INSTANCE;
            }
            case 8: {
                FansPageListVM vm = (FansPageListVM) target;
                Throwable error = (Throwable) arg;
                // Logs the failure under the view model's tag, then posts null. postValue allows
                // this to run off the main thread, and observers receive null as the list.
                Logger.Delegate log = Logger.DEFAULT;
                log.tag("FansPageListVM");
                log.error(error, "pullChannelList error.");
                vm.channelList.postValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                // Same as case 8, but for the live list.
                FansPageLiveListVM vm = (FansPageLiveListVM) target;
                Throwable error = (Throwable) arg;
                Logger.Delegate log = Logger.DEFAULT;
                log.tag("FansPageLiveListVM");
                log.error(error, "pullLiveList error.");
                vm.liveList.postValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                BaseFragment fragment = (FeedbackFragment) target;
                Throwable error = (Throwable) arg;
                // Logs the error, shows the failed-to-update toast and dismisses the fragment's
                // loading dialog.
                Logger.DEFAULT.error(error);
                String message = AppContext.get().getString(com.eltator.admin.R.string.Common_FailedToUpdate);
                ToastHelper.show(message, 0, 6);
                fragment.getLoadingDialog().dismiss();
                return Unit.INSTANCE;
            }
            case 11: {
                // Passes only the first added item, or null when nothing was added, to the target
                // callback.
                SelectResult result = (SelectResult) arg;
                ((ActionDispatcher) target).invoke(kotlin.collections.CollectionsKt.firstOrNull(result.getAddedItems()));
                return Unit.INSTANCE;
            }
            case 12: {
                // Forwards a clicked item to the shared select-fragment handler. Cases 14, 16, 18,
                // 21 and 22 do the same for the other filter fragments.
                AbsSelectFragment fragment = (FillterCategoryFragment) target;
                fragment.onItemClicked((SelectItem) arg);
                return Unit.INSTANCE;
            }
            // Cases 13, 15, 17, 19 and 20 pass the whole select result to the target callback
            // unchanged.
            case 13:
                ((TimezoneSelectionListener) target).invoke((SelectResult) arg);
                return Unit.INSTANCE;
            case 14: {
                AbsSelectFragment fragment = (FillterLocationFragment) target;
                fragment.onItemClicked((SelectItem) arg);
                return Unit.INSTANCE;
            }
            case 15:
                ((ActionDispatcher) target).invoke((SelectResult) arg);
                return Unit.INSTANCE;
            case 16: {
                AbsSelectFragment fragment = (FillterSaleChannelFragment) target;
                fragment.onItemClicked((SelectItem) arg);
                return Unit.INSTANCE;
            }
            case 17:
                ((ActionDispatcher) target).invoke((SelectResult) arg);
                return Unit.INSTANCE;
            case 18: {
                AbsSelectFragment fragment = (FillterStateFragment) target;
                fragment.onItemClicked((SelectItem) arg);
                return Unit.INSTANCE;
            }
            case 19:
                ((ActionDispatcher) target).invoke((SelectResult) arg);
                return Unit.INSTANCE;
            case 20:
                ((ActionDispatcher) target).invoke((SelectResult) arg);
                return Unit.INSTANCE;
            case 21: {
                AbsSelectFragment fragment = (FillterTagsFragment) target;
                fragment.onItemClicked((SelectItem) arg);
                return Unit.INSTANCE;
            }
            case 22: {
                AbsSelectFragment fragment = (FillterTagsFragment2) target;
                fragment.onItemClicked((SelectItem) arg);
                return Unit.INSTANCE;
            }
            case 23: {
                ShopFragmentFingerAuthSetBinding binding = (ShopFragmentFingerAuthSetBinding) target;
                // The argument is the new rate. The auth info is read, given the rate and written
                // back, then read again to rebind the rate text, so the label reflects what the
                // auth control now returns. When no auth control is registered, nothing happens.
                long longValue = ((Long) arg).longValue();
                AuthControl authControl = ServiceLocator.get(AuthControl.class);
                if (authControl != null) {
                    ShopAuthInfo authInfo = authControl.shopAuthInfo();
                    authInfo.rate = longValue;
                    authControl.setShopAuthInfo(authInfo);
                    FingerSettingFragment.bindRateText(binding, authControl.shopAuthInfo());
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ForgetPasswordVm vm = (ForgetPasswordVm) target;
                // Like case 2, resets the verify code result to the UNKNOW state, here for the
                // forget-password view model.
                vm.verifyCodeResult.setValue(new VerifyCodeResult(VerifyCodeResult.VerifyCodeState.UNKNOW, null, 2, null));
                return Unit.INSTANCE;
            }
            case 25: {
                GiftcardListFragment fragment = (GiftcardListFragment) target;
                SelectItem item = (SelectItem) arg;
                // In select mode a tapped gift card toggles its selection. Otherwise it opens the
                // create-gift-card route with that card's id. A null select-mode value counts as
                // not selecting.
                if (Intrinsics.areEqual(((GiftcardListVM) fragment.getViewModel()).selectMode.getValue(), Boolean.TRUE)) {
                    ((AbsSelectVM) fragment.getViewModel()).toggleSelection(item, null);
                } else {
                    RouteBuilder2 route = new RouteBuilder2(fragment.requireContext(), "/activity/giftcard/create_gift_card");
                    route.putParam("gift_card_id", ((GiftCardSearchVo) item.item).getGiftCardId());
                    route.navigate();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                GiftcardPriceEditView view = (GiftcardPriceEditView) target;
                // Stores the new price, which may be null, before notifying the optional listener
                // with the same value.
                Long price = view.priceValue = (Long) arg;
                Function1 onPriceChanged = view.onPriceChanged;
                if (onPriceChanged != null) {
                    onPriceChanged.invoke(price);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Fragment fragment = (GuestFragment) target;
                // Only an explicit TRUE finishes the host activity. FALSE or null does nothing,
                // and a fragment with no activity is skipped.
                if (Intrinsics.areEqual((Boolean) arg, Boolean.TRUE)) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Mc2GuestFragmentBinding binding = (Mc2GuestFragmentBinding) target;
                // A false argument disables the invite button. True leaves the button as it is, so
                // this branch never re-enables it.
                if (!(Boolean) arg) {
                    binding.sendInvite.setEnabled(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In the default branch the argument is a retry state. The refresh button is
                // disabled only while retrying.
                HomeNoPrivilegeFragment fragment = (HomeNoPrivilegeFragment) target;
                HomeNoPrivilegeViewModel.RetringState state = (HomeNoPrivilegeViewModel.RetringState) arg;
                ((FragmentHomeNoPrivilegeBinding) fragment.getBinding()).noPrivilege.tvFresh
                        .setEnabled(state != HomeNoPrivilegeViewModel.RetringState.retring);
                // A request error sets requestFailed and redraws the views. The end state restores
                // the refresh text and asks the privilege service again for every privilege name
                // the fragment holds.
                if (state == HomeNoPrivilegeViewModel.RetringState.requestError) {
                    fragment.requestFailed = true;
                    fragment.updateViews();
                } else if (state == HomeNoPrivilegeViewModel.RetringState.requestEnd) {
                    ((FragmentHomeNoPrivilegeBinding) fragment.getBinding()).noPrivilege.tvFresh
                            .setText(AppContext.get().getString(com.eltator.admin.R.string.Common_RefreshAndTryAgain));
                    try {
                        PrivilegeService privilegeService = ServiceLocator.get(PrivilegeService.class);
                        if (privilegeService != null) {
                            Iterable privileges = fragment.privileges;
                            // Converts each privilege name to a privilege object in iteration
                            // order, into a list presized by CollectionUtils.sizeOrDefault.
                            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(privileges));
                            for (String name : (Iterable<String>) privileges) {
                                list.add(PrivilegeData.Companion.toPrivilege(name));
                            }
                            privilegeService.wants(list);
                        }
                    } catch (Throwable e) {
                        UiHelper.showToast(AppContext.get().getString(com.eltator.admin.R.string.Permission_StillNotGet));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. The target comes before the id, and the id must select a branch whose
     * casts accept this target.
     */
    public FunctionByIdDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
