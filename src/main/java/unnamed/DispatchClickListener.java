/*
 * A single click listener shared by many screens, with the int actionId fixed at construction
 * choosing one branch of onClick. Each branch casts target and payload to the types it needs and
 * runs that screen's handling, such as picking an order tag or period, opening a video, editing
 * products, SKUs and stock, managing quick replies, searching, and choosing a country. Any
 * actionId outside 0 to 28 falls through to the default branch, which treats the pair as a country
 * select adapter and item. A mismatch between the id and the stored objects only shows up as a
 * ClassCastException when the view is clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.eltator.admin.R;
import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.common.databinding.CommonLayoutPopupItemDeleteBinding;
import com.eltator.common.ui.list.select.SelectParentItem;
import com.eltator.common.util.CountryUtils;
import com.eltator.datacenter.timepicker.TimePickerHelper;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding;
import com.eltator.framework.ui.richeditor.view.RichEditView;
import com.eltator.framework.ui.richeditor.view.dialog.InsertLinkDialog;
import com.eltator.login.databinding.LoginResetPasswordFragmentBinding;
import com.eltator.login.ui.ResetPasswordFragment;
import com.eltator.mediaplayer.PlayerMoreDialog;
import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyCreateOrEditBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageActivitySearchMsgBinding;
import com.eltator.messagecenter2.databinding.Mc2SearchItemMoreUserLayoutBinding;
import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.model.ConversationItem;
import com.eltator.messagecenter2.reply.ReplySettingDialog;
import com.eltator.messagecenter2.reply.bean.Reply;
import com.eltator.messagecenter2.reply.vm.QuickReplyCreateOrEditVM;
import com.eltator.messagecenter2.search.SearchMsgActivity;
import com.eltator.messagecenter2.search.bean.SearchUserList;
import com.eltator.messagecenter2.search.vm.SearchMsgVM;
import com.eltator.order.ui.adapter.vb.data.OrderTagSortItemData;
import com.eltator.product.api.model.ProductLocationInfo;
import com.eltator.product.api.model.PublishedScope;
import com.eltator.product.api.model.Sku;
import com.eltator.product.api.model.SkuAttribute;
import com.eltator.product.api.model.StockSearchResponse;
import com.eltator.product.api.widget.ProductPropertyView;
import com.eltator.product.databinding.ProductCreateFragmentBinding;
import com.eltator.product.databinding.ProductFragmentBinding;
import com.eltator.product.databinding.ProductFragmentEditStockBinding;
import com.eltator.product.databinding.ProductInfoViewBinding;
import com.eltator.product.databinding.ProductSkuAttributeFragmentBinding;
import com.eltator.product.ui.AddSalesChannelDialog;
import com.eltator.product.ui.AddSalesChannelType;
import com.eltator.product.ui.CopyProductDialog;
import com.eltator.product.ui.ProductEditFragment;
import com.eltator.product.ui.ProductEditStockFragment;
import com.eltator.product.ui.ProductFragment;
import com.eltator.product.ui.ProductSkuAttributeFragment;
import com.eltator.product.ui.ProductSkuFragment;
import com.eltator.product.ui.ProductUiListener;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog;
import com.eltator.product.ui.tidy.model.EmptyItem;
import com.eltator.product.viewmodel.ProductEditStockVM;
import com.eltator.product.viewmodel.ProductStockListVm;
import com.eltator.search.api.SearchFrom;
import com.eltator.search.vb.History;
import com.eltator.search.vb.SearchInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

/**
 * Shared click listener; actionId selects which handler runs with the captured target and payload.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 have their own cases, and every other value uses the
     * default branch.
     */
    public final int actionId;
    /**
     * The meaning of target and payload depends on actionId; they are stored as Object and only
     * cast when clicked.
     */
    public final Object target;
    public final Object payload;

    /**
     * Fixes actionId to 20, which opens the insert-link dialog. The view argument is not kept;
     * only the context and binding are stored.
     */
    public DispatchClickListener(RichEditView view, Context context, ViewRichEditorBinding binding) {
        this.actionId = 20;
        this.target = context;
        this.payload = binding;
    }

    /**
     * Performs no checks, so any id and object pair is accepted. Wrong types fail only at click
     * time.
     */
    public DispatchClickListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object payload = this.payload;

        switch (this.actionId) {
            case 0: {
                SortItemBinder binder = (SortItemBinder) target;
                OrderTagSortItemData data = (OrderTagSortItemData) payload;
                // Case 0 passes the clicked tag item's type to the binder's onPick callback.
                binder.getOnPick().invoke(data.getType());
                break;
            }
            case 1: {
                // The target is the order list's item-click function (OrderListAdapter.onItemClick).
                ((kotlin.jvm.functions.Function1<OrderItemViewHolder.ItemData, kotlin.Unit>) target).invoke((OrderItemViewHolder.ItemData) payload);
                OrderTracker tracker = OrderTracker.INSTANCE;
                // Runs after the item callback, reporting this click with fixed event identifiers.
                tracker.reportViewEventDefaults(view, "2875", "002", "002", "008");
                break;
            }
            case 2: {
                PeriodItemDelegate delegate = (PeriodItemDelegate) target;
                PeriodInfo period = (PeriodInfo) payload;
                TimePickerHelper helper = delegate.getTimePicker();
                // Sets the period type only when it differs, so clicking the period that is
                // already current does not set the same value again.
                if (helper.getCurrentPeriodType().getValue() != period.getPeriodType()) {
                    helper.getCurrentPeriodType().setValue(period.getPeriodType());
                }
                break;
            }
            case 3: {
                String url = (String) target;
                PlayerMoreDialog dialog = (PlayerMoreDialog) payload;
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    Context context = dialog.getActivity();
                    // If the dialog is no longer attached to an activity, nothing is started and
                    // the dialog is still dismissed below.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    timber.log.Timber.tag("PlayerMoreDialog");
                    timber.log.Timber.e(e, "open error! url=".concat(url));
                }
                // Runs on success, on failure, and when there is no activity, so the dialog always
                // closes.
                dialog.dismiss();
                break;
            }
            case 4: {
                EmptyItemDelegate delegate = (EmptyItemDelegate) target;
                EmptyItem item = (EmptyItem) payload;
                // Case 4 passes the item's empty content to the delegate's click listener.
                delegate.getClickListener().invoke(item.getEmptyContent());
                break;
            }
            case 5: {
                ProductEditFragment fragment = (ProductEditFragment) target;
                ProductInfoViewBinding binding = (ProductInfoViewBinding) payload;
                List<PublishedScope> channelList = fragment.getProductEditVm().getAfterData().getChannelList();
                // With a null or empty channel list nothing opens, so the click does nothing.
                if (channelList != null && !channelList.isEmpty()) {
                    AddSalesChannelType type = AddSalesChannelType.SAVE;
                    // Copies the list into an ArrayList so it can be serialized and stored as the
                    // dialog's argument.
                    ArrayList<PublishedScope> scopes = new ArrayList<>(channelList);
                    // The confirmed channels are stored in the product being edited, as AddSalesChannelCallback
                    // does for the gift card screen.
                    kotlin.jvm.functions.Function1<List<PublishedScope>, kotlin.Unit> callback = channels -> {
                        fragment.getProductEditVm().editChannelList(channels);
                        return kotlin.Unit.INSTANCE;
                    };
                    AddSalesChannelDialog dialog = new AddSalesChannelDialog();
                    Bundle bundle = new Bundle();
                    Gson gson = GsonHolder.INSTANCE.getGson();
                    // Deep copy of the channel list through a JSON round trip
                    bundle.putParcelableArrayList("PublishedScopeList",
                            (ArrayList) gson.fromJson(gson.toJson(scopes),
                                    new com.google.gson.reflect.TypeToken<ArrayList<PublishedScope>>() {
                                    }.getType()));
                    bundle.putSerializable("type", type);
                    // The type SAVE and a false filter flag are passed to the dialog together with
                    // the copied channels.
                    bundle.putBoolean("is_fillter", false);
                    dialog.setArguments(bundle);
                    dialog.setOnConfirm(callback);
                    dialog.showFromContext(fragment.requireContext());
                }
                break;
            }
            case 6: {
                ProductEditFragment fragment = (ProductEditFragment) target;
                ProductPropertyView propertyView = (ProductPropertyView) payload;
                SelectProductCountryCodeDialog dialog = new SelectProductCountryCodeDialog();
                // Case 6 opens the country code picker. The chosen code is handed to a callback
                // that holds both the fragment and the property view it fills.
                dialog.setSearchHolder(new CountryCodePickerCallback(fragment, propertyView));
                dialog.show(fragment.getChildFragmentManager(), "");
                break;
            }
            case 7: {
                ProductEditFragment fragment = (ProductEditFragment) target;
                ProductCreateFragmentBinding binding = (ProductCreateFragmentBinding) payload;
                Context context = fragment.requireContext();
                // The saved state drives three things: the popup's second constructor argument,
                // which is its negation; the save entry's text, icon and listener; and the status
                // that saveAction sends. For example, with an unsaved product the entry reads as
                // save and sends SAVED.
                boolean productSaveState = fragment.getProductEditVm().getProductData().isProductSaveState();
                ProductMorePopup morePopup = new ProductMorePopup(context, !productSaveState);
                ConstraintLayout titleBar = binding.titleBar;
                // The menu's entries by index: 0 copies the product (its dialog), 1 opens its page, 2 deletes it.
                kotlin.jvm.functions.Function1<Integer, Object> menuAction = index -> {
                    if (index == 0) new CopyProductDialog().showFromContext(context);
                    else if (index == 1) fragment.getProductEditVm().gotoPreviewProduct(context);
                    else if (index == 2) new ProductEditAction(fragment, 5).invoke();
                    return kotlin.Unit.INSTANCE;
                };
                // Save puts the product in the saved state; cancel saving takes it out (off shelves).
                kotlin.jvm.functions.Function0<Object> saveAction = () -> {
                    fragment.getProductEditVm().changeProductState((productSaveState ? com.eltator.product.api.model.request.QueryProductList2.ProductStatus.NOT_SHELVES : com.eltator.product.api.model.request.QueryProductList2.ProductStatus.SAVED).getStatus());
                    return kotlin.Unit.INSTANCE;
                };
                CommonLayoutPopupItemDeleteBinding popupBinding = CommonLayoutPopupItemDeleteBinding.inflate(
                        LayoutInflater.from(context), null, false);
                if (!productSaveState) {
                    popupBinding.tvContent2.setText(R.string.product_edit_save_product);
                    // The last SaveClickListener argument is 0 in the unsaved branch and 1 in the
                    // saved branch. Both share the same saveAction and popup.
                    popupBinding.clSaveProduct.setOnClickListener(new SaveClickListener(saveAction, morePopup, 0));
                    popupBinding.ivIcon2.setImageResource(R.drawable.product_ic_save_product);
                } else {
                    popupBinding.tvContent2.setText(R.string.product_edit_cancel_save_product);
                    popupBinding.clSaveProduct.setOnClickListener(new SaveClickListener(saveAction, morePopup, 1));
                    popupBinding.ivIcon2.setImageResource(R.drawable.product_ic_cancel_save);
                }
                // The indexes given to the copy and view entries match menuAction's 0 and 1. These
                // two use the single-click helper, while delete below uses a plain listener.
                ViewClickUtils.setOnSingleClick(popupBinding.clCopyProduct, new MenuItemClickListener(menuAction, morePopup, 0));
                ViewClickUtils.setOnSingleClick(popupBinding.clViewProduct, new MenuItemClickListener(menuAction, morePopup, 1));
                // The delete entry is only shown when the permission check does not throw
                try {
                    // If no checker service is found, no check runs and the delete entry stays
                    // visible with its listener.
                    MarqueeGuideService checker = ServiceLocator.getService(MarqueeGuideService.class);
                    if (checker != null) {
                        checker.want(AdminPermission.productsDelete);
                    }
                    popupBinding.clDelete.setOnClickListener(new MenuItemClickListener(menuAction, morePopup, 2));
                } catch (Throwable e) {
                    View clDelete = popupBinding.clDelete;
                    // When the permission check throws, the delete entry is hidden and never gets
                    // a listener.
                    clDelete.setVisibility(View.GONE);
                }
                ConstraintLayout root = popupBinding.getRoot();
                BubblePopup popup = morePopup.popup;
                // The popup background is given as an #AARRGGBB colour string.
                BubblePopup.setContentView(popup, root, "#E6FFFFFF");
                // The x offset is -5 dp, with 0.5 added before the int cast, which truncates
                // toward zero. At a density of 2 this gives -10 + 0.5 = -9.5, which becomes -9 px.
                popup.showAsDropDown(titleBar, (int) (CommonExt.dpToPxFloat(-5) + 0.5F), 0);
                break;
            }
            case 8: {
                ProductEditStockFragment fragment = (ProductEditStockFragment) target;
                ProductFragmentEditStockBinding binding = (ProductFragmentEditStockBinding) payload;
                ProductEditStockVM vm = fragment.getViewModel();
                // Case 8 reads the sku, location and quantity type from the fragment and the new
                // number from the stock edit view.
                String skuId = fragment.getSkuId();
                ProductLocationInfo locationInfo = fragment.getLocationInfo();
                // With no location info the location id is passed as null. The stock is saved as the
                // fragment's quantity type, and the screen closes once it is saved.
                vm.updateStock(skuId, locationInfo != null ? locationInfo.getLocationId() : null,
                        binding.stockEditView.getNumber(), fragment.getQuantityType(),
                        () -> fragment.requireActivity().finish());
                break;
            }
            case 9: {
                ProductFragmentBinding binding = (ProductFragmentBinding) target;
                ProductFragment fragment = (ProductFragment) payload;
                // Case 9 splits on the current page. Pages 0 and 2 open the separate search
                // screen; any other page switches into in-page search.
                int currentItem = binding.productVp2.getCurrentItem();
                if (currentItem != 0 && currentItem != 2) {
                    View titleBar = binding.titleBar;
                    titleBar.setVisibility(View.GONE);
                    View searchBar = binding.searchBar;
                    searchBar.setVisibility(View.VISIBLE);
                    View layoutEdit = binding.layoutEdit;
                    layoutEdit.setVisibility(View.GONE);
                    // Swiping is turned off so the pager stays on the searched page while the
                    // search bar is shown.
                    binding.productVp2.setUserInputEnabled(false);
                    // Re-selects the current page, as entering edit mode does
                    // (ProductFragment.ProductSelectionHandler.setEditable).
                    fragment.setCurrentPage(currentItem);
                    ProductUiListener currentPage = fragment.getCurrentFragment();
                    if (currentPage != null) {
                        // Search mode is the page's editable state: the search bar's cancel
                        // (DispatchAction case 3) leaves it with setEditable(false).
                        currentPage.setEditable(true);
                    }
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    // When the fragment is detached, getActivity is null and the click does
                    // nothing.
                    if (activity != null) {
                        RouteBuilder3 routeBuilder = new RouteBuilder3(activity, "/activity/search");
                        // Tags the search screen with the product origin so it knows where it was
                        // opened from.
                        routeBuilder.withString("from", SearchFrom.PRODUCT.getFrom());
                        routeBuilder.navigate();
                    }
                }
                break;
            }
            case 10: {
                ProductUsualOptionDelegate delegate = (ProductUsualOptionDelegate) target;
                String option = (String) payload;
                // Case 10 passes the chosen option string straight to the delegate's listener.
                delegate.listener.invoke(option);
                break;
            }
            case 11: {
                ProductSkuAttributeFragmentBinding binding = (ProductSkuAttributeFragmentBinding) target;
                ProductSkuAttributeFragment fragment = (ProductSkuAttributeFragment) payload;
                // Five attribute views is the limit: at five a click does nothing. At four, the
                // add button is hidden because this click adds the fifth. For example, 4 children
                // leads to the button being hidden and 5 children after the add.
                if (binding.attributeContainer.getChildCount() != 5) {
                    if (binding.attributeContainer.getChildCount() == 4) {
                        View addSkuAttribute = binding.addSkuAttribute;
                        addSkuAttribute.setVisibility(View.GONE);
                    }
                    ViewGroup attributeContainer = binding.attributeContainer;
                    // Each existing attribute view is validated and collapsed before the new one
                    // is added, so only the new view ends up expanded. A null child throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < attributeContainer.getChildCount(); i++) {
                        View childAt = attributeContainer.getChildAt(i);
                        if (childAt == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        SkuAttributeView attributeView = (SkuAttributeView) childAt;
                        attributeView.validate();
                        attributeView.setExpanded(false);
                    }
                    // The temporary id joins a random int and the current time in milliseconds.
                    // The same id keys the view model entry, which is stored first, and the view
                    // added after it.
                    String tempAttributeId = "temp_attribute_id_" + Random.Default.nextInt() + System.currentTimeMillis();
                    SkuAttribute attribute = new SkuAttribute();
                    fragment.getViewModel().putSkuAttribute(tempAttributeId, attribute, false);
                    fragment.addAttributeView(tempAttributeId, attribute, true);
                }
                break;
            }
            case 12: {
                ProductSkuFragment fragment = (ProductSkuFragment) target;
                ProductPropertyView propertyView = (ProductPropertyView) payload;
                SelectProductCountryCodeDialog dialog = new SelectProductCountryCodeDialog();
                // Case 12 mirrors case 6 for the SKU screen, giving the chosen country code to a
                // listener that holds the SKU fragment and property view.
                dialog.setSearchHolder(new SkuCountryCodeListener(fragment, propertyView));
                dialog.show(fragment.getChildFragmentManager(), "");
                break;
            }
            case 13: {
                SkuSelectHolder holder = (SkuSelectHolder) target;
                Sku sku = (Sku) payload;
                // Case 13 forwards the clicked sku to the holder's onSkuClick.
                holder.onSkuClick.invoke(sku);
                break;
            }
            case 14: {
                StockSearchResponse stockItem = (StockSearchResponse) target;
                ProductStockListVm vm = (ProductStockListVm) payload;
                Context context02 = view.getContext();
                // Case 14 looks for the activity from the clicked view's context. If none is
                // found, no navigation happens.
                FragmentActivity activity02 = ActivityUtils.findFragmentActivity(context02);
                if (activity02 != null) {
                    RouteBuilder3 routeBuilder3_02 = new RouteBuilder3(activity02, "/activity/edit/stock");
                    routeBuilder3_02.withString("EXTRA_SKU_ID", stockItem.getSkuId());
                    routeBuilder3_02.withString("EXTRA_PRODUCT_TITLE", stockItem.getTitle());
                    routeBuilder3_02.withString("EXTRA_PRODUCT_SKU", stockItem.getAttributeDisplayName(" · "));
                    String locationId = stockItem.getLocationId();
                    ProductLocationInfo selected = vm.getSelectedLocation().getValue();
                    String locationName;
                    // A missing selected location or location name gives an empty name, and a null
                    // locationId from the item gives an empty id.
                    if (selected == null || (locationName = selected.getLocationName()) == null) {
                        locationName = "";
                    }
                    // The selected location is read again here. Fulfillment is taken from it when
                    // present and is otherwise null. The values 1 and false are fixed for every
                    // click.
                    ProductLocationInfo selectedForFulfillment = vm.getSelectedLocation().getValue();
                    ProductLocationInfo productLocationInfo = new ProductLocationInfo(
                            locationId != null ? locationId : "",
                            locationName,
                            stockItem.getStock(),
                            stockItem.getActualQty(),
                            stockItem.getPromiseQty(),
                            stockItem.getUnavailableQty(),
                            1,
                            false,
                            selectedForFulfillment != null ? selectedForFulfillment.getFulfillment() : null
                    );
                    // The built location info goes into the route's extras as a parcelable, next
                    // to the sku id, title and attribute text joined with " · ".
                    routeBuilder3_02.getExtras().putParcelable("EXTRA_PRODUCT_LOC", productLocationInfo);
                    routeBuilder3_02.navigate();
                }
                break;
            }
            case 15: {
                BaseMvvmDialogFragment fragment = (QuickReplyCreteOrEditDialog) target;
                Mc2DialogQuickReplyCreateOrEditBinding binding = (Mc2DialogQuickReplyCreateOrEditBinding) payload;
                // An existing reply is updated, otherwise a new one is created
                if ((Reply) ((QuickReplyCreateOrEditVM) fragment.getViewModel()).getEditingReply().getValue() != null) {
                    ((QuickReplyCreateOrEditVM) fragment.getViewModel())
                            .editReply(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etTitle.getText())).toString(),
                                    kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etContent.getText())).toString(),
                                    binding.topState.isSelected());
                } else {
                    ((QuickReplyCreateOrEditVM) fragment.getViewModel())
                            .saveReply(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etTitle.getText())).toString(),
                                    kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etContent.getText())).toString(),
                                    binding.topState.isSelected());
                }
                break;
            }
            case 16: {
                QuickReplyAdapter adapter = (QuickReplyAdapter) target;
                Reply reply = (Reply) payload;
                // Case 16 ignores the click when the adapter has no callback.
                ReplyCallback callback = adapter.getCallback();
                if (callback != null) {
                    callback.onClick(reply);
                }
                break;
            }
            case 17: {
                ReplyManageHolder binder = (ReplyManageHolder) target;
                Reply reply = (Reply) payload;
                // Case 17 does nothing if there is no listener or the manage dialog has no
                // context. Otherwise it opens the edit dialog for this reply first and then
                // dismisses the manage dialog.
                QuickReplyManageDialog.DialogHolder holder = binder.getListener();
                if (holder != null) {
                    QuickReplyManageDialog manageDialog = holder.getDialog();
                    Context context = manageDialog.getContext();
                    if (context != null) {
                        QuickReplyCreteOrEditDialog editDialog = new QuickReplyCreteOrEditDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EDIT_QUICK_REPLY", reply);
                        // FROM_SELECT_LIST is false because the edit dialog is opened from the
                        // manage list.
                        bundle.putBoolean("FROM_SELECT_LIST", false);
                        editDialog.setArguments(bundle);
                        editDialog.showFromContext(context);
                        manageDialog.dismiss();
                    }
                }
                break;
            }
            case 18: {
                ReplyAdapter adapter = (ReplyAdapter) target;
                Reply reply = (Reply) payload;
                ReplySettingDialog settingDialog = adapter.dialog;
                // selectedList and allReplies are internal to the Kotlin module, so javac sees
                // their getters under the mangled names.
                ArrayList selectedReplies = settingDialog.getSelectedList$admin();
                // Case 18 toggles selection. A selected reply is always removed. An unselected one
                // is added unless the count of all replies plus the count selected is exactly 10,
                // in which case a toast is shown instead. For example, 7 + 3 is blocked, while 7 +
                // 2 adds the reply.
                if (selectedReplies.contains(reply)) {
                    selectedReplies.remove(reply);
                } else {
                    int size = selectedReplies.size();
                    if (settingDialog.getAllReplies$admin().size() + size == 10) {
                        ToastHelper.show(R.string.Message_AtMost10Frequently);
                    } else {
                        selectedReplies.add(reply);
                    }
                }
                // Runs after every branch, including the blocked one, so the shown count always
                // matches the list.
                settingDialog.updateSelectedCount();
                break;
            }
            case 19: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                LoginResetPasswordFragmentBinding binding = (LoginResetPasswordFragmentBinding) payload;
                // Case 19 trims both password fields and sends them along with the fragment's two
                // reset tokens.
                fragment.getViewModel()
                        .resetPassword(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etPassword1.getText())).toString(),
                                kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etPassword2.getText())).toString(),
                                fragment.resetOtoken, fragment.resetToken);
                break;
            }
            case 20: {
                Context context = (Context) target;
                ViewRichEditorBinding binding = (ViewRichEditorBinding) payload;
                InsertLinkDialog dialog = new InsertLinkDialog();
                // The dialog's confirm forwards the title and link to this dispatcher, which was
                // built with the editor binding.
                CallbackDispatcher linkCallback = new CallbackDispatcher(binding, 25);
                dialog.onLinkConfirm = (title, link) -> {
                    linkCallback.invoke(title, link);
                    return kotlin.Unit.INSTANCE;
                };
                FragmentActivity activity = RichEditView.Companion.findFragmentActivity(context);
                // If no FragmentActivity is found from the context, the dialog is built but never
                // shown.
                if (activity != null) {
                    dialog.show(activity.getSupportFragmentManager(), "insert_link_dialog");
                }
                break;
            }
            case 21: {
                HistoryItemDelegate delegate = (HistoryItemDelegate) target;
                History history = (History) payload;
                HistoryClickCallback callback = delegate.getListener();
                // Case 21 calls the listener without a null check, so a missing listener throws
                // here.
                callback.onClickItemHistory(history);
                break;
            }
            case 22: {
                SearchInfoHolder holder = (SearchInfoHolder) target;
                SearchInfo info = (SearchInfo) payload;
                SearchClickCallback callback = holder.onItemClick;
                // Case 22 passes both the clicked view and the search info to the holder's
                // callback.
                callback.invoke(view, info);
                break;
            }
            case 23: {
                BindingViewHolder2<Mc2SearchItemMoreUserLayoutBinding> moreHolder = (BindingViewHolder2<Mc2SearchItemMoreUserLayoutBinding>) target;
                SearchMoreUserAdapter adapter = (SearchMoreUserAdapter) payload;
                // "More users": the search screen's callback lists all users matching the current
                // search key (SearchMsgActivity keeps the platform, channel and user list itself).
                SearchMsgActivity.MoreUserCallback moreUserCallback = adapter.getListener();
                // Case 23 ignores the click when the adapter has no listener.
                if (moreUserCallback != null) {
                    moreUserCallback.loadMoreUser(moreHolder);
                }
                break;
            }
            case 24: {
                Mc2MessageActivitySearchMsgBinding binding = (Mc2MessageActivitySearchMsgBinding) target;
                SearchMsgActivity activity = (SearchMsgActivity) payload;
                // The state layout is set to state 3 before the current search key is searched
                // again.
                binding.stateLayout.setViewState(3);
                activity.search(activity.getSearchKey());
                break;
            }
            case 25: {
                ConversationItem conversationItem = (ConversationItem) target;
                SearchUserItemBinder conversationHandler = (SearchUserItemBinder) payload;
                Context context25 = view.getContext();
                // Case 25 opens the conversation screen with the item, marks it as opened from
                // search, and passes the search activity's current key.
                String routeUrl25 = RouteUrls.route("/activity/message/conversation2");
                RouteBuilder2 routeBuilder2_25 = new RouteBuilder2(context25, routeUrl25);
                routeBuilder2_25.withObject("CONVERSATION_ITEM", conversationItem);
                routeBuilder2_25.withBoolean("OPEN_FROM_SEARCH", true);
                routeBuilder2_25.withString("RECORD_SEARCH_KEYWORD", conversationHandler.activityHolder.getActivity().getSearchKey());
                routeBuilder2_25.navigate();
                break;
            }
            case 26: {
                ReplyHolder holder = (ReplyHolder) target;
                SelectChildItem item = (SelectChildItem) payload;
                ItemClickCallback callback = holder.onItemClick;
                // Case 26 ignores the click when the holder has no callback.
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            }
            case 27: {
                SelectParentSpuAdapterDelegate delegate = (SelectParentSpuAdapterDelegate) target;
                SelectParentItem item = (SelectParentItem) payload;
                ItemClickCallback callback = delegate.onItemClick;
                // Case 27 does the same for a parent SPU item, ignoring the click when no callback
                // is set.
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            }
            case 28: {
                CountryCodeAdapter holder = (CountryCodeAdapter) target;
                CountryUtils.Country country = (CountryUtils.Country) payload;
                TwoArgFunction callback = holder.getListener();
                if (callback != null) {
                    // Case 28 passes the dial code first and the country code second. A null
                    // listener means the click is ignored.
                    callback.invoke(country.getDialCode(), country.getCountryCode());
                }
                break;
            }
            default: {
                // Reached for every actionId other than 0 to 28, so an unexpected id is treated as
                // a country select click.
                CountrySelectAdapter adapter = (CountrySelectAdapter) target;
                SelectItem item = (SelectItem) payload;
                kotlin.jvm.functions.Function1 callback = adapter.getListener();
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            }
        }
    }
}
