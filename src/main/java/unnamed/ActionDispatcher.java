/*
 * Packs many small callbacks behind one Invokable entry point: the constructor stores a variant
 * number and a target object, and each invoke call switches on that number and acts on the target
 * with the single argument it is given. Each branch is self-contained. They cover LiveData-style
 * observers that toggle flags or views, error toasts, keyword duplicate checks, step-to-step
 * navigation in a shop log-off flow, and a character scanner that masks sensitive substrings in
 * log text within a step budget. Nothing is shared between branches beyond the two final fields,
 * so an instance keeps one behaviour for its whole life. Variants 0 to 28 have their own cases,
 * and every other value, negative ones included, reaches the default branch.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.api.http.model.LiveEffectVO;
import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.databinding.LiveCreateActivityLiveEndEffectBinding;
import com.eltator.admin.live.create.databinding.LiveFragmentCreateBinding;
import com.eltator.admin.live.create.ui.LiveCreateFragment;
import com.eltator.admin.live.create.ui.LiveEndEffectPageActivity;
import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.admin.live.create.ui.view.LiveEffectFormView;
import com.eltator.admin.live.create.vm.LiveCreateMainVM;
import com.eltator.admin.live.product.databinding.LiveProductFragmentSelectEditBinding;
import com.eltator.admin.live.product.ui.LiveProductCheckFragment;
import com.eltator.admin.live.product.ui.dialog.LiveProductEditKeywordDialog;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectEditVM;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM;
import com.eltator.baseui.BaseActivity;
import com.eltator.baseui.util.AppLifecycle;
import com.eltator.baseui.util.Op;
import com.eltator.common.AppLanguage;
import com.eltator.common.base.BaseBizVM;
import com.eltator.common.http.model.ApiException;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.common.util.CountryUtils;
import com.eltator.etrack.api.interfaces.EventReporter;
import com.eltator.framework.log.mask.LogMasker;
import com.eltator.framework.log.mask.MaskScanner;
import com.eltator.home.ui.MainFragment;
import com.eltator.home.ui.PushJumpConfirmDialog;
import com.eltator.home.viewmodel.HomeNoPrivilegeViewModel;
import com.eltator.live.product.api.model.LiveProductModel;
import com.eltator.login.databinding.LoginDialogSelectCountryCodeBinding;
import com.eltator.login.dialog.LoginSelectCountryCodeDialog;
import com.eltator.login.vm.LoginSelectCountryCodeVM;
import com.eltator.messagecenter2.IMManager;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutGlobalReminderBinding;
import com.eltator.messagecenter2.inbox.select.InboxSelectMsgDialog;
import com.eltator.messagecenter2.model.MsgSendErrCode;
import com.eltator.messagecenter2.model.MsgSendErrCodeKt;
import com.eltator.messagecenter2.model.ZaloLimitRsp;
import com.eltator.messagecenter2.ui.InvalidReminderFragment;
import com.eltator.messagecenter2.viewmodel.McTemplateSendVM;
import com.eltator.messagecenter2.viewmodel.catalog.ManagerCatalogListVM;
import com.eltator.pushsingle.PushJumpInfo;
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding;
import com.eltator.shop.databinding.ShopLogoffStep2FragmentBinding;
import com.eltator.shop.setting.ui.LogoffRevokeResultFragment;
import com.eltator.shop.setting.ui.LogoffStep1Fragment;
import com.eltator.shop.setting.ui.LogoffStep2Fragment;
import com.eltator.shop.setting.ui.LogoffStep3Fragment;
import com.eltator.shop.setting.vm.ShopLogoffVM;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

/**
 * One Invokable whose behaviour is picked by variant. target holds the object the chosen branch
 * works on and is cast inside each case, so a variant paired with the wrong target type fails with
 * ClassCastException only when invoke runs. Side-effect branches return Unit.INSTANCE, the
 * keyword checkers return a Boolean, and the log-masking branch returns the masked String.
 */
public final class ActionDispatcher implements Invokable {

    /**
     * Chosen once at construction and never changed; it alone decides which case invoke runs, so a
     * caller that passes a number outside 0..28 silently gets the default branch rather than an
     * error.
     */
    public final int variant;
    /**
     * The receiver of the chosen case: a view model, fragment, view binding, dialog, adapter or
     * plain Kotlin function, depending on variant. Holding it here keeps that object reachable for
     * as long as this dispatcher is referenced.
     */
    public final Object target;

    /**
     * Stores the supplied callback as the target and keeps the variant, so invoke later casts that
     * callback to whatever the chosen case expects.
     */
    public ActionDispatcher(IMManager manager, Invokable callback, int variant) {
        this.variant = variant;
        this.target = callback;
    }

    /**
     * General form: any object becomes the target for the given variant, and the pairing is
     * checked only by the casts inside invoke.
     */
    public ActionDispatcher(Object actionDispatcherVariant, int actionDispatcherVariantValue) {
        this.variant = actionDispatcherVariantValue;
        this.target = actionDispatcherVariant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            // Clears the retrying flag by writing FALSE straight into the LiveData, which must
            // happen on the main thread because setValue is used rather than postValue.
            case 0: {
                ((HomeNoPrivilegeViewModel) this.target).getRetringState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1<String, ?> intCallback = (kotlin.jvm.functions.Function1<String, ?>) this.target;
                Throwable it = (Throwable) arg;
                // Prefers the business error text the base view model extracts from the throwable,
                // and falls back to the generic send-failed string when that lookup yields null.
                String bizMsg = BaseBizVM.Companion.getBizErrorMessage(it);
                ParcelWriter.showToast(bizMsg != null ? bizMsg : StartupHelper.getStringResource(R.string.APPMC_Message_conversation_send_message_failed));
                // Only API errors carry a code, so other throwables produce the toast alone and
                // the callback is not called.
                if (it instanceof ApiException) {
                    intCallback.invoke(((ApiException) it).getCode());
                }
                return Unit.INSTANCE;
            }
            // Same handling as variant 1: a toast with the business message or the send-failed
            // fallback, then the API error code to the callback when there is one.
            case 2: {
                kotlin.jvm.functions.Function1<String, ?> intCallback2 = (kotlin.jvm.functions.Function1<String, ?>) this.target;
                Throwable it2 = (Throwable) arg;
                String bizMsg2 = BaseBizVM.Companion.getBizErrorMessage(it2);
                ParcelWriter.showToast(bizMsg2 != null ? bizMsg2 : StartupHelper.getStringResource(R.string.APPMC_Message_conversation_send_message_failed));
                if (it2 instanceof ApiException) {
                    intCallback2.invoke(((ApiException) it2).getCode());
                }
                return Unit.INSTANCE;
            }
            // Forwards a fixed "nextServer" event to the IM service's network handler; arg is
            // ignored.
            case 3: {
                ((IMServiceImpl) this.target).handleNetworkEvent("nextServer");
                return Unit.INSTANCE;
            }
            case 4: {
                // Refreshes the dialog's selection adapter after a change; adapterSelect is read
                // directly, so the dialog must have created it before this callback fires.
                InboxSelectMsgDialog dialog = (InboxSelectMsgDialog) this.target;
                Op op = Op.ALL;
                MultiTypeAdapter adapter = dialog.adapterSelect;
                // An unset adapter is reported through the uninitialized-property helper; the
                // throw null after it ends the branch if the helper ever returns, and throwing
                // null raises NullPointerException.
                if (adapter == null) {
                    Checks.throwUninitialized("adapterSelect");
                    throw null;
                }
                // Because op is fixed at Op.ALL, only the notifyDataSetChanged branch runs, which
                // rebinds every visible row.
                switch (op) {
                    case INSERT:
                        adapter.notifyItemRangeInserted(-1, 1);
                        break;
                    case APPEND:
                        adapter.notifyItemRangeInserted(adapter.getItemCount() - 1, 1);
                        break;
                    case DELETE:
                        adapter.notifyItemRemoved(-1);
                        adapter.notifyItemRangeChanged(-1, adapter.getItemCount() - -1);
                        break;
                    case MODIFY:
                        adapter.notifyItemRangeChanged(-1, 1);
                        break;
                    case ALL:
                        adapter.notifyDataSetChanged();
                        break;
                    case MOVE:
                        adapter.notifyItemMoved(-1, -1);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Observer for whether the global send-restriction reminder should show. True
                // makes the banner visible and then picks its text from the conversation's
                // platform and last send error code; false hides it.
                InvalidReminderFragment fragment = (InvalidReminderFragment) this.target;
                if ((Boolean) arg) {
                    // The root is made visible before any content is chosen, so when no branch
                    // below matches, the banner stays shown with whatever it last displayed.
                    View root = fragment.getBinding().getRoot();
                    root.setVisibility(View.VISIBLE);
                    Mc2MessageLayoutGlobalReminderBinding binding = fragment.getBinding();
                    // Assignment to another staff member is checked first and wins over every
                    // platform-specific message.
                    if (fragment.getConversationVM().isAssignedToOthers()) {
                        CharSequence title = fragment.getText(R.string.Message_ReplyPermission);
                        CharSequence content = fragment.getText(R.string.Message_CustomerAssignedToAnotherStaff);
                        InvalidReminderFragment.updateReminder(fragment, title, content, false, true);
                    } else if (fragment.getConversationVM().isFacebook() || fragment.getConversationVM().isInstagram()) {
                        String platform = fragment.getConversationVM().isFacebook() ? "Facebook" : "Instagram";
                        String platformShort = fragment.getConversationVM().isFacebook() ? "FB" : "IG";
                        int instagramExpired = R.string.APPMC_Instagram_Conversation_session_expired_toast;
                        // A platform risk error or a conversation that cannot send takes
                        // precedence over any error code and shows the session-expired text for
                        // the matching platform.
                        if (fragment.getConversationVM().getHasPlatformRiskError() || !fragment.getConversationVM().getCanSend()) {
                            String text = AppContextHolder.getAppContext().getString(fragment.getConversationVM().isFacebook() ? R.string.APPMC_Facebook_Conversation_session_expired_toast : instagramExpired);
                            InvalidReminderFragment.updateReminder(fragment, "", text, true, true);
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "FB_MESSAGE_ERROR_CODE_2022")) {
                            InvalidReminderFragment.updateReminder(fragment, "", String.format(StartupHelper.getStringResource(R.string.MC_Message_facebookNoentrance), platform, platformShort), true, false);
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "FB_MESSAGE_ERROR_CODE_100")) {
                            InvalidReminderFragment.updateReminder(fragment, "", String.format(StartupHelper.getStringResource(R.string.MC_Message_facebooksendfail), platformShort), true, false);
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "FB_MESSAGE_ERROR_CODE_613")) {
                            String string3 = AppContextHolder.getAppContext().getString(fragment.getConversationVM().isFacebook() ? R.string.APPMC_Facebook_Conversation_session_expired_toast : instagramExpired);
                            InvalidReminderFragment.updateReminder(fragment, "", string3, true, false);
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "FB_RISK_CHECK_FAIL")) {
                            fragment.showRiskRejectNotice();
                        }
                    } else if (fragment.getConversationVM().isWhatsApp()) {
                        if (!fragment.getConversationVM().getCanSend()) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                InvalidReminderFragment.updateReminder(fragment, "", DimensionUtils.getString(context, R.string.APPMC_WhatsApp_conversation_optin_template_tips), true, true);
                            }
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "WA_NO_QUOTA")) {
                            String string4 = fragment.getString(R.string.MC_not_sufficient_funds);
                            String string5 = fragment.getString(R.string.MC_continue_to_use);
                            InvalidReminderFragment.updateReminder(fragment, string4, string5, false, false);
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "WA_RISK_CHECK_FAIL")) {
                            fragment.showRiskRejectNotice();
                        } else {
                            Context context2 = fragment.getContext();
                            if (context2 != null) {
                                InvalidReminderFragment.updateReminder(fragment, "", DimensionUtils.getString(context2, R.string.APPMC_WhatsApp_conversation_countdown_already), true, true);
                            }
                        }
                    } else if (fragment.getConversationVM().isInbox2()) {
                        Integer value = (Integer) fragment.getConversationVM().getMergedStatusLive().getValue();
                        if (value != null && value.intValue() == 1) {
                            ((Mc2MessageLayoutGlobalReminderBinding) fragment.getBinding()).reminderTitle.setText(AppContextHolder.getAppContext().getString(R.string.APPMC_chatweidgtMerging));
                            ((Mc2MessageLayoutGlobalReminderBinding) fragment.getBinding()).reminderContent.setText(AppContextHolder.getAppContext().getString(R.string.APPMC_chatweidgtVisitorModeMergeSessionTips));
                            ((Mc2MessageLayoutGlobalReminderBinding) fragment.getBinding()).reminderButton.setCompoundDrawables(null, null, null, null);
                            ((Mc2MessageLayoutGlobalReminderBinding) fragment.getBinding()).reminderButton.setText(AppContextHolder.getAppContext().getString(R.string.APPMC_chatweidgtClickRefresh));
                            TextView textView = ((Mc2MessageLayoutGlobalReminderBinding) fragment.getBinding()).reminderButton;
                            textView.setVisibility(View.VISIBLE);
                            TextView textView2 = ((Mc2MessageLayoutGlobalReminderBinding) fragment.getBinding()).reminderButton;
                            // The refresh button's click goes to the reminder click listener built
                            // with this fragment and selector 0.
                            ViewClickBinder.bind(textView2, new InvalidReminderClickListener(fragment, 0));
                        } else if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "INBOX_RISK_CHECK_FAIL")) {
                            fragment.showRiskRejectNotice();
                        }
                    } else if (fragment.getConversationVM().isTelegram()) {
                        if (Checks.areEqual(fragment.getConversationVM().getConversationItem().getSendErrorCode(), "TG_RISK_CHECK_FAIL")) {
                            fragment.showRiskRejectNotice();
                        }
                    } else if (fragment.getConversationVM().isZalo()) {
                        // Zalo: the conversation's limit response decides the path. A null
                        // response counts as neither the active nor the reply type.
                        ZaloLimitRsp zaloLimit = fragment.getConversationVM().getZaloLimit();
                        boolean active = Checks.areEqual(zaloLimit != null ? zaloLimit.getType() : null, ZaloLimitRsp.TYPE.ACTIVE.getValue());
                        // Defaults to 0 so that a missing deadline compares as already past in the
                        // reply-type check below.
                        long deadLine = 0L;
                        // Active type: a quota-shortage code shows the active-message limit tip,
                        // the paid-error code shows a clickable help link, and any other state is
                        // decided by the remaining count.
                        if (active) {
                            String sendErrorCode = fragment.getConversationVM().getConversationItem().getSendErrorCode();
                            if (Checks.areEqual(sendErrorCode, MsgSendErrCode.ZL_QUOTA_NOT_ENOUGH.getCode())) {
                                fragment.showActiveMessageLimitTip();
                            } else if (Checks.areEqual(sendErrorCode, MsgSendErrCode.ZL_PAID_ERROR.getCode())) {
                                // The help link's language segment depends on the saved locale:
                                // either of the two Chinese locales selects the Chinese article,
                                // every other locale selects the English one.
                                InvalidReminderFragment.updateReminderWithSpan(fragment, "",
                                        fragment.buildClickableSpanText(StartupHelper.getStringResource(R.string.MC_Apply_associated_Zalo_business_accounts),
                                        "https://help.storefront.example/hc/" + (LocaleManager.INSTANCE.getSavedLocale() != AppLanguage.ZH_TW
                                        && LocaleManager.INSTANCE.getSavedLocale() != AppLanguage.ZH ? "en-001" : "zh-cn")
                                        + "/articles/18614382080921-%E6%B6%88%E8%80%97%E8%B6%8A%E5%8D%97%E7%9B%BE%E5%8F%91%E9%80%81%E6%B6%88%E6%81%AF%E6%8C%87%E5%8D%97"));
                            } else {
                                ZaloLimitRsp zaloLimitRsp = fragment.getConversationVM().getZaloLimit();
                                Long remain;
                                long remainCount;
                                // A null response or a null remain both count as zero, which shows
                                // the active-message limit tip; any positive remainder shows the
                                // responsive-credit tip.
                                if (zaloLimitRsp != null && (remain = zaloLimitRsp.getRemain()) != null) {
                                    remainCount = remain;
                                } else {
                                    remainCount = 0L;
                                }
                                if (remainCount <= 0L) {
                                    fragment.showActiveMessageLimitTip();
                                } else {
                                    fragment.showResponsiveCreditTip();
                                }
                            }
                        } else {
                            ZaloLimitRsp zaloLimitRsp2 = fragment.getConversationVM().getZaloLimit();
                            // Reply type: messages can be sent only with credit left and a
                            // deadline not yet passed; the other types skip straight to the plain
                            // send-error check.
                            if (Checks.areEqual(zaloLimitRsp2 != null ? zaloLimitRsp2.getType() : null, ZaloLimitRsp.TYPE.REPLY.getValue())) {
                                ZaloLimitRsp zaloLimitRsp3 = fragment.getConversationVM().getZaloLimit();
                                Long remain;
                                long remainCount;
                                if (zaloLimitRsp3 != null && (remain = zaloLimitRsp3.getRemain()) != null) {
                                    remainCount = remain;
                                } else {
                                    remainCount = 0L;
                                }
                                // For example, remain 3 with a deadline one hour ahead leads to
                                // the send-error check; remain 0, or a past or missing deadline,
                                // shows the responsive-credit tip instead.
                                if (remainCount > 0L) {
                                    ZaloLimitRsp zaloLimitRsp4 = fragment.getConversationVM().getZaloLimit();
                                    if (zaloLimitRsp4 != null) {
                                        Long deadline = zaloLimitRsp4.getDeadline();
                                        if (deadline != null) {
                                            deadLine = deadline;
                                        }
                                    }
                                    if (deadLine >= System.currentTimeMillis()) {
                                        String sendErrorCode2 = fragment.getConversationVM().getConversationItem().getSendErrorCode();
                                        // The send-error tip appears only when a code is present
                                        // and the error-code helper classifies it as a Zalo error.
                                        if (sendErrorCode2 != null && MsgSendErrCodeKt.isZaloError(sendErrorCode2)) {
                                            fragment.showSendErrorTip();
                                        }
                                    } else {
                                        fragment.showResponsiveCreditTip();
                                    }
                                } else {
                                    fragment.showResponsiveCreditTip();
                                }
                            } else {
                                // Types other than active and reply only surface Zalo-classified
                                // send errors.
                                String sendErrorCode3 = fragment.getConversationVM().getConversationItem().getSendErrorCode();
                                if (sendErrorCode3 != null && MsgSendErrCodeKt.isZaloError(sendErrorCode3)) {
                                    fragment.showSendErrorTip();
                                }
                            }
                        }
                    }
                } else {
                    View root2 = fragment.getBinding().getRoot();
                    // GONE rather than INVISIBLE, so the banner gives up its layout space while
                    // hidden.
                    root2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Receives the platform channel list. It is stored in the shared create-settings
                // singleton before being bound to the fans view, so both hold the same list
                // object.
                LiveFragmentCreateBinding binding = (LiveFragmentCreateBinding) this.target;
                List list = (List) arg;
                LiveCreateSettingManager.INSTANCE.setPlatformChannels(list);
                binding.fansContainer.setFBFansData(list);
                return Unit.INSTANCE;
            }
            case 7: {
                // Handles a loaded live detail: it hands the detail to a sibling fragment that
                // accepts it, then closes the live setting screen. A null detail does nothing.
                LiveCreateFragment fragment = (LiveCreateFragment) this.target;
                AppLiveDetailVO appLiveDetailVO = (AppLiveDetailVO) arg;
                if (appLiveDetailVO != null) {
                    Object found = null;
                    // Walking the activity's fragment manager reaches only fragments added there
                    // directly, not those nested in child managers; each null step along the way
                    // skips the delivery.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
                        if (manager != null) {
                            Iterable fragments = manager.getFragments();
                            if (fragments != null) {
                                // First fragment that is both a container and a live detail receiver
                                for (Object candidate : fragments) {
                                    if (candidate instanceof FragmentContainer && candidate instanceof LiveEventCallback) {
                                        found = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // found stays null when no fragment qualifies, and the cast of null succeeds,
                    // so the detail is then dropped without an error.
                    LiveEventCallback liveEventCallback = (LiveEventCallback) found;
                    if (liveEventCallback != null) {
                        liveEventCallback.onLiveDetail(appLiveDetailVO);
                    }
                    // The setting activity is found through the app lifecycle tracker rather than
                    // this fragment's own activity, and it is finished only when one is currently
                    // tracked.
                    BaseActivity liveSettingActivity = (LiveSettingActivity) AppLifecycle.INSTANCE.findLiveSettingActivity();
                    if (liveSettingActivity != null) {
                        liveSettingActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((LiveCreateMainVM) this.target).getRecordLoaded().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                // Binds the end-of-live effect data into the form view held by the activity's
                // binding, which must be inflated before the data arrives.
                BaseActivity activity = (LiveEndEffectPageActivity) this.target;
                LiveEffectVO it3 = (LiveEffectVO) arg;
                LiveEffectFormView liveEffectFormView = ((LiveCreateActivityLiveEndEffectBinding) activity.getBinding()).effectView;
                liveEffectFormView.bindData(it3);
                return Unit.INSTANCE;
            }
            case 10: {
                // Runs a stored live-setting action without passing the argument on.
                LiveSettingAction action = (LiveSettingAction) this.target;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                // A true result dismisses the enclosing dialog when this fragment sits inside a
                // DialogFragment; with any other parent, or false, nothing happens.
                LiveProductCheckFragment fragment = (LiveProductCheckFragment) this.target;
                if ((Boolean) arg) {
                    Fragment parent = fragment.getParentFragment();
                    DialogFragment dialog = parent instanceof DialogFragment ? (DialogFragment) parent : null;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Keyword checker: returns whether the keyword already appears among the view
                // model's used keywords, ignoring case.
                LiveProductSkuDelegate delegate = (LiveProductSkuDelegate) this.target;
                String keyword = (String) arg;
                LiveProductSelectEditVM viewModel = delegate.getViewModel();
                boolean exists = false;
                // The loop keeps going after a match, so the cost grows with the full list size;
                // the result only depends on whether any entry matched.
                for (String existing : viewModel.getUsedKeywords()) {
                    if (kotlin.text.StringsKt.equals(existing, keyword, true)) {
                        exists = true;
                    }
                }
                // Returned boxed as a Boolean, which is what variant 14 casts the checker's result
                // to.
                return exists;
            }
            case 13: {
                // Keyword checker for the edit dialog: first looks through the keys of every SKU
                // of the product being edited, then through all live keywords, both ignoring case.
                LiveProductEditKeywordDialog dialog = (LiveProductEditKeywordDialog) this.target;
                String keyword = (String) arg;
                // productItem must be set before any check runs, otherwise the
                // uninitialized-property helper is called.
                LiveProductModel model = dialog.productItem;
                if (model == null) {
                    Checks.throwUninitialized("productItem");
                    throw null;
                }
                Iterator<LiveProductModel.Sku> skus = model.getSkuList().iterator();
                boolean exists = false;
                while (skus.hasNext()) {
                    // Each SKU's key list is read without a null check, so every SKU must supply a
                    // list.
                    Iterator<String> keys = skus.next().getKeyList().iterator();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (key.equalsIgnoreCase(keyword)) {
                            exists = true;
                            // This break leaves only the inner key loop, so the remaining SKUs are
                            // still visited; exists never goes back to false once set.
                            break;
                        }
                    }
                }
                // The live keyword list is consulted only when no SKU key matched, and a null list
                // is treated as having no keywords.
                if (!exists) {
                    Iterable<String> otherKeywords = dialog.getAllLiveKeywords();
                    if (otherKeywords != null) {
                        for (String existing : otherKeywords) {
                            if (kotlin.text.StringsKt.equals(existing, keyword, true)) {
                                exists = true;
                            }
                        }
                    }
                }
                return exists;
            }
            case 14: {
                // Delegates the check to whatever checker the adapter holds and unboxes its
                // Boolean; with no checker set, every keyword counts as not taken.
                LiveProductEditKeywordDialog.SkuKeywordAdapter adapter = (LiveProductEditKeywordDialog.SkuKeywordAdapter) this.target;
                String keyword = (String) arg;
                ActionDispatcher checker = adapter.getKeywordCheckCallback();
                return checker != null ? ((Boolean) checker.invoke(keyword)).booleanValue() : false;
            }
            case 15: {
                // Scrolls the selection list to the reported position; negative values, such as -1
                // for no item, are ignored.
                LiveProductFragmentSelectEditBinding binding = (LiveProductFragmentSelectEditBinding) this.target;
                Integer position = (Integer) arg;
                if (position.intValue() >= 0) {
                    binding.recyclerView.scrollToPosition(position);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Ends the loading state first, then posts a whole-list refresh event; the -1 and
                // 1 are passed alongside Op.ALL.
                LiveProductSelectListVM viewModel = (LiveProductSelectListVM) this.target;
                viewModel.setLoading(false);
                viewModel.getEventLiveData().setValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Runs a stored no-argument function and discards both its result and the
                // argument.
                kotlin.jvm.functions.Function0<?> action = (kotlin.jvm.functions.Function0<?>) this.target;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                // Masks sensitive substrings in a log line. One left-to-right pass looks at each
                // character and, depending on which features the policy enables, tries key-value
                // pairs, emails, JWTs, bearer tokens, phone numbers and IPv4 addresses. The
                // character tests use half-open ranges: 'a' to before '{' is a–z, 'A' to before
                // '[' is A–Z, '0' to before ':' is 0–9.
                LogMasker logMasker = (LogMasker) this.target;
                String input = (String) arg;
                // The step budget grows linearly with the input: a 200-character line gets 200 ×
                // 64 + 1024 = 13824 steps. The long multiplication keeps very long inputs from
                // overflowing int.
                long budgetSteps = input.length() * 64L + 1024L;
                MaskScanner scanner = new MaskScanner(input, budgetSteps, logMasker.getPolicy());
                // pos is the next character to look at; a match moves it past the masked span, and
                // no match moves it by one.
                int pos = 0;
                int length;
                while (true) {
                    // The length is read from the scanner each time round and also bounds every
                    // look-ahead below.
                    length = scanner.getLength();
                    if (pos >= length) {
                        break;
                    }
                    // Every scanned character costs one step of the budget
                    scanner.setSteps(scanner.getSteps() + 1L);
 // Going over the budget aborts the whole call with an exception instead of returning partly
 // masked text; the inner loops below charge the same counter.
 if (scanner.getSteps() > budgetSteps) {
                        throw new LogMasker.BudgetExceededException();
                    }
                    char[] chars = scanner.getChars();
                    char c = chars[pos];
                    int end;
                    // Each detector either assigns end and leaves this block with break matched,
                    // or lets end be -1; any end not greater than pos counts as no match.
                    matched: {
                        // A colon counts as a key-value separator only after a letter, digit,
                        // underscore, hyphen, quote or space, as in "token: x" or "id\":".
                        if (c == ':') {
                            char prev = scanner.previousChar(pos);
                            if ('a' <= prev && prev < '{' || 'A' <= prev && prev < '[' || '0' <= prev && prev < ':' || prev == '_'
                                    || prev == '-' || prev == '"' || prev == '\'' || prev == ' ') {
                                int afterNext = pos + 2;
                                // A "://" is a URL scheme, not a key-value separator
                                if (afterNext >= length || chars[pos + 1] != '/' || chars[afterNext] != '/') {
                                    // maskKeyValue returns the index where scanning resumes.
                                    end = scanner.maskKeyValue(pos);
                                } else {
                                    end = -1;
                                }
                            } else {
                                end = -1;
                            }
                        } else if (c != '=' && c != '\uff1a') {
                            boolean emailEnabled = scanner.getEmailEnabled();
                            if (c == '@') {
                                if (emailEnabled) {
                                    // The second argument is the index just past the '@' marker,
                                    // one character after it here and three for the encoded form
                                    // below.
                                    end = scanner.maskEmail(pos, pos + 1);
                                } else {
                                    end = -1;
                                }
                            } else if (c == '%') {
                                // "%40" is an encoded '@'
                                int afterNext;
                                // The encoded form needs both following characters to exist and to
                                // be exactly '4' then '0'.
                                if (emailEnabled && (afterNext = pos + 2) < length && chars[pos + 1] == '4' && chars[afterNext] == '0') {
                                    end = scanner.maskEmail(pos, pos + 3);
                                } else {
                                    end = -1;
                                }
                            } else {
                                // JWT detection starts only at "eyJ", and only when the character
                                // before is not part of a word, not a hyphen and not '*', so
                                // "xeyJ..." never matches.
                                if (c == 'e') {
                                    if (scanner.getJwtEnabled()) {
                                        int afterNext = pos + 2;
                                        if (afterNext < length && chars[pos + 1] == 'y' && chars[afterNext] == 'J') {
                                            String text = scanner.getInput();
                                            // Repeats the "eyJ" test as a case-sensitive
                                            // startsWith on the input string, matching the char
                                            // checks above.
                                            if (kotlin.text.StringsKt.startsWith(text, "eyJ", pos, false)) {
                                                char prev = scanner.previousChar(pos);
                                                if (('a' > prev || prev >= '{') && ('A' > prev || prev >= '[')
                                                        && ('0' > prev || prev >= ':') && prev != '_' && prev != '-' && prev != '*') {
                                                    // skipTokenChars returns the first index past the
                                                    // run that starts at the given position; a '.' must
                                                    // follow the first segment and the second segment
                                                    // must also begin with "eyJ".
                                                    int secondStart = scanner.skipTokenChars(pos);
                                                    if (secondStart < length && chars[secondStart] == '.') {
                                                        secondStart++;
                                                        if (kotlin.text.StringsKt.startsWith(text, "eyJ", secondStart, false)) {
                                                            int thirdStart = scanner.skipTokenChars(secondStart);
                                                            // The third segment needs a leading dot but no
                                                            // particular prefix. For example "eyJa.eyJb.sig"
                                                            // matches and end lands just past "sig".
                                                            if (thirdStart < length && chars[thirdStart] == '.') {
                                                                thirdStart++;
                                                                end = scanner.skipTokenChars(thirdStart);
                                                                // The whole three-part token is replaced by the text
                                                                // maskTail builds from it.
                                                                scanner.appendMask(pos, end, scanner.maskTail(input.substring(pos, end)));
                                                                break matched;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (c != 'B' && c != 'b') {
                                    if (c == '+') {
                                        // International numbers need a '+' followed directly by a
                                        // digit; maskPhoneNumber gets the index of that first
                                        // digit.
                                        if (scanner.getIntlPhoneEnabled()) {
                                            int next = pos + 1;
                                            if (next < length) {
                                                char digit = chars[next];
                                                if ('0' <= digit && digit < ':') {
                                                    end = scanner.maskPhoneNumber(pos, next);
                                                    break matched;
                                                }
                                            }
                                        }
                                    } else if ('0' <= c && c < ':' && scanner.getPhoneLikeEnabled()) {
                                        char prev = scanner.previousChar(pos);
                                        if ('0' > prev || prev >= ':') {
                                            if (scanner.getIpv4Enabled()) {
                                                char before = scanner.previousChar(pos);
                                                ipv4: {
                                                    // An address must not be glued to a word character,
                                                    // an underscore or a '*' on its left.
                                                    if (('a' > before || before >= '{') && ('A' > before || before >= '[')
                                                            && ('0' > before || before >= ':') && before != '_' && before != '*') {
                                                        end = pos;
                                                        int keepEnd = end;
                                                        int octet = 0;
                                                        // Reads up to four dot-separated octets. keepEnd
                                                        // starts at pos and ends up marking how much of the
                                                        // address stays visible.
                                                        while (true) {
                                                            IpPattern options = scanner.getOptions();
                                                            if (octet < 4) {
                                                                int digitEnd;
                                                                // Each octet takes one to three digits and charges
                                                                // the budget per digit; a longer run like "1234"
                                                                // fails because the next character is not a dot.
                                                                for (digitEnd = end; digitEnd < length && digitEnd - end < 3; digitEnd++) {
                                                                    char d = chars[digitEnd];
                                                                    if ('0' > d || d >= ':') {
                                                                        break;
                                                                    }
                                                                    scanner.setSteps(scanner.getSteps() + 1L);
 if (scanner.getSteps() > budgetSteps) {
                                                                        throw new LogMasker.BudgetExceededException();
                                                                    }
                                                                }
                                                                int digits = digitEnd - end;
                                                                // An empty octet, for example "10..1", ends the
                                                                // attempt with no match.
                                                                if (digits == 0) {
                                                                    break;
                                                                }
                                                                // A three-digit octet must not exceed 255
                                                                if (digits == 3) {
                                                                    char first = chars[end];
                                                                    char second = chars[end + 1];
                                                                    end += 2;
                                                                    char third = chars[end];
                                                                    // Accepts 1xx, 20x–24x and 250–255; for example
                                                                    // "256" fails because its third digit is above '5',
                                                                    // and "999" fails on its first digit.
                                                                    if (first != '1' && (first != '2'
                                                                            || second >= '5' && (second != '5' || third > '5'))) {
                                                                        break;
                                                                    }
                                                                }
                                                                int nextOctet = octet + 1;
                                                                // keepEnd marks the end of the leading octets that
                                                                // stay visible. It is set when the count reaches
                                                                // options.getIpKeepOctets().
                                                                if (nextOctet == options.getIpKeepOctets()) {
                                                                    keepEnd = digitEnd;
                                                                }
                                                                // The first three octets must each be followed by a
                                                                // dot; the fourth needs none.
                                                                if (octet < 3) {
                                                                    if (digitEnd >= length || chars[digitEnd] != '.') {
                                                                        break;
                                                                    }
                                                                    digitEnd++;
                                                                }
                                                                end = digitEnd;
                                                                octet = nextOctet;
                                                                continue;
                                                            }
                                                            if (end < length) {
                                                                char after = chars[end];
                                                                if ('a' <= after && after < '{' || 'A' <= after && after < '['
                                                                        || '0' <= after && after < ':' || after == '_'
                                                                        || after == '*') {
                                                                    break;
                                                                }
                                                            }
                                                            // No mask is written when the scanner's at-sign
                                                            // check holds at the end position.
                                                            if (scanner.isAtSignAt(end)) {
                                                                break;
                                                            }
                                                            scanner.appendMask(pos, end,
                                                                    options.getIpKeepOctets() == 0 ? "***"
                                                                    : input.substring(pos, keepEnd).concat(".***"));
                                                            break ipv4;
                                                        }
                                                    }
                                                    // Every break out of the octet loop lands here and
                                                    // clears end, so the later digit detectors still get
                                                    // their turn.
                                                    end = -1;
                                                }
                                                if (end > 0) {
                                                    break matched;
                                                }
                                            }
                                            // Mainland mobile numbers: exactly 11 digits starting
                                            // with '1' and a second digit from 3 to 9.
                                            if (scanner.getCnMobileEnabled() && chars[pos] == '1') {
                                                char before = scanner.previousChar(pos);
                                                mobile: {
                                                    notMobile: {
                                                        // The left neighbour must not be a letter, digit,
                                                        // underscore or '*'.
                                                        if (!Character.isLetterOrDigit(before) && before != '_' && before != '*') {
                                                            // end is set to the index just past the eleventh
                                                            // character, and the number is rejected unless all
                                                            // of it fits in the input.
                                                            end = pos + 11;
                                                            if (end <= length) {
                                                                char second = chars[pos + 1];
                                                                if ('3' <= second && second < ':') {
                                                                    // Positions pos+2 up to end must all be digits, each
                                                                    // charged to the budget; the first non-digit rejects
                                                                    // the candidate.
                                                                    for (int p = pos + 2; p < end; p++) {
                                                                        scanner.setSteps(scanner.getSteps() + 1L);
 if (scanner.getSteps() > budgetSteps) {
                                                                            throw new LogMasker.BudgetExceededException();
                                                                        }
                                                                        char d = chars[p];
                                                                        if ('0' > d || d >= ':') {
                                                                            break notMobile;
                                                                        }
                                                                    }
                                                                    // A letter, digit, underscore or '*' right after the
                                                                    // eleventh digit rejects it, so a longer digit run
                                                                    // is not treated as a phone number.
                                                                    if (end < length) {
                                                                        char after = chars[end];
                                                                        if (Character.isLetterOrDigit(after) || after == '_'
                                                                                || after == '*') {
                                                                            break notMobile;
                                                                        }
                                                                    }
                                                                    // An 11-digit value followed by a dot and then a
                                                                    // digit or '*', as in a decimal, is not treated as a
                                                                    // phone number.
                                                                    int afterDot = pos + 12;
                                                                    if (afterDot < length && chars[end] == '.') {
                                                                        char d = chars[afterDot];
                                                                        if ('0' <= d && d < ':' || d == '*') {
                                                                            break notMobile;
                                                                        }
                                                                    }
                                                                    if (!scanner.isAtSignAt(end)) {
                                                                        // maskDigits gets the span and the expected length
                                                                        // of 11, and its result replaces those digits.
                                                                        scanner.appendMask(pos, end, scanner.maskDigits(pos, end, 11));
                                                                        break mobile;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    end = -1;
                                                }
                                                if (end > 0) {
                                                    break matched;
                                                }
                                            }
                                            // A "00" prefix followed by a digit is an
                                            // international number unless it comes after '#' or
                                            // '.'; here maskPhoneNumber gets pos for both indices.
                                            if (scanner.getIntlPhone00Enabled() && chars[pos] == '0') {
                                                int afterNext = pos + 2;
                                                if (afterNext < length && chars[pos + 1] == '0') {
                                                    char d = chars[afterNext];
                                                    if ('0' <= d && d < ':') {
                                                        char before = scanner.previousChar(pos);
                                                        if (before != '#' && before != '.') {
                                                            end = scanner.maskPhoneNumber(pos, pos);
                                                            break matched;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (scanner.getBearerEnabled()) {
                                    // Bearer tokens: "bearer" in any case, not preceded by a
                                    // letter or digit, then one to four spaces and the token.
                                    int next = pos + 1;
                                    if (next < length) {
                                        char second = chars[next];
                                        if ((second == 'e' || second == 'E') && scanner.getInput().regionMatches(true, pos, "bearer", 0, 6)
                                                && !Character.isLetterOrDigit(scanner.previousChar(pos))) {
                                            int tokenStart = pos + 6;
                                            int spaces = 0;
                                            // At most four spaces are skipped; with five, the
                                            // token loop below stops at the fifth space, finds no
                                            // token and matches nothing.
                                            for (; tokenStart < length && spaces < 4 && chars[tokenStart] == ' '; tokenStart++, spaces++) {
                                                scanner.setSteps(scanner.getSteps() + 1L);
 if (scanner.getSteps() > budgetSteps) {
                                                    throw new LogMasker.BudgetExceededException();
                                                }
                                            }
                                            // Zero spaces, as in "bearerX", is not a bearer
                                            // header.
                                            if (spaces != 0) {
                                                // Token length is capped at 8192 characters, so a
                                                // huge unbroken run still ends the scan there.
                                                int hardLimit = Math.min(length, tokenStart + 8192);
                                                // Token characters are letters, digits and - _ . ~ +
                                                // / =, and each one costs a step.
                                                for (end = tokenStart; end < hardLimit; end++) {
                                                    char t = chars[end];
                                                    if (('a' > t || t >= '{') && ('A' > t || t >= '[')
                                                            && ('0' > t || t >= ':') && t != '_' && t != '-'
                                                            && t != '.' && t != '~' && t != '+' && t != '/'
                                                            && t != '=') {
                                                        break;
                                                    }
                                                    scanner.setSteps(scanner.getSteps() + 1L);
 if (scanner.getSteps() > budgetSteps) {
                                                        throw new LogMasker.BudgetExceededException();
                                                    }
                                                }
                                                // Tokens shorter than 16 characters are left alone;
                                                // for longer ones only the token is replaced, so the
                                                // word "Bearer" and its spaces stay in the output.
                                                if (end - tokenStart >= 16) {
                                                    scanner.appendMask(tokenStart, end, scanner.maskTail(input.substring(tokenStart, end)));
                                                    break matched;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached by every detector in this chain that did not break out
                                // of the block, marking no match.
                                end = -1;
                            }
                        } else {
                            // '=' and the full-width colon use the same left-neighbour rule as the
                            // ASCII colon, but skip the "://" test.
                            char prev = scanner.previousChar(pos);
                            if ('a' <= prev && prev < '{' || 'A' <= prev && prev < '[' || '0' <= prev && prev < ':' || prev == '_'
                                    || prev == '-' || prev == '"' || prev == '\'' || prev == ' ') {
                                end = scanner.maskKeyValue(pos);
                            } else {
                                end = -1;
                            }
                        }
                    }
                    // A successful detector jumps the scan past its whole span, so the masked
                    // characters are not scanned again.
                    if (end > pos) {
                        pos = end;
                        continue;
                    }
                    pos++;
                }
                // When getOutput returns null the input comes back unchanged; otherwise the text
                // after getCopiedEnd, up to the end, is appended and the result returned.
                StringBuilder sb = scanner.getOutput();
                return sb != null ? sb.append(input, scanner.getCopiedEnd(), length).toString() : input;
            }
            case 19: {
                // Applies a country-list refresh to the adapter, then, on the first refresh after
                // search was armed, scrolls to the currently selected country.
                LoginSelectCountryCodeDialog dialog = (LoginSelectCountryCodeDialog) this.target;
                ((NotifyRvRefresh) arg).notifyAdapter(dialog.getCountryAdapter());
                // The flag is cleared before searching, so later refreshes do not scroll again.
                if (dialog.getSearchEnabled()) {
                    dialog.setSearchEnabled(false);
                    int index = 0;
                    // index counts list items until one matches; running off the end sets it to
                    // -1, and then nothing scrolls.
                    Iterator iterator = ((LoginSelectCountryCodeVM) dialog.getViewModel()).getCountryCodes().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        CountryUtils.Country country = (CountryUtils.Country) iterator.next();
                        String dialCode = country.getDialCode();
                        LoginSelectCountryCodeDialog.CountryCodeCallback listener = dialog.countryListener;
                        // A country matches when its dial code equals the listener's selected code
                        // and its lower-cased country code equals the lower-cased selected name; a
                        // missing listener matches nothing.
                        if (Checks.areEqual(dialCode, listener != null ? listener.getSelectedCode() : null)) {
                            LoginSelectCountryCodeDialog.CountryCodeCallback countryCodeCallback = dialog.countryListener;
                            String selectedName;
                            String lowerKeyword;
                            if (countryCodeCallback != null && (selectedName = countryCodeCallback.getSelectedName()) != null) {
                                lowerKeyword = selectedName.toLowerCase(Locale.ROOT);
                            } else {
                                lowerKeyword = null;
                            }
                            // Both sides use Locale.ROOT so the comparison does not change with
                            // the device language.
                            String lowerName = country.getCountryCode().toLowerCase(Locale.ROOT);
                            if (Checks.areEqual(lowerKeyword, lowerName)) {
                                break;
                            }
                        }
                        index++;
                    }
                    if (index >= 0) {
                        ((LoginDialogSelectCountryCodeBinding) dialog.getBinding()).selectList.scrollToPosition(index);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Shows the result of revoking the log-off. false opens a failure dialog with a
                // retry option; true clears the app's activities and opens the shop selection
                // screen.
                LogoffRevokeResultFragment fragment = (LogoffRevokeResultFragment) this.target;
                if (!(Boolean) arg) {
                    String title = fragment.getString(R.string.shop_confirm_fail);
                    String content = fragment.getString(R.string.shop_retry);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // A null title is left out of the arguments rather than stored as null;
                    // content is always stored.
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    // The left button runs this SwitchAction built from selector 24, the dialog
                    // and the fragment.
                    SwitchAction retry = new SwitchAction(24, confirmDialog, fragment);
                    confirmDialog.setLeftClickListener(() -> {
                        retry.invoke();
                        return Unit.INSTANCE;
                    });
                    confirmDialog.setRightText(fragment.getString(R.string.shop_confirm_retry));
                    // parseColor takes "#RRGGBB", so this string fixes the right button's text
                    // colour.
                    confirmDialog.setRightTextColor(Color.parseColor("#356DFF"));
                    // The dialog is shown in the parent fragment manager under the tag "onBack".
                    confirmDialog.show(fragment.getParentFragmentManager(), "onBack");
                } else {
                    // All activities are finished before the route is opened, so the new screen
                    // starts alone; the route comes from requireContext, which throws if the
                    // fragment is detached.
                    AppLifecycle.INSTANCE.finishAllActivities();
                    ServiceLocator.navigate(fragment.requireContext(), "/activity/storemanage/select_shop");
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Moves from step 1 to step 2 of the log-off flow, passing the verify token under
                // "verify_token".
                LogoffStep1Fragment step1Fragment = (LogoffStep1Fragment) this.target;
                String verifyToken = (String) arg;
                LogoffStep2Fragment fragment = new LogoffStep2Fragment();
                Bundle b = new Bundle();
                b.putString("verify_token", verifyToken);
                fragment.setArguments(b);
                // Replaces step 1 in the same container id; commitAllowingStateLoss avoids the
                // exception a normal commit throws after state has been saved, at the cost of
                // losing the change if the activity is restored.
                step1Fragment.getParentFragmentManager().beginTransaction().replace(step1Fragment.getId(), fragment).commitAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 22: {
                // Pair of checks: the first is whether the password was correct, the second
                // whether the code was correct. Each false marks its field with the warning
                // background and a message.
                ShopLogoffStep1FragmentBinding binding = (ShopLogoffStep1FragmentBinding) this.target;
                Pair pair = (Pair) arg;
                // Only error states are drawn here; a true value leaves any earlier warning on
                // screen.
                if (!(Boolean) pair.getFirst()) {
                    binding.passwordLayout.setBackgroundResource(R.drawable.shop_edit_warn_bg);
                    binding.passwordWarnTv.setText(R.string.Common_IncorrectPassword);
                    View view = binding.passwordWarnTv;
                    view.setVisibility(View.VISIBLE);
                }
                if (!(Boolean) pair.getSecond()) {
                    binding.codeLayout.setBackgroundResource(R.drawable.shop_edit_warn_bg);
                    binding.codeWarnTv.setText(R.string.shop_logoff_code_error);
                    View view2 = binding.codeWarnTv;
                    view2.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Shows the freeze state. The enum ordinal is shifted by one so that null maps to
                // -1, which together with any ordinal from 3 up ends in the default branch.
                ShopLogoffStep2FragmentBinding binding = (ShopLogoffStep2FragmentBinding) this.target;
                ShopLogoffVM.FreezeStatus status = (ShopLogoffVM.FreezeStatus) arg;
                int branch;
                if (status == null) {
                    branch = -1;
                } else {
                    branch = status.ordinal() + 1;
                }
                switch (branch) {
                    // First state: the freeze button and its text are shown and enabled, while the
                    // success view, the warning and the loading indicator are hidden.
                    case 1: {
                        View freezeSuc = binding.freezeSuc;
                        freezeSuc.setVisibility(View.GONE);
                        View freeze = binding.freeze;
                        freeze.setVisibility(View.VISIBLE);
                        binding.freeze.setEnabled(true);
                        View freezeWarn = binding.freezeWarn;
                        freezeWarn.setVisibility(View.GONE);
                        View loading = binding.loading;
                        loading.setVisibility(View.GONE);
                        binding.freezeTv.setEnabled(true);
                        binding.freezeTv.setText(BaseHeaderItem.translate("Accountmanagement.logoff.process2.text4.button"));
                        break;
                    }
                    // Second state: success is shown and both the button and the warning are
                    // hidden; the loading view and button text are left as they were.
                    case 2: {
                        View freezeSuc2 = binding.freezeSuc;
                        freezeSuc2.setVisibility(View.VISIBLE);
                        View freeze2 = binding.freeze;
                        freeze2.setVisibility(View.GONE);
                        View freezeWarn2 = binding.freezeWarn;
                        freezeWarn2.setVisibility(View.GONE);
                        break;
                    }
                    // Third state: same as the first but with the warning visible.
                    case 3: {
                        View freezeSuc3 = binding.freezeSuc;
                        freezeSuc3.setVisibility(View.GONE);
                        View freeze3 = binding.freeze;
                        freeze3.setVisibility(View.VISIBLE);
                        binding.freeze.setEnabled(true);
                        View freezeWarn3 = binding.freezeWarn;
                        freezeWarn3.setVisibility(View.VISIBLE);
                        View loading2 = binding.loading;
                        loading2.setVisibility(View.GONE);
                        binding.freezeTv.setEnabled(true);
                        binding.freezeTv.setText(BaseHeaderItem.translate("Accountmanagement.logoff.process2.text4.button"));
                        break;
                    }
                    default: {
                        // Unknown or null states go to the unreachable-branch helper; the return
                        // null follows only if that helper returns.
                        StartupHelper.throwUnreachableBranch();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Moves from step 2 to step 3, passing the task id under "task_id", after
                // reporting an event with an empty parameter map.
                LogoffStep2Fragment step2Fragment = (LogoffStep2Fragment) this.target;
                String taskId = (String) arg;
                Map<String, String> params = kotlin.collections.MapsKt.emptyMap();
                EventReporter reportService = EventReporter.Companion.loadReporter();
                // The event is sent only when a reporter can be loaded; navigation happens either
                // way.
                if (reportService != null) {
                    reportService.reportEvent("5752", "101", "002", "005", "104", params);
                }
                LogoffStep3Fragment fragment = new LogoffStep3Fragment();
                Bundle b = new Bundle();
                b.putString("task_id", taskId);
                fragment.setArguments(b);
                // Same in-place replace as step 1 to step 2, in step 2's container.
                step2Fragment.getParentFragmentManager().beginTransaction().replace(step2Fragment.getId(), fragment).commitAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 25: {
                // Opens the push-jump confirmation dialog with the jump info under "JumpShopInfo".
                MainFragment mainFragment = (MainFragment) this.target;
                PushJumpInfo info = (PushJumpInfo) arg;
                PushJumpConfirmDialog confirmDialog = new PushJumpConfirmDialog();
                confirmDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("JumpShopInfo", info)));
                // showFromContext receives requireContext, which throws if the fragment is no
                // longer attached.
                confirmDialog.showFromContext(mainFragment.requireContext());
                return Unit.INSTANCE;
            }
            case 26: {
                // Picks the catalog screen's tab after a load: 0 when any items exist, otherwise 1
                // when an error arrived and 2 when the list is simply empty.
                ManagerCatalogListVM viewModel = (ManagerCatalogListVM) this.target;
                Throwable throwable = (Throwable) arg;
                boolean hasItems = !viewModel.getCatalogItems().isEmpty();
                MutableLiveData<Integer> mutableLiveData = viewModel.getSelectedTab();
                if (hasItems) {
                    mutableLiveData.setValue(0);
                } else {
                    // A null throwable means the load succeeded, so an empty list without an error
                    // gets value 2.
                    mutableLiveData.setValue(throwable != null ? Integer.valueOf(1) : Integer.valueOf(2));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // The only case that returns the wrapped function's own result instead of
                // Unit.INSTANCE.
                return ((kotlin.jvm.functions.Function1<Integer, ?>) this.target).invoke((Integer) arg);
            }
            case 28: {
                // Passes the first added item of a selection result to the callback.
                kotlin.jvm.functions.Function1<Object, ?> callback = (kotlin.jvm.functions.Function1<Object, ?>) this.target;
                SelectResult result = (SelectResult) arg;
                // Kotlin's first throws NoSuchElementException on an empty list, so results with
                // no added items fail here.
                callback.invoke(kotlin.collections.CollectionsKt.first(result.getAddedItems()));
                return Unit.INSTANCE;
            }
            default: {
                ((McTemplateSendVM) this.target).getTemplateFound().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
