/*
 * Routes two-argument callbacks from many screens through one TwoArgFunction: each instance is
 * built with a case number and a target object, and invoke casts the target and both arguments to
 * the types that case expects and then acts on them. Most cases forward a UI event to a fragment,
 * dialog, view or view model and return UnitValue.INSTANCE. Case 0 returns an int ordering of two
 * StaffInfo, case 26 returns an updated count, and case 28 and the default case return a
 * (position, length) Pair or null. The class keeps no mutable state of its own; every effect lands
 * on the target or on objects reached through it.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.live.stream.ui.component.LiveWallPaperManageDialogComponent;
import com.eltator.admin.live.stream.ui.view.BaseStickItem;
import com.eltator.baseui.BaseMvvmActivity;
import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.common.model.BaseMediaItem;
import com.eltator.common.ui.CommonDatePickerDialog;
import com.eltator.common.ui.captcha.CaptchaDialogFragment;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeDialog;
import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.CustomerBaseInfoFragment;
import com.eltator.common.util.CountryUtils;
import com.eltator.customer.ui.dialog.AddressActionCallback;
import com.eltator.customer.ui.dialog.CustomerManageAllAddressDialog;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.customer.ui.vm.CustomerBaseInfoVM;
import com.eltator.discount.ui.edit.auto.AutoDiscountConditionFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding;
import com.eltator.framework.ui.richeditor.view.RichEditor;
import com.eltator.login.dialog.LoginSelectCountryCodeDialog;
import com.eltator.messagecenter2.model.ImagePreviewItem;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.model.MessageType;
import com.eltator.messagecenter2.model.StaffInfo;
import com.eltator.messagecenter2.model.WhatsAppsTemplate;
import com.eltator.messagecenter2.ui.ConversationFragment;
import com.eltator.messagecenter2.ui.McMediaFragmentDialog;
import com.eltator.messagecenter2.ui.catalog.CatalogProductAddFragment;
import com.eltator.messagecenter2.viewmodel.MessageListVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM;
import com.eltator.order.api.model.OrderReceiverInfo;
import com.eltator.order.api.model.draft.DraftCustomerDetail;
import com.eltator.order.api.model.draft.EditAddressDetail;
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo;
import com.eltator.order.api.state.IOrderState;
import com.eltator.order.api.state.OrderDeliveryState;
import com.eltator.order.api.state.OrderDraftState;
import com.eltator.order.api.state.OrderState;
import com.eltator.order.api.state.OrderStateAll;
import com.eltator.order.ui.BackwardOrderFragment;
import com.eltator.order.ui.ForwardOrderFragment;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.OrderDraftMainFragment;
import com.eltator.order.ui.OrderFulfillmentRequestFragment;
import com.eltator.order.ui.dialog.DraftAddressDetailFragment;
import com.eltator.order.ui.vm.BackwardOrderVM;
import com.eltator.order.ui.vm.ForwardOrderVM;
import com.eltator.order.ui.vm.JumpToAddressEditAction;
import com.eltator.order.ui.vm.OrderDraftDetailVM;
import com.eltator.order.ui.vm.OrderDraftMainVM;
import com.eltator.order.ui.vm.OrderFulfillmentRequestVM;
import com.eltator.product.api.model.Media;
import com.eltator.product.api.model.ProductMediaItem;
import com.eltator.product.api.model.SortationId;
import com.eltator.product.ui.GiftcardProductCreateFragment;
import com.eltator.product.ui.ProductEditFragment;
import com.eltator.product.ui.ProductSkuFragment;
import com.eltator.product.ui.tidy.ProductTidyTagsFragment;
import com.eltator.product.ui.tidy.TYPE;
import com.eltator.product.ui.tidy.model.BaseCheckBoxItem;
import com.eltator.product.ui.tidy.vm.ProductTidyTagsVM;
import com.eltator.product.viewmodel.ProductSkuVM;
import com.eltator.shop.setting.models.GetShopLogReq;
import com.eltator.shop.setting.ui.LogoffStep1Fragment;
import com.eltator.shop.setting.ui.log.filter.LogFilterDialog;
import com.eltator.shop.setting.ui.log.filter.vm.FilterLogVm;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * Both fields are final and set once, and together they decide which branch invoke takes and how
 * target is cast; a target whose type does not fit the chosen case fails with ClassCastException
 * at the cast.
 */
public final class CallbackDispatcher implements TwoArgFunction {
    /**
     * Case number read by invoke; values 0 to 28 have their own branches, and any other value
     * falls through to the default multi-string search.
     */
    public final int switchField;
    /**
     * Receiver for the selected case; its type differs per case, for example a Collator for case
     * 0, a char array for case 28 and a List of String for the default.
     */
    public final Object target;

    /**
     * Argument order is target first and case number second, the reverse of the field order.
     */
    public CallbackDispatcher(Object target, int switchField) {
        this.switchField = switchField;
        this.target = target;
    }

    /**
     * Arguments arrive untyped and each case unboxes them with casts, so a null where a case
     * unboxes an Integer or Boolean throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (switchField) {
            case 0: {
                // Staff order: empty nicknames first, then by first character
                Collator collator = (Collator) target;
                StaffInfo left = (StaffInfo) first;
                StaffInfo right = (StaffInfo) second;
                // Starts at -1 so an empty left nickname with a non-empty right one falls through
                // every branch and returns -1.
                int result = -1;
                if (left.getNickname().length() == 0 && right.getNickname().length() == 0) {
                    result = 0;
                } else if (left.getNickname().length() <= 0 || right.getNickname().length() != 0) {
                    // Entered only when both nicknames are non-empty, because both-empty was
                    // handled above and left-empty with right-non-empty is excluded here, so
                    // charAt(0) is in range.
                    if (left.getNickname().length() != 0 || right.getNickname().length() <= 0) {
                        char leftChar = left.getNickname().charAt(0);
                        char rightChar = right.getNickname().charAt(0);
                        // When both first characters pass isCodePointComparable the difference is
                        // the result, e.g. 'b' against 'a' gives 1 and 'a' against 'c' gives -2.
                        if (CharCompareUtils.isCodePointComparable(leftChar)
                                && CharCompareUtils.isCodePointComparable(rightChar)) {
                            result = leftChar - rightChar;
                        } else if (!CharCompareUtils.isCodePointComparable(leftChar)
                                || CharCompareUtils.isCodePointComparable(rightChar)) {
                            // Only two failing characters reach the collator; a failing left with
                            // a passing right keeps -1, so characters failing
                            // isCodePointComparable sort before those passing it.
                            if (CharCompareUtils.isCodePointComparable(leftChar)
                                    || !CharCompareUtils.isCodePointComparable(rightChar)) {
                                // Only the first character is compared, so two nicknames that
                                // share it compare equal.
                                result = collator.compare(String.valueOf(leftChar), String.valueOf(rightChar));
                            }
                        } else {
                            result = 1;
                        }
                    }
                } else {
                    result = 1;
                }
                return result;
            }
            case 1: {
                AutoDiscountConditionFragment fragment = (AutoDiscountConditionFragment) target;
                Boolean checked = (Boolean) second;
                // The new checkbox value is stored before the condition views are redrawn, so the
                // redraw sees it; the first argument is ignored.
                fragment.setNeverOver(checked);
                fragment.refreshConditionViews();
                return UnitValue.INSTANCE;
            }
            case 2: {
                AutoInputView inputView = (AutoInputView) target;
                String firstText = (String) first;
                String secondText = (String) second;
                kotlin.jvm.functions.Function2<String, String, kotlin.Unit> listener = inputView.getSelectPhoneListener();
                // The listener is optional; without one the two strings are dropped.
                if (listener != null) {
                    listener.invoke(firstText, secondText);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                BackwardOrderFragment fragment = (BackwardOrderFragment) target;
                IOrderState state = (IOrderState) second;
                List<IOrderState> tabStates = BackwardOrderFragment.Companion.getTabStates();
                // The selection is recorded on the fragment and pushed into the view model's
                // request before the refresh at the end, so the reload uses the new tab's state.
                fragment.selectedState = state;
                ((BackwardOrderVM) fragment.getViewModel()).getRequestData().resetBiz(state);
                // Looks for a Cancellable host, trying the hosting context first and then the
                // parent fragment; if neither implements it, no cancel happens.
                Object parent;
                if (fragment.getContext() instanceof Cancellable) {
                    parent = fragment.getContext();
                } else {
                    parent = fragment.getParentFragment();
                    if (!(parent instanceof Cancellable)) {
                        parent = null;
                    }
                }
                Cancellable listener = null;
                if (parent instanceof Cancellable) {
                    listener = (Cancellable) parent;
                }
                if (listener != null) {
                    ((BackwardOrderVM) fragment.getViewModel()).getRequestData().getSearchValue();
                    // The host is asked to cancel before the view model refreshes.
                    listener.cancel();
                }
                fragment.getViewModel().refresh();
                return UnitValue.INSTANCE;
            }
            case 4: {
                BaseStickItem stickItem = (BaseStickItem) target;
                int width = (Integer) first;
                int height = (Integer) second;
                // Non-positive sizes leave the item untouched.
                if (width > 0 && height > 0) {
                    // Offsets that center the item, as percentages of the layout size
                    float leftPercent = ((float) MarqueeLayoutHolder.layout.getBounds().width() - width) / 2.0F * 100.0F
                            / MarqueeLayoutHolder.layout.getBounds().width();
                    // Example: layout width 1000 and item width 200 give (1000 - 200) / 2 * 100 /
                    // 1000 = 40, so the left offset is 40 percent; the float's string form passes
                    // through formatPercent before use.
                    String left = BaseHeaderItem.formatPercent(String.valueOf(leftPercent));
                    // Same formula on heights: a layout height of 500 and an item height of 100
                    // also give 40.
                    float topPercent = (MarqueeLayoutHolder.layout.getBounds().height() - height) / 2.0F * 100.0F
                            / MarqueeLayoutHolder.layout.getBounds().height();
                    String top = BaseHeaderItem.formatPercent(String.valueOf(topPercent));
                    // Both offsets go to the item in one call, left first, then top.
                    stickItem.onDataChanged(left, top);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                CatalogProductAddFragment fragment = (CatalogProductAddFragment) target;
                int position = (Integer) first;
                // The first argument is the media index to preview and the second is ignored;
                // requireActivity throws if the fragment is not attached.
                fragment.getMediaVM().startPreview(fragment.requireActivity(), position);
                return UnitValue.INSTANCE;
            }
            case 6: {
                TwoArgFunction callback = (TwoArgFunction) target;
                Integer position = (Integer) first;
                Boolean checked = (Boolean) second;
                // The wrapped callback may be null, in which case the pair is dropped; otherwise
                // both values pass through unchanged.
                if (callback != null) {
                    callback.invoke(position, checked);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                CommonDatePickerDialog dialog = (CommonDatePickerDialog) target;
                Integer hour = (Integer) first;
                Integer minute = (Integer) second;
                // The listener receives the dialog's selected date with the picked hour and
                // minute. dismiss() is called whether or not a listener is set.
                kotlin.jvm.functions.Function5 listener = dialog.getOnTimeSelected();
                if (listener != null) {
                    listener.invoke(dialog.getSelectedYear(), dialog.getSelectedMonth(), dialog.getSelectedDay(),
                            hour, minute);
                }
                dialog.dismiss();
                return UnitValue.INSTANCE;
            }
            case 8: {
                ConversationFragment fragment = (ConversationFragment) target;
                // The first argument is the tapped message id and the second the view the preview
                // animation starts from.
                String messageId = (String) first;
                View view = (View) second;
                // Collects every previewable image in chat-list order; entries that are not
                // MessageChat are skipped.
                ArrayList<BaseMediaItem> previewItems = new ArrayList<>();
                for (Object message : ((MessageListVM) fragment.getViewModel()).getChatList()) {
                    if (message instanceof MessageChat) {
                        MessageChat chat = (MessageChat) message;
                        // Image and image-with-text messages qualify only with a non-empty
                        // attachment URL; the local copy is used when set, otherwise the remote
                        // URL.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(chat.getMessageType(), MessageType.IMAGE.INSTANCE)
                                || kotlin.jvm.internal.Intrinsics.areEqual(chat.getMessageType(), MessageType.IMAGE_TEXT.INSTANCE)) {
                            String contentAttachmentUrl = chat.getContentAttachmentUrl();
                            if (contentAttachmentUrl != null && contentAttachmentUrl.length() != 0) {
                                BaseMediaItem item = new ImagePreviewItem(chat.getId());
                                String contentAttUrlLocal = chat.getContentAttUrlLocal();
                                if (contentAttUrlLocal == null) {
                                    contentAttUrlLocal = chat.getContentAttachmentUrl();
                                }
                                item.setResourceUrl(contentAttUrlLocal);
                                previewItems.add(item);
                                // continue skips the template check for a message already added,
                                // so each message adds at most one item.
                                continue;
                            }
                        }
                        // A template message adds an item only when its parsed header has format
                        // "IMAGE" and non-null content, which becomes the item's URL.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(chat.getMessageType(), MessageType.TEMPLATE.INSTANCE)) {
                            ArrayList<WhatsAppsTemplate> templates = chat.toWhatsAppsTemplateMsg();
                            if (templates != null) {
                                WhatsAppsTemplate.Header templateHeader = WhatsAppsTemplate.Companion.getTemplateHeader(templates);
                                // With a null header the format compared is null and the test
                                // fails, so getContent() is only reached on a non-null header.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(templateHeader != null ? templateHeader.getFormat() : null, "IMAGE")
                                        && templateHeader.getContent() != null) {
                                    BaseMediaItem item = new ImagePreviewItem(chat.getId());
                                    item.setResourceUrl(templateHeader.getContent());
                                    previewItems.add(item);
                                }
                            }
                        }
                    }
                }
                // Finds the tapped message by id in the list; -1 means it had no previewable
                // image, and Math.max below then opens at 0. Example: items for ids A, B, C with B
                // tapped give position 1.
                int position = -1;
                int index = 0;
                for (BaseMediaItem item : previewItems) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ImagePreviewItem) item).getId(), messageId)) {
                        position = index;
                        break;
                    }
                    index++;
                }
                // The preview opens with a scale-up animation starting from the tapped view's full
                // bounds.
                ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(),
                        view.getHeight());
                // The preview route gets the item list, a hidden title, saving allowed and the
                // start position as extras.
                RouteBuilder request = new RouteBuilder(fragment.requireContext(), RouterUris.build("/activity/media/preview"));
                request.putSerializable("EXTRA_LIST", previewItems);
                request.putBoolean("EXTRA_HIDE_TITLE", true);
                request.putBoolean("EXTRA_SAVE_UI_ALLOW", true);
                request.putInt(Math.max(position, 0), "EXTRA_CUR_POSITION");
                // The animation bundle is attached under the router options key rather than as a
                // normal extra.
                request.withOptions(options.toBundle(), "com.sankuai.waimai.router.activity.options");
                request.start();
                return UnitValue.INSTANCE;
            }
            case 9: {
                CustomerManageAllAddressDialog dialog = (CustomerManageAllAddressDialog) target;
                View view = (View) first;
                UserProfileResponse.UserAddressDTO address = (UserProfileResponse.UserAddressDTO) second;
                // Shows the address action popup anchored at the tapped view; the flag is true
                // only for a non-default address. The first callback is an AddressActionCallback,
                // and the other two share CustomerAddressActionCallback, differing only by their
                // last argument, 0 and 1.
                AddressEditPopup.showAnchored((AddressEditPopup) dialog.getActionPopup(), view, !address.getDefault(),
                        new AddressActionCallback(dialog, address), new CustomerAddressActionCallback(dialog, address, 0),
                        new CustomerAddressActionCallback(dialog, address, 1));
                return UnitValue.INSTANCE;
            }
            case 10: {
                ForwardOrderFragment fragment = (ForwardOrderFragment) target;
                View view = (View) first;
                IOrderState state = (IOrderState) second;
                List<IOrderState> tabStates = ForwardOrderFragment.Companion.getTabStates();
                // As in case 3, the state is stored on the fragment and applied to the query
                // before refresh(true) runs.
                fragment.selectedState = state;
                ((ForwardOrderVM) fragment.getViewModel()).getQuery().applyOrderState(state);
                Object parent;
                // Same Cancellable lookup as case 3: hosting context first, then parent fragment.
                if (fragment.getContext() instanceof Cancellable) {
                    parent = fragment.getContext();
                } else {
                    parent = fragment.getParentFragment();
                    if (!(parent instanceof Cancellable)) {
                        parent = null;
                    }
                }
                Cancellable listener;
                if (parent instanceof Cancellable) {
                    listener = (Cancellable) parent;
                } else {
                    listener = null;
                }
                if (listener != null) {
                    String searchValue = ((ForwardOrderVM) fragment.getViewModel()).getQuery().getSearchKeyword();
                    // The host cancel runs before the view model refresh.
                    listener.cancel();
                }
                ((ForwardOrderVM) fragment.getViewModel()).refresh(true);
                // ForwardOrderVM keeps no order selection (its query only holds the page size),
                // so there is no selected count to mirror after the tab change.
                // Only these three tabs are tracked. ALL is matched with equals, the others by
                // identity.
                if (state.equals(OrderStateAll.ALL)) {
                    // Each tracked tab sends fixed literal arguments; any other state sends no
                    // event.
                    OrderTracker.INSTANCE.reportViewEventDefaults(view, "2870", "002", "002", "003");
                } else if (state == OrderDeliveryState.IN_STOCK) {
                    OrderTracker.INSTANCE.reportViewEventDefaults(view, "2871", "002", "002", "004");
                } else if (state == OrderState.CANCELED) {
                    OrderTracker.INSTANCE.reportViewEventDefaults(view, "2872", "002", "002", "005");
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                GiftcardProductCreateFragment fragment = (GiftcardProductCreateFragment) target;
                int position = (Integer) first;
                // Same as case 5, but through the product media view model of the gift card
                // screen.
                fragment.getProductMediaVm().startPreview(fragment.requireActivity(), position);
                return UnitValue.INSTANCE;
            }
            case 12: {
                com.tencent.mars.stn.StnLogic.ICallBack service = (com.tencent.mars.stn.StnLogic.ICallBack) target;
                int command = (Integer) first;
                byte[] payload = (byte[]) second;
                // Command id and payload reach the callback's onPush exactly as received.
                service.onPush(command, payload);
                return UnitValue.INSTANCE;
            }
            case 13: {
                LiveWallPaperManageDialogComponent component = (LiveWallPaperManageDialogComponent) target;
                boolean wasSelected = (Boolean) first;
                String wallpaperId = (String) second;
                // An empty id is ignored. The first argument is the item's state before the tap:
                // true removes the id, false appends it.
                if (wallpaperId.length() > 0) {
                    ArrayList selectedWallpapers = component.getSelectedWallpapers();
                    if (wasSelected) {
                        // ArrayList.remove(Object) drops only the first equal entry, so an id
                        // added twice is still present after one removal.
                        selectedWallpapers.remove(wallpaperId);
                        // Delete visibility is recomputed after every change to the list.
                        component.updateDeleteVisibility();
                    } else {
                        selectedWallpapers.add(wallpaperId);
                        component.updateDeleteVisibility();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                // The dialog's view model is used as a FilterLogVm; the cast fails for any other
                // type.
                BaseMvvmDialogFragment fragment = (LogFilterDialog) target;
                String firstCode = (String) first;
                String secondCode = (String) second;
                // The request held by the LiveData is changed in place and then set back, so
                // observers are notified of the new resource codes.
                MutableLiveData logRequest = ((FilterLogVm) fragment.getViewModel()).getSearchRequest();
                GetShopLogReq request = (GetShopLogReq) logRequest.getValue();
                GetShopLogReq updated = null;
                if (request != null) {
                    request.setFirstResourceCode(firstCode);
                    request.setSecondResourceCode(secondCode);
                    updated = request;
                }
                // setValue runs even when no request was held, which re-emits null; as a LiveData
                // setter it belongs on the main thread.
                logRequest.setValue(updated);
                return UnitValue.INSTANCE;
            }
            case 15: {
                LoginSelectCountryCodeDialog dialog = (LoginSelectCountryCodeDialog) target;
                String countryCode = (String) first;
                String regionCode = (String) second;
                // dismiss() runs before the callback is invoked.
                dialog.dismiss();
                // countryListener may be null, in which case the choice is dropped after the
                // dialog has closed.
                LoginSelectCountryCodeDialog.CountryCodeCallback callback = dialog.countryListener;
                if (callback != null) {
                    callback.onCountrySelected(countryCode, regionCode);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                Fragment fragment = (LogoffStep1Fragment) target;
                String captchaType = (String) first;
                String serialNo = (String) second;
                // requireContext throws if the fragment is detached, before any dialog is built.
                Context context = fragment.requireContext();
                // The captcha result goes to UiActionDispatcher case 6, together with this fragment
                // and the serial number.
                UiActionDispatcher onResult = new UiActionDispatcher(6, fragment, serialNo);
                CaptchaDialogFragment captchaDialog = new CaptchaDialogFragment();
                // The captcha dialog's arguments carry the captcha type and serial number, plus a
                // fixed scene string.
                Bundle bundle = BundleUtils.bundleOf("captchaType", captchaType, "serialNo", serialNo);
                bundle.putString("captchaScene", "BAClsActSM");
                captchaDialog.setArguments(bundle);
                // The lambda adapts the captcha id callback to UiActionDispatcher.invoke and
                // returns Unit as the Kotlin callback type requires.
                captchaDialog.setCaptchaCallback(captchaId -> {
                    onResult.invoke(captchaId);
                    return kotlin.Unit.INSTANCE;
                });
                captchaDialog.showFromContext(context);
                return UnitValue.INSTANCE;
            }
            case 17: {
                McMediaFragmentDialog dialog = (McMediaFragmentDialog) target;
                int position = (Integer) first;
                boolean checked = (Boolean) second;
                // The first argument indexes the view model's media list; an index outside it
                // throws from get.
                CatalogProductMediaVM vm = dialog.getViewModel();
                vm.getMediaItems().get(position).setChecked(checked);
                MutableLiveData<Integer> checkedCount = vm.getSelectedCount();
                // The selected count moves by one per toggle; a null count counts as 0, so
                // checking gives 1 and unchecking gives -1, and from 2 checking gives 3.
                if (checked) {
                    Integer value = checkedCount.getValue();
                    checkedCount.setValue((value != null ? value.intValue() : 0) + 1);
                } else {
                    Integer value = checkedCount.getValue();
                    checkedCount.setValue((value != null ? value.intValue() : 0) - 1);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                MessageTemplateBinder cache = (MessageTemplateBinder) target;
                String url = (String) first;
                Bitmap bitmap = (Bitmap) second;
                // Only a non-null bitmap under a non-empty URL is cached, with the URL as the key.
                if (url != null && url.length() != 0 && bitmap != null) {
                    cache.getBitmapCache().put(url, bitmap);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                BaseMvvmActivity activity = (OrderDraftDetailActivity) target;
                String firstValue = (String) first;
                String secondValue = (String) second;
                ((OrderDraftDetailVM) activity.getViewModel()).setDirty(true);
                ((OrderDraftDetailVM) activity.getViewModel()).updateButtonState();
                ((OrderDraftDetailVM) activity.getViewModel()).setPayChannel(firstValue, secondValue);
                return UnitValue.INSTANCE;
            }
            case 20: {
                OrderDraftMainFragment fragment = (OrderDraftMainFragment) target;
                View view = (View) first;
                IOrderState state = (IOrderState) second;
                List<IOrderState> tabStates = OrderDraftMainFragment.Companion.getORDER_STATE_TABS();
                // A state whose code is 0 clears the state filter (null), and any label filter is
                // dropped, so the refresh lists the whole tab without a label.
                fragment.selectedState = state;
                OrderStateHolder requestData = ((OrderDraftMainVM) fragment.getViewModel()).getPagination();
                requestData.setState(state.getCode() == 0 ? null : state);
                requestData.setLabel(null);
                fragment.getViewModel().refresh();
                // Same tracking scheme as case 10, with its own fixed arguments per tab.
                if (state.equals(OrderStateAll.ALL)) {
                    OrderTracker.INSTANCE.reportViewEventDefaults(view, "2879", "002", "003", "010");
                } else if (state == OrderDraftState.UNDONE) {
                    OrderTracker.INSTANCE.reportViewEventDefaults(view, "2880", "002", "003", "011");
                } else if (state == OrderDraftState.DONE) {
                    OrderTracker.INSTANCE.reportViewEventDefaults(view, "2881", "002", "003", "012");
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                OrderFulfillmentRequestFragment fragment = (OrderFulfillmentRequestFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // Nothing happens if the fragment is detached or the view model has no receiver
                // info.
                if (activity != null) {
                    OrderFulfillmentRequestVM vm = fragment.getViewModel();
                    OrderReceiverInfo receiver = vm.getReceiverInfo();
                    if (receiver != null) {
                        // Copies the receiver into a customer address DTO; the first three fields
                        // stay null, the mobile number fills two slots, and the boolean is true.
                        DraftCustomerDetail.UserAddressDTO address = new DraftCustomerDetail.UserAddressDTO(null, null,
                                null, receiver.getReceiverCountry(), receiver.getReceiverCountryCode(),
                                receiver.getReceiverProvince(), receiver.getReceiverProvinceCode(),
                                receiver.getReceiverCity(), receiver.getReceiverCityCode(), receiver.getReceiverArea(),
                                receiver.getReceiverAreaCode(), receiver.getReceiverAddress(),
                                receiver.getReceiverAddressAdd(), receiver.getReceiverPostcode(),
                                receiver.getReceiverMobile(), receiver.getReceiverMobile(), true,
                                receiver.getReceiverFirstName(), receiver.getReceiverLastName(), null,
                                receiver.getReceiverCompany());
                        EditAddressDetail detail = new EditAddressDetail();
                        // Buyer info is built from empty strings and id -1L; only the address
                        // carries receiver data.
                        detail.setUserInfoDTO(new OrderDraftBuyerInfo("", "", "", "", "", "", -1L));
                        detail.setUserAddress(address);
                        String mainOrderSeq = vm.getMainOrderSeq();
                        String orderSeq = vm.getOrderSeq();
                        DraftAddressDetailFragment addressFragment = new DraftAddressDetailFragment();
                        Bundle bundle = new Bundle();
                        // The flags mark a non-billing address edited from an existing order, and
                        // both order sequence numbers travel in the same bundle.
                        bundle.putBoolean("IS_BILL_ADDRESS", false);
                        bundle.putBoolean("IS_ORDER_EDIT", true);
                        bundle.putSerializable("EDIT_ADDRESS", detail);
                        bundle.putString("MAIN_ORDER_SEQ", mainOrderSeq);
                        bundle.putString("ORDER_SEQ", orderSeq);
                        addressFragment.setArguments(bundle);
                        // Saving goes to JumpToAddressEditAction built on the fulfillment view
                        // model with 1.
                        addressFragment.setSaveCallback(new JumpToAddressEditAction(vm, 1));
                        addressFragment.showFromContext(activity);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                ProductEditFragment fragment = (ProductEditFragment) target;
                int position = (Integer) first;
                // Same preview as cases 5 and 11, through the product edit screen's media view
                // model.
                fragment.getProductMediaVm().startPreview(fragment.requireActivity(), position);
                return UnitValue.INSTANCE;
            }
            case 23: {
                ProductSkuFragment fragment = (ProductSkuFragment) target;
                boolean selected = (Boolean) first;
                ProductMediaItem item = (ProductMediaItem) second;
                // Whatever the first argument, the SKU image
                // is replaced by the given item.
                ProductSkuVM vm = fragment.getViewModel();
                MutableLiveData<String> imageUrl = vm.getImageUrlLive();
                vm.setChanged(true);
                // A remote item becomes the SKU image at once, built from its resource id and
                // thumbnail; postValue delivers the URL to observers asynchronously.
                if (!item.isLocal()) {
                    String thumbnail = item.getThumbnail();
                    vm.getSku().setImage(new Media("image", item.getResourceId(), thumbnail, null, null));
                    imageUrl.postValue(thumbnail);
                } else {
                    // Local images are uploaded before the SKU gets a remote media
                    vm.getMediaUploader().cancelAll();
                    vm.getSku().setImage(null);
                    imageUrl.postValue(item.getThumbnail());
                    vm.getMediaUploader().addTask(item);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ProductTidyTagsFragment fragment = (ProductTidyTagsFragment) target;
                int position = (Integer) first;
                boolean checked = (Boolean) second;
                TYPE tidyType = fragment.getTidyType();
                // Only the PRODUCT_TAG and PRODUCT_SORTATION types act; any other type, or a
                // position outside the relevant list, does nothing.
                if (tidyType == TYPE.PRODUCT_TAG) {
                    if (position >= 0 && position < ((ProductTidyTagsVM) fragment.getViewModel()).getTagItems().size()) {
                        ArrayList tagItems = ((ProductTidyTagsVM) fragment.getViewModel()).getTagItems();
                        // The position is applied to the BaseCheckBoxItem entries only, kept in
                        // their original order.
                        ArrayList<BaseCheckBoxItem> checkBoxItems = new ArrayList<>();
                        for (Object tagItem : tagItems) {
                            if (tagItem instanceof BaseCheckBoxItem) {
                                checkBoxItems.add((BaseCheckBoxItem) tagItem);
                            }
                        }
                        String checkName = checkBoxItems.get(position).getCheckName();
                        // Checked names are inserted at index 0, so the newest pick comes first;
                        // unchecking removes the first equal name.
                        if (checked) {
                            ((ProductTidyTagsVM) fragment.getViewModel()).getCheckedTagNames().add(0, checkName);
                        } else {
                            ((ProductTidyTagsVM) fragment.getViewModel()).getCheckedTagNames().remove(checkName);
                        }
                    }
                } else if (tidyType == TYPE.PRODUCT_SORTATION && position >= 0
                        && position < ((ProductTidyTagsVM) fragment.getViewModel()).getSortationItems().size()) {
                    BaseCheckBoxItem item = (BaseCheckBoxItem) ((ProductTidyTagsVM) fragment.getViewModel()).getSortationItems().get(position);
                    if (checked) {
                        ArrayList checkedSortationIds = ((ProductTidyTagsVM) fragment.getViewModel()).getCheckedSortationIds();
                        // A checked sortation is stored at the front with its id, type and name.
                        SortationId sortationId = new SortationId();
                        sortationId.setSortationId(item.getCheckId());
                        sortationId.setSortationType(item.getCheckType());
                        sortationId.setSortationName(item.getCheckName());
                        checkedSortationIds.add(0, sortationId);
                    } else {
                        ArrayList checkedSortationIds = ((ProductTidyTagsVM) fragment.getViewModel()).getCheckedSortationIds();
                        // Removal builds a SortationId with only the id set, so which entry goes
                        // depends on SortationId.equals; ArrayList.remove drops at most one.
                        SortationId sortationId = new SortationId();
                        sortationId.setSortationId(item.getCheckId());
                        checkedSortationIds.remove(sortationId);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                ViewRichEditorBinding binding = (ViewRichEditorBinding) target;
                String title = (String) first;
                String link = (String) second;
                if (!StringUtils3.startsWith(link, "http://", false)
                        && !StringUtils3.startsWith(link, "https://", false)) {
                    link = "http://".concat(link);
                }
                Logger2.instance.debug("replaceLink: ".concat(link));
                RichEditor richEditor = binding.richEditor;
                // prepareInsert runs as its own script before insertLink.
                richEditor.runJs("javascript:RE.prepareInsert();");
                // Escape so the values cannot leave the JavaScript string literals
                String escapedLink = link.replace("\\", "\\\\").replace("'", "\\'");
                // Backslashes are doubled before quotes are escaped, since the reverse order would
                // double the backslash added for each quote. Example: it's becomes it\'s and a\b
                // becomes a\\b.
                String escapedTitle = title.replace("\\", "\\\\").replace("'", "\\'");
                richEditor.runJs("javascript:RE.insertLink('" + escapedLink + "', '" + escapedTitle + "');");
                return UnitValue.INSTANCE;
            }
            case 26: {
                SafeCollector<?> collector = (SafeCollector<?>) target;
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key<?> key = element.getKey();
                // The collector's own element is looked up under the same key; the Job key gets an
                // ancestry check, while every other key requires the very same element.
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    Job parent = null;
                    // Walk up through scope coroutines to the emitting job
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine; a ScopeCoroutine without a parent handle ends it with
                        // null.
                        if (job == collectJob || !(job instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            parent = job;
                            break;
                        }
                        kotlinx.coroutines.ChildHandle handle = ((kotlinx.coroutines.internal.ScopeCoroutine<?>) job).getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Throws when the emitting job found is not the collector's job, including
                    // when exactly one of them is null.
                    if (parent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A matching Job counts only when the collector has a job; with both null the
                    // count stays as it is.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other element differing by identity sets Integer.MIN_VALUE instead of a
                    // count.
                    count = Integer.MIN_VALUE;
                } else {
                    // An identical element adds one. Example: starting at 0, a matching dispatcher
                    // and a matching job give 2.
                    count++;
                }
                return count;
            }
            case 27: {
                SelectCountryCodeDialog dialog = (SelectCountryCodeDialog) target;
                String countryCode = (String) first;
                String regionCode = (String) second;
                // dismiss() runs before the callback is told the pick.
                dialog.dismiss();
                // The callback is optional; without it nothing more happens after dismissal.
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback = dialog.getCallback();
                if (callback != null) {
                    // The callback takes the position of the picked country (dial code and
                    // region code) in the dialog's current, possibly filtered, list.
                    List<CountryUtils.Country> countries = dialog.getViewModel().getCountryCodes();
                    for (int i = 0; i < countries.size(); i++) {
                        CountryUtils.Country country = countries.get(i);
                        // Dial code and region code must both match, since several countries can
                        // share a dial code; the first match wins, and no match means no call.
                        if (country.getDialCode().equals(countryCode) && country.getCountryCode().equals(regionCode)) {
                            callback.invoke(i);
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                char[] chars = (char[]) target;
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                // Finds the first character from the array at or after startIndex, case-sensitive.
                // Example: chars ',' and ';' with text a;b from 0 give (1, 1); no hit gives null.
                int index = kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, false);
                Object result = null;
                if (index >= 0) {
                    Integer position = index;
                    Integer length = 1;
                    result = new Pair<>(position, length);
                }
                return result;
            }
            default: {
                // target holds the strings to search for; the text and the start index come from
                // the arguments.
                List<String> strings = (List<String>) target;
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                Pair<Integer, String> match;
                // Every path assigns match; break search leaves the block as soon as a position
                // matches.
                search: {
                    if (strings.size() == 1) {
                        int size = strings.size();
                        if (size == 0) {
                            throw new java.util.NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String single = strings.get(0);
                        // Exact, case-sensitive search from startIndex; e.g. "ab" in "xabab" from
                        // 2 gives (3, "ab").
                        int index = kotlin.text.StringsKt.indexOf(text, single, startIndex, false);
                        if (index >= 0) {
                            Integer position = index;
                            match = new Pair<>(position, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is treated as 0. The range runs up to and including
                        // text.length(), so only an empty string can match at the very end, and a
                        // start past the length gives an empty range and null.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(startIndex, text.length());
                        boolean isString = text instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        // A String is matched with String.regionMatches; other CharSequences use
                        // the Kotlin helper with ignoreCase false, the same case-sensitive test.
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the list is tried in order and the first
                                    // string that matches wins, not the longest: with "ab" before
                                    // "abc" and text xabc, position 1 yields "ab".
                                    Iterator<String> iterator = strings.iterator();
                                    String found = null;
                                    while (iterator.hasNext()) {
                                        String candidate = iterator.next();
                                        if (candidate.regionMatches(0, (String) text, startIndex, candidate.length())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        Integer position = startIndex;
                                        match = new Pair<>(position, found);
                                        break search;
                                    }
                                    // Stops after testing the last index; no string matches from
                                    // the start onward.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator<String> iterator = strings.iterator();
                                String found = null;
                                while (iterator.hasNext()) {
                                    String candidate = iterator.next();
                                    if (kotlin.text.StringsKt.regionMatches(candidate, 0, text, startIndex, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    Integer position = startIndex;
                                    match = new Pair<>(position, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                Object result = null;
                // The match is reduced to (position, matched length); in the example above that is
                // (1, 2).
                if (match != null) {
                    Object position = match.getFirst();
                    Integer length = match.getSecond().length();
                    result = new Pair<>(position, length);
                }
                return result;
            }
        }
    }
}
