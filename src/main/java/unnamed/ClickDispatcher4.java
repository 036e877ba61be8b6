/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the int type fixed
 * at construction picks a case in onClick, and target is cast to the type that case expects. Each
 * case casts target once, acts on it or on the clicked view, and returns. A type paired with the
 * wrong target therefore fails with a ClassCastException only when the click happens. Types
 * outside 0 to 28 fall to the default case, which opens the conversation screen. The sales channel
 * case shares its last step, applySelection, between the direct path and the confirm-dialog path.
 * Both fields are final and onClick changes no state, so one instance can serve repeated clicks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.component.AdjustScreenComponent;
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent;
import com.eltator.admin.live.stream.ui.component.CloseLiveFragment;
import com.eltator.analysis.model.RealtimeEntranceAndReport;
import com.eltator.common.databinding.CommonSelectFragmentBinding;
import com.eltator.common.ui.CheckedMenuPopupDialog;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.common.ui.CommonTimePickerDialog;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.common.ui.address.CommonAddressFragment;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.common.view.CommonInputBar;
import com.eltator.configurationcenter.bean.AbTestConfig;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.login.api.model.AccountCacheInfo;
import com.eltator.login.api.model.AddAccountInfo;
import com.eltator.messagecenter2.databinding.Mc2DialogProductSelectListBinding;
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductSelectBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductAddDialog;
import com.eltator.messagecenter2.model.ConversationItem;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.model.MsgSendErrCode;
import com.eltator.messagecenter2.model.MsgSendErrCodeKt;
import com.eltator.messagecenter2.view.ConversationCountDownView;
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder;
import com.eltator.order.api.state.IOrderState;
import com.eltator.order.api.state.OrderInspectionType;
import com.eltator.order.api.state.OrderReturnFundState;
import com.eltator.order.api.state.OrderReturnGoodsState;
import com.eltator.order.api.state.OrderReturnState;
import com.eltator.order.ui.BackwardOrderFragment;
import com.eltator.order.ui.dialog.OrderFilterDialog;
import com.eltator.order.ui.vm.BackwardOrderVM;
import com.eltator.product.api.model.PublishedScope;
import com.eltator.product.ui.AddSalesChannelDialog;
import com.eltator.product.ui.AddSalesChannelType;
import com.eltator.product.ui.ChooseMediaDialog;
import com.eltator.product.viewmodel.ProductMediaVM;
import com.eltator.shop.setting.models.ConnectDomainRsp;
import com.eltator.shop.setting.ui.domain.ConnectDomainErrorFragment;
import com.eltator.shopmanage.api.model.ShopInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Shared click listener; {@code type} selects the action performed on {@code target}.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Case selector read by onClick; it is fixed for the lifetime of the listener.
     */
    public final int type;
    /**
     * Object the chosen case acts on. The runtime type it must have differs per case and is
     * checked only by the cast at click time.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public ClickDispatcher4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every case ends with return, so exactly one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Swaps the search layout for the search bar: the bar becomes visible and the
                // layout is set to GONE, so it takes no space in layout.
                CommonSelectFragmentBinding selectBinding = (CommonSelectFragmentBinding) obj;
                View searchBar = selectBinding.searchBar;
                searchBar.setVisibility(View.VISIBLE);
                View searchLayout = selectBinding.searchLayout;
                searchLayout.setVisibility(View.GONE);
                return;
            case 1:
                ((AbsSelectVM) ((AbsSelectFragment) obj).getViewModel()).refresh(3);
                return;
            case 2:
                ProductImageHolder productImageHolder = (ProductImageHolder) obj;
                ProductMediaVM mediaVM = productImageHolder.getViewModel();
                // Room left under a cap of 502 media items. For example, with 470 already added
                // remain is 32, and with 100 added it is 402.
                int remain = 502 - mediaVM.getMediaCount();
                int maxSelect = 40;
                String string;
                // Chooses the hint text. When more than 40 slots remain, the per-pick limit of 40
                // is the binding one and is shown. Otherwise the total cap of 502 is shown.
                if (remain > 40) {
                    string = AppContextHolder.getAppContext().getString(R.string.product_upload_image_limit, 40);
                } else {
                    string = AppContextHolder.getAppContext().getString(R.string.product_image_count_limit, 502);
                }
                Context context = view.getContext();
                int remainNow = 502 - mediaVM.getMediaCount();
                // Applies the same cap to the picker count: 402 remaining gives 40, and 32
                // remaining gives 32.
                int selectable = remainNow <= 40 ? remainNow : maxSelect;
                // The picker reports its result through the view model's mediaPickListener, so
                // this case never adds media itself.
                new ChooseMediaDialog(selectable, string, true, mediaVM.mediaPickListener).showFromContext(context);
                return;
            case 3:
                AddSalesChannelDialog addSalesChannelDialog = (AddSalesChannelDialog) obj;
                // Only DELETE asks for confirmation first; every other channel type applies the
                // selection at once.
                if (addSalesChannelDialog.getChannelType() == AddSalesChannelType.DELETE) {
                    String title = addSalesChannelDialog.getString(R.string.product_delete_sales_channel_title);
                    String content = addSalesChannelDialog.getString(R.string.product_delete_sales_channel_content);
                    // Confirming the delete applies the selection as the other channel types do.
                    Function0<Unit> confirmClickHandler = () -> {
                        applySelection(addSalesChannelDialog);
                        return Unit.INSTANCE;
                    };
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // The title is optional in the bundle; content is always written, even when it
                    // is null.
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    // The left button is the one bound to applying the selection; other dismissal
                    // paths leave the channels unchanged.
                    confirmDialog.setLeftClickListener(confirmClickHandler);
                    confirmDialog.showFromContext(addSalesChannelDialog.requireContext());
                } else {
                    applySelection(addSalesChannelDialog);
                }
                return;
            case 4:
                ((AdjustScreenComponent) obj).dismiss();
                return;
            case 5:
                // Each step of this chain may be null, and any null ends the click without opening
                // a page.
                AbTestConfig.SwitchInfo info = ((RealtimeEntranceAndReport) obj).getInfo();
                if (info != null) {
                    String autoDominUrl = info.getAutoDominUrl();
                    if (autoDominUrl != null) {
                        MarqueeGuideService shopSessionService = ServiceLocator.provide(MarqueeGuideService.class);
                        if (shopSessionService != null) {
                            ShopInfo currentShop = shopSessionService.getCurrentShop();
                            if (currentShop != null) {
                                String handleDomain = currentShop.getHandleDomain();
                                if (handleDomain != null) {
                                    // Replaces every "*" in the configured URL with the shop's
                                    // handle domain. For example, "*-shop" with handle "abc" gives
                                    // "abc-shop".
                                    String url = StringsKt.replace(autoDominUrl, "*", handleDomain, false);
                                    WebNavigator webNavigator = WebNavigator.INSTANCE;
                                    Context context2 = view.getContext();
                                    webNavigator.openWebPage(context2, url, null, null, null);
                                }
                            }
                        }
                    }
                }
                return;
            case 6:
                AutoInputView autoInputView = (AutoInputView) obj;
                // The close listener runs before the view is hidden, so it still sees the view
                // visible.
                kotlin.jvm.functions.Function0<kotlin.Unit> closeListener = autoInputView.getCloseListener();
                if (closeListener != null) {
                    closeListener.invoke();
                }
                View root = autoInputView.getBinding().getRoot();
                root.setVisibility(View.GONE);
                return;
            case 7:
                BackwardOrderFragment backwardOrderFragment = (BackwardOrderFragment) obj;
                List<IOrderState> tabStates = BackwardOrderFragment.Companion.getTabStates();
                String returnOrderTitle = backwardOrderFragment.getString(R.string.Order_ReturnOrderStatus);
                // Every enum constant becomes an option of the group. The request data supplies
                // the filter now applied, and the fragment's selectedState supplies the checked
                // entries.
                List returnOrderStates = ArraysKt.toList(OrderReturnState.values());
                List<OrderReturnState> orderReturnState = ((BackwardOrderVM) backwardOrderFragment.getViewModel()).getRequestData()
                        .getOrderReturnState();
                // selectedState is wrapped into a list and filtered to OrderReturnState. States of
                // other kinds are kept out of this group, and the next three groups repeat the
                // same filtering for their own types.
                Iterable selectedIterable = ListUtils2.listOf(backwardOrderFragment.selectedState);
                ArrayList checkedReturnOrder = new ArrayList<>();
                for (Object state : selectedIterable) {
                    if (state instanceof OrderReturnState) {
                        checkedReturnOrder.add(state);
                    }
                }
                OrderFilterDialog.Group<OrderStateFilterItem> returnOrderGroup = new OrderStateFilterGroup(returnOrderTitle,
                        returnOrderStates, orderReturnState, checkedReturnOrder)
                        .onDone(new BackwardOrderCallback(backwardOrderFragment, 1));
                String returnGoodsTitle = backwardOrderFragment.getString(R.string.Order_ReturnStatus);
                List returnGoodsStates = ArraysKt.toList(OrderReturnGoodsState.values());
                List<OrderReturnGoodsState> orderReturnGoodsState = ((BackwardOrderVM) backwardOrderFragment.getViewModel()).getRequestData()
                        .getOrderReturnGoodsState();
                Iterable selectedIterable1 = ListUtils2.listOf(backwardOrderFragment.selectedState);
                ArrayList checkedReturnGoods = new ArrayList<>();
                for (Object state : selectedIterable1) {
                    if (state instanceof OrderReturnGoodsState) {
                        checkedReturnGoods.add(state);
                    }
                }
                OrderFilterDialog.Group<OrderStateFilterItem> returnGoodsGroup = new OrderStateFilterGroup(returnGoodsTitle,
                        returnGoodsStates, orderReturnGoodsState, checkedReturnGoods)
                        .onDone(new BackwardOrderCallback(backwardOrderFragment, 2));
                String refundTitle = backwardOrderFragment.getString(R.string.Order_RefundStatus);
                List refundStates = ArraysKt.toList(OrderReturnFundState.values());
                List<OrderReturnFundState> orderReturnFundState = ((BackwardOrderVM) backwardOrderFragment.getViewModel()).getRequestData()
                        .getOrderReturnFundState();
                Iterable selectedIterable2 = ListUtils2.listOf(backwardOrderFragment.selectedState);
                ArrayList checkedRefund = new ArrayList<>();
                for (Object state : selectedIterable2) {
                    if (state instanceof OrderReturnFundState) {
                        checkedRefund.add(state);
                    }
                }
                OrderFilterDialog.Group<OrderStateFilterItem> refundGroup = new OrderStateFilterGroup(refundTitle,
                        refundStates, orderReturnFundState, checkedRefund)
                        .onDone(new BackwardOrderCallback(backwardOrderFragment, 3));
                String inspectionTitle = backwardOrderFragment.getString(R.string.Order_ProductInspectionStatus);
                // Built with ArraysKt.asList, unlike the other three groups, which use ArraysKt.toList.
                List inspectionTypes = ArraysKt.asList(OrderInspectionType.values());
                List<OrderInspectionType> orderInspectionType = ((BackwardOrderVM) backwardOrderFragment.getViewModel()).getRequestData()
                        .getOrderInspectionType();
                Iterable selectedIterable3 = ListUtils2.listOf(backwardOrderFragment.selectedState);
                ArrayList checkedInspection = new ArrayList<>();
                for (Object state : selectedIterable3) {
                    if (state instanceof OrderInspectionType) {
                        checkedInspection.add(state);
                    }
                }
                // The groups are passed to the dialog in this order: return order, return goods,
                // refund, inspection.
                ArrayList groups = CollectionsKt.arrayListOf(new OrderFilterDialog.Group[]{returnOrderGroup, returnGoodsGroup, refundGroup,
                        new OrderStateFilterGroup(inspectionTitle, inspectionTypes, orderInspectionType, checkedInspection)
                                .onDone(new BackwardOrderCallback(backwardOrderFragment, 4))});
                // No payment options are offered, but the "pays" key is still given an empty list.
                EmptyList pays = EmptyList.INSTANCE;
                BackwardOrderCallback onDone = new BackwardOrderCallback(backwardOrderFragment, 5);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("ui", groups);
                bundle2.putParcelableArrayList("pays", new ArrayList<>(pays));
                OrderFilterDialog orderFilterDialog = new OrderFilterDialog();
                orderFilterDialog.setArguments(bundle2);
                orderFilterDialog.setSelectionCallback((Function1) onDone);
                // The dialog is shown on the child fragment manager, so it belongs to this
                // fragment.
                orderFilterDialog.show(backwardOrderFragment.getChildFragmentManager(), "filter order");
                return;
            case 8:
                ((Function1) obj).invoke(view);
                return;
            case 9:
                MessageChat messageChat = (MessageChat) obj;
                Lazy<Float> fixedWidth = SendMsgItemBinder.Companion.getFixedWidth();
                // A toast appears only when the send status is -1 and the error code is a Zalo
                // error. Clicks in every other state do nothing.
                if (messageChat.getSendStatus() == -1) {
                    MsgSendErrCode sendErrorCode = messageChat.getSendErrorCode();
                    if (sendErrorCode != null) {
                        String code = sendErrorCode.getCode();
                        if (code != null && MsgSendErrCodeKt.isZaloError(code)) {
                            SingleToastUtil.showPlainToast(
                                    NullSafeStrings.nullToEmpty(String.valueOf(messageChat.getSendErrorCode())));
                        }
                    }
                }
                return;
            case 10:
                ((BeautyControlComponent) obj).dismiss();
                return;
            case 11:
                CatalogProductAddDialog catalogProductAddDialog = (CatalogProductAddDialog) obj;
                // Dismisses only when confirmDiscardOnExit returns true; otherwise the dialog
                // stays open.
                if (catalogProductAddDialog.confirmDiscardOnExit()) {
                    catalogProductAddDialog.dismiss();
                }
                return;
            case 12:
                ((Mc2DialogProductSelectListBinding) obj).searchBar.setVisibility(View.VISIBLE);
                return;
            case 13:
                ((Mc2ItemCatalogProductSelectBinding) obj).cbEdit.toggle();
                return;
            case 14:
                AccountCacheInfo accountCacheInfo = (AccountCacheInfo) obj;
                // The click event is reported only for AddAccountInfo entries. Both kinds of entry
                // then navigate to the login screen with the entry attached.
                if (accountCacheInfo instanceof AddAccountInfo) {
                    new ETrackModule().reportClickEvent("8325", "444", "-999", "123");
                }
                RouteBuilder3 routeBuilder3 = new RouteBuilder3(view.getContext(), "/activity/login/main");
                routeBuilder3.withExtra("login_with_account_info", accountCacheInfo);
                routeBuilder3.navigate();
                return;
            case 15:
                ((CheckedMenuPopupDialog) obj).dismiss();
                return;
            case 16:
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                Activity activity = ((CloseLiveFragment) obj).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 17:
                ((CommonAddressFragment) obj).applyInitialInfo$admin();
                return;
            case 18:
                ActionClickListener4 listener = (ActionClickListener4) obj;
                int mode = CommonInputBar.Companion.getDEFAULT_MODE();
                // Forwards the click, with the same view, to the wrapped listener.
                listener.onClick(view);
                return;
            case 19:
                // Scanning is optional; with no listener set, the click is ignored.
                kotlin.jvm.functions.Function0<kotlin.Unit> onScanListener = ((CommonSearchBar) obj).getOnScanListener$admin();
                if (onScanListener != null) {
                    onScanListener.invoke();
                }
                return;
            case 20:
                ((CommonTimePickerDialog) obj).dismiss();
                return;
            case 21:
                TimezoneSelectionListener dispatcher = (TimezoneSelectionListener) obj;
                // The row position travels in the view's tag. A missing or non-Integer tag makes
                // the click do nothing.
                Object tag = view.getTag();
                Integer position = tag instanceof Integer ? (Integer) tag : null;
                if (position != null) {
                    dispatcher.invoke(position);
                }
                return;
            case 22:
                PriceByCountConditionView itemClickState = (PriceByCountConditionView) obj;
                // Cases 22 to 26 share one pattern: call the item's delete callback, if one is
                // set, with the item's own index.
                Function1 clickCallback = itemClickState.getOnDeleteClick();
                if (clickCallback != null) {
                    clickCallback.invoke(itemClickState.getIndex());
                }
                return;
            case 23:
                ItemLongClickState itemLongClickState = (ItemLongClickState) obj;
                Function1 longClickCallback = itemLongClickState.getOnDeleteClick();
                if (longClickCallback != null) {
                    longClickCallback.invoke(itemLongClickState.getIndex());
                }
                return;
            case 24:
                FreeCountConditionItem freeCountConditionItem = (FreeCountConditionItem) obj;
                Function1 freeCountDelete = freeCountConditionItem.getOnDeleteClick();
                if (freeCountDelete != null) {
                    freeCountDelete.invoke(freeCountConditionItem.getIndex());
                }
                return;
            case 25:
                PercentConditionCountView percentConditionCountView = (PercentConditionCountView) obj;
                Function1 percentCountDelete = percentConditionCountView.getOnDeleteClick();
                if (percentCountDelete != null) {
                    percentCountDelete.invoke(percentConditionCountView.getIndex());
                }
                return;
            case 26:
                PercentConditionView percentConditionView = (PercentConditionView) obj;
                Function1 percentDelete = percentConditionView.getOnDeleteClick();
                if (percentDelete != null) {
                    percentDelete.invoke(percentConditionView.getIndex());
                }
                return;
            case 27:
                ConnectDomainErrorFragment connectDomainErrorFragment = (ConnectDomainErrorFragment) obj;
                ConnectDomainRsp connectDomainRsp = connectDomainErrorFragment.getConnectDomainRsp();
                if (connectDomainRsp != null) {
                    String connectUrl = connectDomainRsp.getConnectUrl();
                    if (connectUrl != null) {
                        WebNavigator.INSTANCE.openWebPage(view.getContext(), connectUrl, null, null, null);
                    }
                }
                return;
            case 28:
                ConversationCountDownView countDownView = (ConversationCountDownView) obj;
                String message;
                // A positive remaining time shows the countdown text, and zero or less shows the
                // expired text. TwoDay_ZALO picks the Zalo strings, and every other state picks
                // the WhatsApp strings.
                if (countDownView.getCurrentRemain() > 0L) {
                    String template = view.getContext().getResources()
                            .getString(countDownView.getCurrentState() == ConversationCountDownView.CountDownState.TwoDay_ZALO
                            ? R.string.MC_Responsive_information_quota
                            : R.string.APPMC_WhatsApp_conversation_countdown_tips);
                    // Fills the template's single placeholder with the formatted countdown; copyOf
                    // with length 1 keeps the one-element argument array as it is.
                    message = String.format(template,
                            Arrays.copyOf(new Object[]{countDownView.formatCountDown(countDownView.getCurrentRemain())}, 1));
                } else {
                    message = view.getContext().getResources()
                            .getString(countDownView.getCurrentState() == ConversationCountDownView.CountDownState.TwoDay_ZALO
                            ? R.string.MC_responsive_information_has_expired
                            : R.string.APPMC_WhatsApp_conversation_countdown_already);
                }
                String buttonText = view.getContext().getResources()
                        .getString(R.string.APPMC_WhatsApp_conversation_countdown_got_it_button);
                Context context3 = countDownView.getContext();
                FragmentActivity fragmentActivity = ActivityUtils.INSTANCE.findFragmentActivity(context3);
                // The dialog is skipped when no FragmentActivity is found from the view's context.
                if (fragmentActivity != null) {
                    ConfirmCallback2 confirmCallback2 = new ConfirmCallback2(24);
                    ConfirmDialog confirmDialog2 = new ConfirmDialog();
                    CommonUtils.putStringArg("content", message, confirmDialog2);
                    confirmDialog2.setLeftClickListener(confirmCallback2);
                    confirmDialog2.setRightText(buttonText);
                    // Only the right button, carrying the got-it text, is visible, although a
                    // left-button listener is still set.
                    confirmDialog2.setHideLeftButton(true);
                    confirmDialog2.showFromContext(fragmentActivity);
                }
                return;
            default:
                // Any type outside 0 to 28 lands here, so the target must then be a
                // ConversationItem.
                ConversationItem conversationItem = (ConversationItem) obj;
                RouteBuilder2 routeBuilder2 = new RouteBuilder2(view.getContext(),
                        RoutePath.parse("/activity/message/conversation"));
                // The item is passed to the conversation screen as an extra under the key
                // CONVERSATION_ITEM.
                routeBuilder2.withExtra("CONVERSATION_ITEM", conversationItem);
                routeBuilder2.navigate();
                return;
        }
    }

    /**
     * Hands the selected sales channels to the dialog's onConfirm and closes the dialog.
     */
    private static void applySelection(AddSalesChannelDialog addSalesChannelDialog) {
        // Without an onConfirm callback, nothing is passed on, but the dialog still closes.
        Function1 onConfirm = addSalesChannelDialog.getOnConfirm();
        if (onConfirm != null) {
            // Only PublishedScope items from the adapter are passed, in adapter order; items of
            // other types are dropped.
            Iterable iterable = addSalesChannelDialog.getAdapter().getItems();
            ArrayList destination = new ArrayList<>();
            for (Object item : iterable) {
                if (item instanceof PublishedScope) {
                    destination.add(item);
                }
            }
            onConfirm.invoke(destination);
        }
        addSalesChannelDialog.dismiss();
    }
}
