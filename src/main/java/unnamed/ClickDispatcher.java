/*
 * Multiplexes many unrelated click handlers through one View.OnClickListener: the type chosen at
 * construction selects a branch of onClick, and target holds the object that branch casts and acts
 * on. Branches dismiss dialogs, toggle widgets, copy text to the clipboard, report tracking
 * events, route to other screens, or validate live-stream settings before continuing. Each branch
 * assumes target has the class it casts to, so pairing a type with the wrong object fails with a
 * ClassCastException only when the view is clicked. Types 0 to 28 have their own case; any other
 * value takes the default multi-select confirm branch.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.admin.live.api.http.model.LiveOrderSetting;
import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.databinding.FragmentLiveUnbindBinding;
import com.eltator.admin.live.create.ui.LiveRecordFragment;
import com.eltator.admin.live.create.ui.LiveSettingFragment;
import com.eltator.admin.live.create.ui.dialog.LiveSettingDialog;
import com.eltator.admin.live.create.ui.dialog.TimeSelectFragment;
import com.eltator.admin.live.create.vm.LiveSettingVM;
import com.eltator.admin.live.product.databinding.LiveProductAddDialogBinding;
import com.eltator.admin.live.product.databinding.LiveProductSelectItemBinding;
import com.eltator.admin.live.product.ui.LiveProductAddFragment;
import com.eltator.admin.live.product.ui.dialog.LiveProductAddDialog;
import com.eltator.admin.live.product.ui.widget.KeywordsEdit;
import com.eltator.baseui.BaseActivity;
import com.eltator.baseui.util.Op;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.common.ui.MenuPopupDialog;
import com.eltator.discount.databinding.DiscountMcFilterDialogBinding;
import com.eltator.discount.ui.dialog.select.McDiscountFilterDialog;
import com.eltator.discount.ui.dialog.select.McDiscountMoreActDialog;
import com.eltator.discount.ui.model.DiscountType;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.richeditor.view.dialog.InsertLinkDialog;
import com.eltator.home.model.HotSellRank;
import com.eltator.home.ui.HomeNoPrivilegeFragment;
import com.eltator.home.ui.MainActivity;
import com.eltator.live.product.api.model.LiveProductModel;
import com.eltator.mediaplayer.MediaPlayerView;
import com.eltator.mediaplayer.databinding.FragmentMediaPlayerBinding;
import com.eltator.messagecenter2.api.ConversationPlatform;
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity;
import com.eltator.messagecenter2.model.MessageChannel;
import com.eltator.messagecenter2.model.TemplateMessage;
import com.eltator.messagecenter2.ui.GuestFragment;
import com.eltator.messagecenter2.ui.McMediaFragmentDialog;
import com.eltator.messagecenter2.ui.MessageSettingsActivity;
import com.eltator.messagecenter2.viewmodel.MessageSettingsVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM;
import com.eltator.product.ui.ProductMediaPreviewActivity;
import com.eltator.scan.target34demo.MultiSelectDialog;
import com.eltator.scan.target34demo.MultiSelectVm;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Branch selector for onClick, fixed for the listener's lifetime; values outside 0–28 fall to
     * the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch works on, such as a fragment, dialog, binding, model or callback;
     * its class must match what that branch casts to.
     */
    public final Object target;

    // Always dispatches to the preview-close handler, whatever index is passed.
    public ClickDispatcher(MediaPreviewPagerAdapter adapter, int type) {
        this.type = 25;
        this.target = adapter;
    }

    /**
     * Every case ends with return, so exactly one branch runs per click and none falls through.
     */
    @Override
    public final void onClick(View v) {
        // Only case 6 uses this; it stays null unless the view's tag is an Integer.
        Number num = null;
        switch (type) {
            case 0:
                {
                    GuestFragment fragment = (GuestFragment) this.target;
                    fragment.getViewModel().sendInvite(fragment.getConversationId());
                    return;
                }
            case 1:
                ((HomeNoPrivilegeFragment) this.target).getViewModel().refreshPermission();
                return;
            case 2:
                {
                    HotSellRank rank = (HotSellRank) this.target;
                    Context context = v.getContext();
                    // The ranking page opens only when the click context resolves to a
                    // FragmentActivity, while the tracking event below is reported either way.
                    FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                    if (activity != null) {
                        RouteBuilder3 builder = new RouteBuilder3(activity, "/fragment/datacenter/product/ranking");
                        builder.putExtra("extras_period_type", rank.getPeriodType());
                        builder.navigate();
                    }
                    ETrackSdkModule.INSTANCE.reportViewEventDefaults(v, "2852", "001", "004", "010");
                    return;
                }
            case 3:
                {
                    BaseActivity activity = (InboxSearchMsgActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 4:
                ((InsertLinkDialog) this.target).dismiss();
                return;
            case 5:
                {
                    KeywordsEdit edit = (KeywordsEdit) this.target;
                    // The property type is computed from the current keywords and shown as a
                    // warning on every click, while the add callback runs only when that type
                    // reports valid and a callback is set.
                    LiveProductModel.PropertyType propertyType = edit.getPropertyType(edit.getKeywords());
                    edit.showPropertyWarning(propertyType, null);
                    if (propertyType.getValid()) {
                        kotlin.jvm.functions.Function1<String, kotlin.Unit> listener = edit.getOnClickAdd();
                        if (listener != null) {
                            listener.invoke(edit.getKeywords());
                        }
                    }
                    return;
                }
            case 6:
                {
                    kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) this.target;
                    Object tag = v.getTag();
                    // Only an Integer tag is forwarded: a tag of 3 invokes the listener with 3,
                    // while a String tag "3" or no tag does nothing.
                    if (tag instanceof Integer) {
                        num = (Integer) tag;
                    }
                    if (num != null) {
                        listener.invoke(num.intValue());
                    }
                    return;
                }
            case 7:
                {
                    FooterItem item = (FooterItem) this.target;
                    // Toggles the footer item in the filter manager's shared singleton instance,
                    // so the change is visible to everything else reading that instance.
                    com.eltator.messagecenter2.select.ConversationFilterManager.Companion.getInstance().toggleItem(item);
                    return;
                }
            case 8:
                {
                    FragmentLiveUnbindBinding binding = (FragmentLiveUnbindBinding) this.target;
                    Context context = v.getContext();
                    // The copied text is whatever the link TextView currently shows, stored as a
                    // plain-text clip that replaces the previous primary clip.
                    String link = binding.linkTv.getText().toString();
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("exampleclip", link));
                    ToastUtils.show(R.string.appLive_noChannel_copy1);
                    return;
                }
            case 9:
                {
                    LiveProductAddDialog dialog = (LiveProductAddDialog) this.target;
                    Fragment fragment = dialog.getChildFragmentManager().findFragmentById(R.id.liveProductAddFragment);
                    // With nothing entered in the embedded add fragment the dialog closes at once;
                    // otherwise a confirmation is shown and the dialog closes only if the user
                    // confirms.
                    if (!((LiveProductAddFragment) fragment).hasContent()) {
                        dialog.dismiss();
                    } else {
                        LiveProductAddDialogBinding binding = dialog.getBinding();
                        String title = dialog.requireContext().getString(R.string.app_back);
                        String content = dialog.requireContext().getString(R.string.app_sureOut);
                        // The confirm action closes the outer add dialog, not the confirmation
                        // dialog.
                        kotlin.jvm.functions.Function0<kotlin.Unit> action = () -> {
                            dialog.dismiss();
                            return kotlin.Unit.INSTANCE;
                        };
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        // The title goes into the arguments only when the string lookup returned
                        // non-null, while content is always set.
                        if (title != null) {
                            bundle.putString("title", title);
                        }
                        bundle.putString("content", content);
                        confirmDialog.setArguments(bundle);
                        confirmDialog.setOnConfirm(action);
                        confirmDialog.setLeftText(dialog.requireContext().getString(R.string.Common_Cancel));
                        confirmDialog.setConfirmText(dialog.requireContext().getString(R.string.app_back1));
                        confirmDialog.setConfirmTextColor(Color.parseColor("#F86140"));
                        confirmDialog.showDialog(dialog.requireContext());
                    }
                    return;
                }
            case 10:
                ((LiveProductSelectItemBinding) this.target).cbEdit.toggle();
                return;
            case 11:
                {
                    LiveRecordFragment fragment = (LiveRecordFragment) this.target;
                    Context context = v.getContext();
                    // The time picker opens only when the view sits in a FragmentActivity, and it
                    // is hosted in the record fragment's child fragment manager.
                    if (ActivityUtils.findFragmentActivity(context) != null) {
                        TimeSelectFragment timeSelectFragment = new TimeSelectFragment();
                        timeSelectFragment.setDateSelectCallback(date -> {
                            // On a chosen date the view model stores it and reloads all data for
                            // that date's type and start/end range; with no view model the choice
                            // is ignored.
                            com.eltator.admin.live.create.vm.LiveRecordVM vm = fragment.getViewModel2();
                            if (vm != null) {
                                vm.setSelectedDate(date);
                                vm.refreshAllData(new com.eltator.admin.live.create.ui.TimeSelectDTO(date.getDateType(), date.getStartTime(), date.getEndTime()));
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                        timeSelectFragment.show(fragment.getChildFragmentManager(), "");
                    }
                    return;
                }
            case 12:
                ((LiveSettingDialog) this.target).dismiss();
                return;
            case 13:
                {
                    LiveSettingFragment fragment = (LiveSettingFragment) this.target;
                    // Value written to the error LiveData fields when validation fails.
                    Integer integer = 1;
                    CharSequence title = ((LiveSettingVM) fragment.getViewModel()).getTitle().getValue();
                    // Continues only with a non-blank title and a selection count that is not
                    // zero; a null count is treated as acceptable here.
                    if (title != null && !StringsKt.isBlank(title)) {
                        Integer count = ((LiveSettingVM) fragment.getViewModel()).getSelectionCount().getValue();
                        if (count == null || count.intValue() != 0) {
                            // The title limit is measured in UTF-8 bytes, not characters: 100
                            // characters of three bytes each give 300 bytes, above 254, so an
                            // error toast is shown and nothing proceeds.
                            byte[] bytes = String.valueOf(((LiveSettingVM) fragment.getViewModel()).getTitle().getValue()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                            if (bytes.length > 254) {
                                String message = fragment.requireContext().getString(R.string.app_error5);
                                ToastUtils.showError(message, 0, 6);
                                return;
                            }
                            LiveOrderSetting orderSetting = LiveCreateSettingManager.INSTANCE.getOrderSetting();
                            // The expiry check applies only when the order setting has stock
                            // locking on; an expiry time at or before the current millisecond time
                            // blocks the action with an error toast.
                            if (orderSetting != null ? Intrinsics.areEqual(orderSetting.getLockStock(), Boolean.TRUE) : false) {
                                LiveOrderSetting currentSetting = LiveCreateSettingManager.INSTANCE.getOrderSetting();
                                if (currentSetting != null) {
                                    Number salesStockLockExpireTime = currentSetting.getSalesStockLockExpireTime();
                                    if (salesStockLockExpireTime != null
                                            && salesStockLockExpireTime.longValue() <= System.currentTimeMillis()) {
                                        String message = AppContextHolder.get().getString(R.string.app_timeReason);
                                        ToastUtils.showError(message, 0, 6);
                                        return;
                                    }
                                }
                            }
                            // Setting mode 2 updates the existing live session identified by the
                            // stored medium sales id, passing a LiveSettingAction2 for the result,
                            // and does nothing if that id is null; any other mode opens the live
                            // creation page.
                            if (fragment.settingMode == 2) {
                                String liveId = LiveCreateSettingManager.INSTANCE.getMediumSalesId();
                                if (liveId != null) {
                                    ((LiveSettingVM) fragment.getViewModel()).updateSetting(fragment.getPlatform(), liveId, new LiveSettingAction2(fragment, 2));
                                }
                                return;
                            }
                            fragment.openLiveCreatePage();
                            return;
                        }
                    }
                    // Reached when the title is blank or the count is zero; each failing condition
                    // sets its own error flag, so both can be set in one click, while a null count
                    // sets neither.
                    CharSequence currentTitle = ((LiveSettingVM) fragment.getViewModel()).getTitle().getValue();
                    if (currentTitle == null || StringsKt.isBlank(currentTitle)) {
                        ((LiveSettingVM) fragment.getViewModel()).getTitleError().setValue(integer);
                    }
                    Integer currentCount = ((LiveSettingVM) fragment.getViewModel()).getSelectionCount().getValue();
                    if (currentCount != null && currentCount.intValue() == 0) {
                        ((LiveSettingVM) fragment.getViewModel()).getSelectionError().setValue(integer);
                    }
                    return;
                }
            case 14:
                {
                    LiveSettingOrderAdapter adapter = (LiveSettingOrderAdapter) this.target;
                    // Passes the view model's current expire time to the time-changed callback;
                    // that value may be null if the LiveData holds none.
                    adapter.getOnTimeChanged().invoke(adapter.getViewModel().getExpireTime().getValue());
                    return;
                }
            case 15:
                ((LivePdSettingBinder) this.target).getListener().invoke();
                return;
            case 16:
                {
                    MainActivity activity = (MainActivity) this.target;
                    MarqueeGuideService service = ServiceLocator.getService(MarqueeGuideService.class);
                    // With no MarqueeGuideService registered the click does nothing.
                    if (service != null) {
                        service.showSelectShopMoreDialog(activity);
                    }
                    return;
                }
            case 17:
                {
                    McDiscountFilterDialog dialog = (McDiscountFilterDialog) this.target;
                    // Checked discount types are collected in the fixed order amount, percent,
                    // buy-X-give-Y, free shipping: with only amount and free shipping checked the
                    // list is [FIXED_AMOUNT, FREE_SHIPPING]. An empty list is still delivered, and
                    // the dialog closes whether or not a listener is set.
                    ArrayList<DiscountType> list = new ArrayList<>();
                    if (((DiscountMcFilterDialogBinding) dialog.getBinding()).cbAmount.isChecked()) {
                        list.add(DiscountType.FIXED_AMOUNT);
                    }
                    if (((DiscountMcFilterDialogBinding) dialog.getBinding()).cbPercent.isChecked()) {
                        list.add(DiscountType.PERCENTAGE);
                    }
                    if (((DiscountMcFilterDialogBinding) dialog.getBinding()).cbBuyXGiveY.isChecked()) {
                        list.add(DiscountType.BUY_X_FREE_Y);
                    }
                    if (((DiscountMcFilterDialogBinding) dialog.getBinding()).cbFreeSend.isChecked()) {
                        list.add(DiscountType.FREE_SHIPPING);
                    }
                    kotlin.jvm.functions.Function1<? super ArrayList<DiscountType>, kotlin.Unit> listener = dialog.onFilterConfirm;
                    if (listener != null) {
                        listener.invoke(list);
                    }
                    dialog.dismiss();
                    return;
                }
            case 18:
                {
                    CatalogProductMediaVM vm = ((McMediaFragmentDialog) this.target).getViewModel();
                    // Removes every checked media item except the ADD entry, which stays even when
                    // checked, then clears the selection state.
                    vm.getMediaItems().removeIf(item -> item.getType() != com.eltator.product.api.model.MediaType.ADD && item.isChecked());
                    vm.resetSelection();
                    return;
                }
            case 19:
                ((ProductMediaDelegate) this.target).getClickAction().invoke();
                return;
            case 20:
                {
                    TemplateMessage.Message.Attachment.Payload.Element element = (TemplateMessage.Message.Attachment.Payload.Element) this.target;
                    String imageUrl = element.getImageUrl();
                    // The preview opens only for a non-null, non-blank image URL.
                    if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                        MessageTemplateBinder.Launcher.openMediaPreview(v.getContext(), element.getImageUrl(), v);
                    }
                    return;
                }
            case 21:
                {
                    TemplateMessage.ButtonModel model = (TemplateMessage.ButtonModel) this.target;
                    // Postback buttons only show a toast, web_url buttons open their URL when it
                    // is non-blank, and any other button type does nothing.
                    if (Intrinsics.areEqual(model.getType(), "postback")) {
                        String message = AppContextHolder.get().getString(R.string.Message_customerClickToast);
                        ToastUtils.show(message, 0, 6);
                    } else if (Intrinsics.areEqual(model.getType(), "web_url")) {
                        String url = model.getUrl();
                        if (url != null && !StringsKt.isBlank(url)) {
                            Context context = v.getContext();
                            MessageTemplateBinder.Launcher.openLink(context, model.getUrl());
                        }
                    }
                    return;
                }
            case 22:
                {
                    // The dialog needs a FragmentActivity's support fragment manager, resolved
                    // from the FrameLayout's context; without one nothing is shown.
                    FragmentActivity activity = ActivityUtils.findFragmentActivity(((FrameLayout) this.target).getContext());
                    if (activity != null) {
                        new McDiscountMoreActDialog().show(activity.getSupportFragmentManager(), "");
                    }
                    return;
                }
            case 23:
                ((FragmentMediaPlayerBinding) this.target).playerView.scheduleHide(false);
                return;
            case 24:
                ((MediaPlayerView) this.target).scheduleHide(true);
                return;
            case 25:
                {
                    // The adapter's owner is the activity the clicked view lives in.
                    android.app.Activity owner = ActivityUtils.findActivity(v.getContext());
                    if (owner != null) {
                        // The resolved activity is cast to ProductMediaPreviewActivity, so this
                        // branch must only be wired to views inside that screen.
                        BaseActivity activity = (ProductMediaPreviewActivity) owner;
                        activity.finish();
                    }
                    return;
                }
            case 26:
                {
                    MenuPopupDialog dialog = (MenuPopupDialog) this.target;
                    // Runs the dismiss callback here, then clears it before dismiss(), so the
                    // dialog no longer holds it when it closes.
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = dialog.getDismissCallback();
                    if (action != null) {
                        action.invoke();
                    }
                    dialog.setDismissCallback(null);
                    dialog.dismiss();
                    return;
                }
            case 27:
                {
                    MessageChannel channel = (MessageChannel) this.target;
                    // The Online platform opens the general conversation list with no extras;
                    // every other platform opens the second list with the channel id, name and
                    // platform attached.
                    if (Intrinsics.areEqual(channel.getPlatform(), ConversationPlatform.Online.INSTANCE)) {
                        new RouteBuilder2(v.getContext(), RoutePaths.resolve("/activity/message/conversation_list")).navigate();
                    } else {
                        RouteBuilder2 builder = new RouteBuilder2(v.getContext(), RoutePaths.resolve("/activity/message/conversation_list2"));
                        builder.putString("CHANNEL_ID", channel.getChannelId());
                        builder.putString("CHANNEL_NAME", channel.getChannelName());
                        builder.putExtra("PLATFORM", channel.getPlatform());
                        builder.navigate();
                    }
                    return;
                }
            case 28:
                {
                    MessageSettingsActivity activity = (MessageSettingsActivity) this.target;
                    ((MessageSettingsVM) activity.getViewModel()).fetchAdviceSettings();
                    return;
                }
            default:
                {
                    MultiSelectDialog dialog = (MultiSelectDialog) this.target;
                    // The callback and dismissal happen only when the view model returns a
                    // selected pair of resource codes, passed as first then second; a null pair
                    // leaves the dialog open.
                    Pair<String, String> pair = ((MultiSelectVm) dialog.getViewModel()).getSelectedResourceCodes();
                    if (pair != null) {
                        CallbackDispatcher listener = dialog.getCallback();
                        if (listener != null) {
                            listener.invoke(pair.getFirst(), pair.getSecond());
                        }
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }

    /**
     * General constructor: stores the branch index and its target as given, unlike the adapter
     * overload above.
     */
    public ClickDispatcher(Object savedCaller, int type) {
        this.type = type;
        this.target = savedCaller;
    }
}
