/*
 * Turns one Kotlin single-argument callback type into many screen and view-model reactions, chosen
 * by an integer kind that is fixed at construction together with a target object. On invoke, the
 * switch on kind casts the stored target and the incoming argument to the types that case expects.
 * It then updates LiveData, views, list adapters or navigation, or hands the value to the target's
 * own handler. Both fields are final, so one instance always performs the same reaction. A target
 * of the wrong type for its kind makes invoke throw ClassCastException, and every path that
 * returns yields Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltator.admin.live.stream.RtcLiveCore;
import com.eltator.admin.live.stream.ui.component.ReconnectComponent;
import com.eltator.admin.live.stream.utils.LiveAuthHelper;
import com.eltator.baseui.UiState;
import com.eltator.baseui.util.Op;
import com.eltator.common.databinding.SelectCountryCodeDialogBinding;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.common.ui.select.country.SelectCountryFragment;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeDialog;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeVM;
import com.eltator.common.util.CountryUtils;
import com.eltator.customer.api.select.SelectCustomerFragment;
import com.eltator.customer.ui.CustomerBaseInfoFragment;
import com.eltator.datacenter.commodity.RankingTabFragment;
import com.eltator.datacenter.commodity.RankingVM;
import com.eltator.datacenter.databinding.DatacenterFragmentRealtimeOrderBinding;
import com.eltator.discount.api.select.SelectCouponGroupFragment;
import com.eltator.discount.ui.dialog.select.SelectDiscountFragment;
import com.eltator.login.LoginManager;
import com.eltator.login.api.model.AccountCacheInfo;
import com.eltator.login.ui.ResetPasswordFragment;
import com.eltator.login.vm.ResetPasswordViewModel;
import com.eltator.login.vm.ResetPasswordViewModel.Companion.PasswordErrorState;
import com.eltator.messagecenter2.databinding.Mc2ConversationReplyTipLayoutBinding;
import com.eltator.messagecenter2.model.ZaloLimitRsp;
import com.eltator.messagecenter2.reply.vm.QuickReplyListSelectDialogVM;
import com.eltator.messagecenter2.reply.vm.QuickReplyManageVM;
import com.eltator.messagecenter2.ui.ReplyTipFragment;
import com.eltator.messagecenter2.viewmodel.ConversationVM;
import com.eltator.product.api.model.ProductLocationInfo;
import com.eltator.product.api.select.SelectProductFragment;
import com.eltator.product.ui.SelectProductDialog;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeVM;
import com.eltator.product.ui.dialog.location.SelectLocationWithFillterFragment;
import com.eltator.product.ui.stock.detail.SelectLocationDialog;
import com.eltator.product.ui.stock.detail.SelectLocationView;
import com.eltator.realtime.model.RtRegionData;
import com.eltator.realtime.ui.RealtimeActionFragment;
import com.eltator.search.vm.SearchVM;
import com.eltator.shopmanage.databinding.ShopmanageSelectEpActBinding;
import com.eltator.shopmanage.databinding.ShopmanageSelectEpShopHeadBinding;
import com.eltator.shopmanage.model.AccountOrgStoreListVO;
import com.eltator.shopmanage.model.SelectEpResult;
import com.eltator.shopmanage.ui.SelectEpActivity;
import com.eltator.shopmanage.ui.SelectEpFragment;
import com.eltator.shopmanage.ui.dialog.SelectEpDialog;
import com.eltator.shopmanage.ui.vm.SelectEpActVm;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;

/**
 * Implemented through the raw Function1 interface, so callers pass an untyped Object and each case
 * decides how to cast it.
 */
public final class TaggedCallback implements Function1 {
    /**
     * Selects the switch branch in invoke; 0 to 28 have their own cases and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the reaction; its required type depends entirely on kind, e.g. kind 3 needs a
     * RankingVM and kind 11 an RtcLiveCore.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, so swapped arguments would not compile only when
     * the target is not an int.
     */
    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts happen inside each case, so a mismatched argument surfaces only when the callback is
     * actually called, not when it is built.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            // Load failure for the quick-reply picker: the Throwable is only null-checked, since
            // getClass on null throws NullPointerException, and its content is otherwise ignored.
            case 0:
                QuickReplyListSelectDialogVM quickReplyListSelectDialogVM = (QuickReplyListSelectDialogVM) obj2;
                ((Throwable) obj).getClass();
                // Replies are cleared before the refresh is posted so the list refresh reflects an
                // empty list.
                quickReplyListSelectDialogVM.getReplies().clear();
                quickReplyListSelectDialogVM.getPageState().postValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                // The empty hint is turned off so the error state, not the empty-list hint, is
                // what the user sees.
                quickReplyListSelectDialogVM.getEmptyHint().postValue(Boolean.FALSE);
                quickReplyListSelectDialogVM.getUiState().postValue(UiState.ERROR);
                return Unit.INSTANCE;
            // Same failure handling as case 0 for the reply management screen, without an
            // empty-hint flag to reset.
            case 1:
                QuickReplyManageVM quickReplyManageVM = (QuickReplyManageVM) obj2;
                ((Throwable) obj).getClass();
                quickReplyManageVM.getReplies().clear();
                quickReplyManageVM.getPageState().postValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                quickReplyManageVM.getUiState().postValue(UiState.ERROR);
                return Unit.INSTANCE;
            // Rebinds the ranking items from the view model into the adapter, then lets the
            // refresh event notify it.
            case 2:
                RankingTabFragment rankingTabFragment = (RankingTabFragment) obj2;
                NotifyRvRefresh notifyRvRefresh = (NotifyRvRefresh) obj;
                MultiTypeAdapter multiTypeAdapter = rankingTabFragment.adapter;
                // An adapter not yet assigned fails through throwUninitialized naming "adapter";
                // the throw null after it only ends the branch if that call returns.
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.setItems(((RankingVM) rankingTabFragment.getViewModel()).getItems());
                    // The field is read a second time, and the null branch that follows repeats
                    // the same failure.
                    MultiTypeAdapter multiTypeAdapter2 = rankingTabFragment.adapter;
                    if (multiTypeAdapter2 != null) {
                        notifyRvRefresh.notifyAdapter(multiTypeAdapter2);
                        return Unit.INSTANCE;
                    }
                    ObjectUtils.throwUninitialized("adapter");
                    throw null;
                }
                ObjectUtils.throwUninitialized("adapter");
                throw null;
            case 3:
                ((RankingVM) obj2).setLoading(false);
                return Unit.INSTANCE;
            case 4:
                // Takes one count per slot: index i drives the i-th background view and the i-th
                // count text, so both view lists need at least as many entries as the array.
                int index = 0;
                for (long count : (long[]) obj) {
                    int nextIndex = index + 1;
                    ((View) ((RealtimeActionFragment) obj2).getBgViews().get(index)).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    ((RealtimeActionFragment) obj2).getCountViews().get(index).setText(NumberFormatter.INSTANCE.format(count));
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            case 5:
                // Fills the realtime order card with the paid order count and the paid amount from
                // the region data.
                DatacenterFragmentRealtimeOrderBinding datacenterFragmentRealtimeOrderBinding = (DatacenterFragmentRealtimeOrderBinding) obj2;
                RtRegionData rtRegionData = (RtRegionData) obj;
                datacenterFragmentRealtimeOrderBinding.tvOrderPayCount.setText(NumberFormatter.INSTANCE.format(rtRegionData.getPayOrderCntCount()));
                // The amount is boxed with Long.valueOf because formatAmount takes a Long.
                datacenterFragmentRealtimeOrderBinding.tvOrderPayAmount.setText(MoneyFormatter.INSTANCE.formatAmount(Long.valueOf(rtRegionData.getPayOrderAmtCount()), null, true, true));
                return Unit.INSTANCE;
            case 6:
                // Forwards a live-stream auth error message to the auth helper.
                ReconnectComponent reconnectComponent = (ReconnectComponent) obj2;
                String str = (String) obj;
                FragmentActivity activity = reconnectComponent.getActivity();
                // Skipped when the component has no attached activity or the message is null or
                // blank; for example "   " is blank and is ignored.
                if (activity != null && str != null && (!kotlin.text.StringsKt.isBlank(str))) {
                    LiveAuthHelper.INSTANCE.handleAuthError(activity, str);
                }
                return Unit.INSTANCE;
            case 7:
                // Updates the Zalo reply quota tip; a null response leaves the tip unchanged.
                ReplyTipFragment replyTipFragment = (ReplyTipFragment) obj2;
                ZaloLimitRsp zaloLimitRsp = (ZaloLimitRsp) obj;
                if (zaloLimitRsp != null) {
                    ((Mc2ConversationReplyTipLayoutBinding) replyTipFragment.getBinding()).rootView.setVisibility(((ConversationVM) replyTipFragment.viewModel.getValue()).getHasZaloReplyQuota() ? View.VISIBLE : View.GONE);
                    Long deadline = zaloLimitRsp.getDeadline();
                    // A missing deadline or remaining count becomes 0, so buildTipText always
                    // receives two primitive longs.
                    long deadlineValue = deadline != null ? deadline.longValue() : 0L;
                    Long remain = zaloLimitRsp.getRemain();
                    long remainValue = remain != null ? remain.longValue() : 0L;
                    // One built text is set on both text views, so they always show the same
                    // content.
                    SpannableStringBuilder spannableStringBuilderBuildTipText = replyTipFragment.buildTipText(deadlineValue, remainValue);
                    ((Mc2ConversationReplyTipLayoutBinding) replyTipFragment.getBinding()).tvContent.setText(spannableStringBuilderBuildTipText);
                    ((Mc2ConversationReplyTipLayoutBinding) replyTipFragment.getBinding()).tvContent1.setText(spannableStringBuilderBuildTipText);
                }
                return Unit.INSTANCE;
            case 8:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) obj2;
                // Maps the password-reset outcome to an error message or, on success, to
                // navigation to the login page.
                PasswordErrorState errorState = (PasswordErrorState) obj;
                // Null-checks the state; the switch below also throws NullPointerException on a
                // null enum.
                errorState.getClass();
                switch (errorState) {
                    case SUCCESS:
                        // Success first clears any shown error, even when no context is available
                        // for navigation.
                        resetPasswordFragment.showAccountError(null, false);
                        Context context = resetPasswordFragment.getContext();
                        if (context != null) {
                            LoginManager.Companion.getInstance().getClass();
                            // Both branches route to the same login page; the logged-in state only
                            // changes the extra's key, "login_with_reset_account_info" when logged
                            // out and "login_with_account_info" when logged in.
                            if (!LoginManager.isLogin()) {
                                RouteBuilder3 router = new RouteBuilder3(context, "/activity/login/main");
                                String account = resetPasswordFragment.forgetAccount;
                                // A null remembered account becomes the empty string before it is
                                // passed to AccountCacheInfo.
                                if (account == null) {
                                    account = "";
                                }
                                router.withExtra("login_with_reset_account_info", new AccountCacheInfo("", 0L, account, resetPasswordFragment.areaCode, resetPasswordFragment.countryCode));
                                router.navigate();
                            } else {
                                RouteBuilder3 router2 = new RouteBuilder3(context, "/activity/login/main");
                                String account2 = resetPasswordFragment.forgetAccount;
                                if (account2 == null) {
                                    account2 = "";
                                }
                                router2.withExtra("login_with_account_info", new AccountCacheInfo("", 0L, account2, resetPasswordFragment.areaCode, resetPasswordFragment.countryCode));
                                router2.navigate();
                            }
                        }
                        break;
                    case NOT_SAME:
                        // Each failure state shows its own string resource from the application
                        // context with the error flag set to true.
                        resetPasswordFragment.showAccountError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ResetPasswordPage_Password_NotMatch), true);
                        break;
                    case FORMAI_ERROR:
                        resetPasswordFragment.showAccountError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ResetPasswordPage_Password_WrongFormat), true);
                        break;
                    case UNKNOW:
                        resetPasswordFragment.showAccountError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ResetPasswordPage_Password_ResetFailed), true);
                        break;
                    case PWD_IS_REPEATED_IN_FEW_TIMES:
                        resetPasswordFragment.showAccountError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.login_update_password_check_same), true);
                        break;
                    default:
                        // Reached only by an enum value that has no case above.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 9:
                // Any reset failure, whatever its cause, is reported as UNKNOW, which case 8 turns
                // into the reset-failed message.
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) obj2;
                ((Throwable) obj).getClass();
                resetPasswordViewModel.getPasswordErrorState().setValue(PasswordErrorState.UNKNOW);
                return Unit.INSTANCE;
            case 10:
                androidx.room.h roomHelper = (androidx.room.h) obj2;
                // The database argument is null-checked before being stored on the target.
                androidx.sqlite.db.SupportSQLiteDatabase databaseRef = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
                databaseRef.getClass();
                roomHelper.g = databaseRef;
                return Unit.INSTANCE;
            case 11:
                ((RtcLiveCore) obj2).handleHeartBeat((String) obj);
                return Unit.INSTANCE;
            case 12:
                UriCallback uriCallback = (UriCallback) obj2;
                // Unboxes the argument, so a null Boolean throws NullPointerException; true
                // continues with onNext and false completes with 200.
                if (((Boolean) obj).booleanValue()) {
                    uriCallback.onNext();
                } else {
                    uriCallback.onComplete(200);
                }
                return Unit.INSTANCE;
            case 13:
                SearchVM searchVM = (SearchVM) obj2;
                ((Throwable) obj).getClass();
                // setValue is used here, unlike the postValue calls above, so LiveData requires
                // this path to run on the main thread.
                searchVM.getUiState().setValue(UiState.ERROR);
                return Unit.INSTANCE;
            case 14:
                // Refreshes the country-code list, then on the first refresh only scrolls to the
                // entry the opener selected.
                SelectCountryCodeDialog selectCountryCodeDialog = (SelectCountryCodeDialog) obj2;
                NotifyRvRefresh notifyRvRefresh2 = (NotifyRvRefresh) obj;
                MultiTypeAdapter multiTypeAdapter3 = selectCountryCodeDialog.getAdapter();
                notifyRvRefresh2.getClass();
                notifyRvRefresh2.notifyAdapter(multiTypeAdapter3);
                // The flag is cleared before searching, so later refreshes never scroll again,
                // even when no entry matched.
                if (selectCountryCodeDialog.scrollToSelectedOnce) {
                    selectCountryCodeDialog.scrollToSelectedOnce = false;
                    // Example: with entries [+1 US, +1 CA] and the selection +1 "ca", index 0
                    // matches the dial code but "us" differs, so position becomes 1, and index 1
                    // matches both and stops the loop at 1.
                    Iterator<CountryUtils.Country> it = ((SelectCountryCodeVM) selectCountryCodeDialog.getViewModel()).getCountryCodes().iterator();
                    // Ends as the index of the first country whose dial code equals the selected
                    // one and whose country code matches ignoring case, or -1 if none does. With
                    // no selected dial code set by the opener, dial codes are compared against null.
                    int position = 0;
                    // Find the entry matching both the selected dial code and country code
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        }
                        CountryUtils.Country next = it.next();
                        // The selected codes are read again on each iteration rather than once
                        // before the loop.
                        String selectedDialCode = selectCountryCodeDialog.getSelectedDialCode();
                        if (ObjectUtils.areEqual(next.getDialCode(), selectedDialCode)) {
                            String countryCode;
                            String selectedCountryCode;
                            if ((countryCode = selectCountryCodeDialog.getSelectedCountryCode()) != null) {
                                selectedCountryCode = countryCode.toLowerCase(Locale.ROOT);
                            } else {
                                selectedCountryCode = null;
                            }
                            // Each entry's own country code must be non-null, since it is
                            // lowercased without a check.
                            if (ObjectUtils.areEqual(selectedCountryCode, next.getCountryCode().toLowerCase(Locale.ROOT))) {
                                break;
                            }
                        }
                        position++;
                    }
                    // A position of -1 means no entry matched, so the list stays where it is.
                    if (position >= 0) {
                        ((SelectCountryCodeDialogBinding) selectCountryCodeDialog.getBinding()).selectList.scrollToPosition(position);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // Country picker click: the non-null item goes to the shared onItemSelected path;
                // cases 16, 17, 18, 26 and the default do the same for their fragments.
                AbsSelectFragment absSelectFragment = (SelectCountryFragment) obj2;
                SelectItem selectItem = (SelectItem) obj;
                selectItem.getClass();
                absSelectFragment.onItemSelected(selectItem);
                return Unit.INSTANCE;
            case 16:
                AbsSelectFragment absSelectFragment2 = (SelectCouponGroupFragment) obj2;
                SelectItem selectItem2 = (SelectItem) obj;
                selectItem2.getClass();
                absSelectFragment2.onItemSelected(selectItem2);
                return Unit.INSTANCE;
            case 17:
                AbsSelectFragment absSelectFragment3 = (SelectCustomerFragment) obj2;
                SelectItem selectItem3 = (SelectItem) obj;
                selectItem3.getClass();
                absSelectFragment3.onItemSelected(selectItem3);
                return Unit.INSTANCE;
            case 18:
                AbsSelectFragment absSelectFragment4 = (SelectDiscountFragment) obj2;
                SelectItem selectItem4 = (SelectItem) obj;
                selectItem4.getClass();
                absSelectFragment4.onItemSelected(selectItem4);
                return Unit.INSTANCE;
            case 19:
                SelectEpActVm selectEpActVm = (SelectEpActVm) obj2;
                // Logs the failure and posts null, so observers of the enterprise info treat the
                // check as having returned nothing.
                Throwable th = (Throwable) obj;
                th.getClass();
                Logger2.LogTagger tagger = Logger2.instance;
                tagger.error(StringUtils2.tagged(tagger, "SelectShopActVm", "checkHasEpInfo error ", th));
                selectEpActVm.getEpInfoLiveData().postValue(null);
                return Unit.INSTANCE;
            case 20:
                SelectEpActivity selectEpActivity = (SelectEpActivity) obj2;
                AccountOrgStoreListVO accountOrgStoreListVO = (AccountOrgStoreListVO) obj;
                View root = ((ShopmanageSelectEpActBinding) selectEpActivity.getBinding()).error.getRoot();
                // A null list shows the error view; a non-null list hides it and shows the picker.
                root.setVisibility(accountOrgStoreListVO == null ? View.VISIBLE : View.GONE);
                if (accountOrgStoreListVO != null) {
                    FragmentManager supportFragmentManager = selectEpActivity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    // Each non-null emission builds a new fragment that replaces whatever occupies
                    // root_container.
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    SelectEpFragment selectEpFragment = new SelectEpFragment();
                    // The list goes in as the "ep_list_info" argument, and dialog_mode is false
                    // because this is the full-screen activity.
                    selectEpFragment.setArguments(BundleKt.bundleOf(new Pair("ep_list_info", accountOrgStoreListVO), new Pair("dialog_mode", Boolean.FALSE)));
                    transaction.replace(com.eltator.admin.R.id.root_container, selectEpFragment, null);
                    // commitAllowingStateLoss lets the swap go through even after the activity
                    // saved its state, at the cost that the change may be lost if that state is
                    // restored.
                    transaction.commitAllowingStateLoss();
                }
                return Unit.INSTANCE;
            case 21:
                Unit unit = Unit.INSTANCE;
                SelectEpFragment selectEpFragment2 = (SelectEpFragment) obj2;
                SelectEpResult selectEpResult = (SelectEpResult) obj;
                // With dialog refs, the result is broadcast on the event bus and the dialog
                // closes; without them, the activity navigates to the shop selection page and
                // finishes.
                SelectEpDialog.SelectEpDialogRefs selectEpDialogRefs = selectEpFragment2.getDialogRefs();
                if (selectEpDialogRefs != null) {
                    selectEpResult.getClass();
                    EventBus.instance.getClass();
                    EventBus.getBus(SelectEpResult.class).post(selectEpResult);
                    // Refs are cleared before dismissing, so a later result on this fragment takes
                    // the navigation branch instead of posting again.
                    selectEpFragment2.setDialogRefs(null);
                    selectEpDialogRefs.getDialog().dismiss();
                } else {
                    Activity activity2 = selectEpFragment2.getActivity();
                    if (activity2 != null) {
                        RouteBuilder3 router3 = new RouteBuilder3(activity2, "/activity/storemanage/select_shop");
                        router3.withExtra("select_shop_mode", selectEpResult.getMode());
                        String token = selectEpResult.getToken();
                        // The token and store info are added only when present, while the mode is
                        // always passed.
                        if (token != null) {
                            router3.withString("ep_token", token);
                        }
                        AccountOrgStoreListVO.AccountOrgStoreVO info = selectEpResult.getInfo();
                        if (info != null) {
                            router3.withExtra("ep_info", info);
                        }
                        router3.navigate();
                        // The activity is finished after navigate is started, so it is no longer
                        // on the back stack; a detached fragment skips all of this.
                        activity2.finish();
                    }
                }
                return unit;
            case 22:
                ShopmanageSelectEpShopHeadBinding shopmanageSelectEpShopHeadBinding = (ShopmanageSelectEpShopHeadBinding) obj2;
                Boolean bool = (Boolean) obj;
                View ivEpSetting = shopmanageSelectEpShopHeadBinding.ivEpSetting;
                ivEpSetting.getClass();
                // Only Boolean.TRUE shows the settings icon; false or null hides it.
                ivEpSetting.setVisibility(ObjectUtils.areEqual(bool, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 23:
                kotlin.jvm.functions.Function1 resultCallback = (kotlin.jvm.functions.Function1) obj2;
                SelectResult selectResult = (SelectResult) obj;
                selectResult.getClass();
                // Passes the non-null selection result through to the wrapped callback unchanged.
                resultCallback.invoke(selectResult);
                return Unit.INSTANCE;
            case 24:
                SelectLocationDialog selectLocationDialog = (SelectLocationDialog) obj2;
                ProductLocationInfo productLocationInfo = (ProductLocationInfo) obj;
                productLocationInfo.getClass();
                // The location is added to the view before the dialog closes; an unassigned view
                // fails with throwUninitialized naming "skuDetailVm".
                SelectLocationView selectLocationView = selectLocationDialog.skuDetailVm;
                if (selectLocationView != null) {
                    selectLocationView.addLocation(productLocationInfo);
                    selectLocationDialog.dismiss();
                } else {
                    ObjectUtils.throwUninitialized("skuDetailVm");
                    throw null;
                }
                return Unit.INSTANCE;
            case 25:
                SelectResult result = (SelectResult) obj;
                result.getClass();
                ((ObserverHandler) obj2).onResult(kotlin.collections.CollectionsKt.toList((Iterable) result.getAddedItems()));
                return Unit.INSTANCE;
            case 26:
                AbsSelectFragment absSelectFragment5 = (SelectLocationWithFillterFragment) obj2;
                SelectItem selectItem5 = (SelectItem) obj;
                selectItem5.getClass();
                absSelectFragment5.onItemSelected(selectItem5);
                return Unit.INSTANCE;
            case 27:
                SelectProductCountryCodeVM selectProductCountryCodeVM = (SelectProductCountryCodeVM) obj2;
                ((Throwable) obj).getClass();
                // Marks the product country-code screen as failed; the Throwable is only
                // null-checked.
                selectProductCountryCodeVM.getUiState().setValue(UiState.ERROR);
                return Unit.INSTANCE;
            case 28:
                SelectProductDialog selectProductDialog = (SelectProductDialog) obj2;
                NotifyRvRefresh notifyRvRefresh3 = (NotifyRvRefresh) obj;
                notifyRvRefresh3.getClass();
                // Fails through throwUninitialized naming "multiTypeAdapter" if the dialog's
                // adapter field was never assigned.
                MultiTypeAdapter multiTypeAdapter4 = selectProductDialog.adapter;
                if (multiTypeAdapter4 != null) {
                    notifyRvRefresh3.notifyAdapter(multiTypeAdapter4);
                    return Unit.INSTANCE;
                }
                ObjectUtils.throwUninitialized("multiTypeAdapter");
                throw null;
            default:
                // Catches every kind not listed above, so a bad kind with any other target throws
                // ClassCastException here.
                AbsSelectFragment absSelectFragment6 = (SelectProductFragment) obj2;
                SelectItem selectItem6 = (SelectItem) obj;
                selectItem6.getClass();
                absSelectFragment6.onItemSelected(selectItem6);
                return Unit.INSTANCE;
        }
    }
}
