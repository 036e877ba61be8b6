/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * stores a target object and an integer action id, and onClick switches on that id, casts the
 * target to the type that case expects and runs its action. Cases open activities, dismiss
 * dialogs, invoke callbacks the target exposes, copy text to the clipboard, confirm or block
 * creating an order from a draft, and remove checked product media. Id and target must be paired
 * correctly, since each case casts without checking, and any id without its own case falls to the
 * default, which treats the target as a product item.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.eltator.admin.R;
import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.baseui.util.Op;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.mediaplayer.PlayerMoreDialog;
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity;
import com.eltator.messagecenter2.noticecenter.ui.NoticeSettingsActivity;
import com.eltator.order.api.state.IOrderState;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.OrderDraftMainFragment;
import com.eltator.order.ui.dialog.OrderManagerTagsDialog;
import com.eltator.order.ui.dialog.OrderManagerTagsSortDialog;
import com.eltator.order.ui.dialog.OrderPaymentDetailDialog;
import com.eltator.order.ui.dialog.OrderPreviewDialog;
import com.eltator.order.ui.dialog.OrderStateDialog;
import com.eltator.order.ui.view.OrderKeywordsEditView;
import com.eltator.order.ui.vm.OrderDraftDetailVM;
import com.eltator.order.ui.vm.OrderDraftMainVM;
import com.eltator.order.ui.vm.OrderManagerTagsVM;
import com.eltator.product.api.model.BaseSku;
import com.eltator.product.api.model.CombinProductDetail;
import com.eltator.product.api.model.Media;
import com.eltator.product.api.model.ProductItem;
import com.eltator.product.api.model.ProductMediaItem;
import com.eltator.product.api.model.StockSearchResponse;
import com.eltator.product.api.model.WeightUnit;
import com.eltator.product.api.model.WeightUnitKt;
import com.eltator.product.api.model.request.QueryProductList2;
import com.eltator.product.api.widget.ProductPropertyView;
import com.eltator.product.api.widget.choose.ProductSingleChooseDialog;
import com.eltator.product.ui.ProductEditStockFragment;
import com.eltator.product.ui.ProductMediaFragment;
import com.eltator.product.ui.ProductMediaPreviewActivity;
import com.eltator.product.ui.stock.detail.StockProductDetailActivity;
import com.eltator.product.ui.tidy.ProductTidyTagsFragment;
import com.eltator.product.ui.tidy.TYPE;
import com.eltator.product.ui.tidy.vm.ProductTidyTagsVM;
import com.eltator.product.ui.view.ProductInfoEditView;
import com.eltator.product.viewmodel.ProductEditPageVm;
import com.eltator.product.viewmodel.ProductInfoEditLogVm;
import com.eltator.product.viewmodel.ProductMediaVM;
import com.eltator.shop.setting.models.ShopLogRsp;
import com.eltator.shop.setting.ui.log.LogDetailActivity;
import com.eltator.shopmanage.api.model.ShopInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Shared click listener; actionId selects which action runs on the target object.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Object the selected action works on; its runtime type must be the one the case for actionId
     * casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Picks the switch case in onClick; ids 0 to 28 have their own case, and every other value,
     * negative ones included, runs the default product-link copy.
     */
    public final int actionId;

    public ClickActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view supplies the context for most cases; cases that act through the
        // target's own context or callbacks ignore it.
        switch (actionId) {
            case 0: {
                // The notice center activity is both the Intent's context and the starter of the
                // settings screen.
                NoticeCenterActivity activity = (NoticeCenterActivity) target;
                Intent intent = new Intent(activity, NoticeSettingsActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                LoadMoreAdapter adapter = (LoadMoreAdapter) target;
                // Status becomes LOADING and loading is re-enabled before the retry action is
                // invoked, so observers of the status see the loading state while the retry runs.
                adapter.getStatusLiveData().setValue(LoadMoreStatus.LOADING);
                // loadingEnabled is internal to the Kotlin module, so javac sees its setter under the mangled name.
                adapter.setLoadingEnabled$admin(true);
                adapter.getRetryAction().invoke();
                return;
            }
            case 2: {
                ShopLogRsp logRsp = (ShopLogRsp) target;
                Context context = view.getContext();
                // The activity is resolved from the view's context; with a null context or no
                // activity found, nothing is started and the click has no effect.
                if (context != null) {
                    Context activityContext = ActivityUtils.findActivity(context);
                    if (activityContext != null) {
                        Intent intent = new Intent(activityContext, LogDetailActivity.class);
                        // The log record travels as the shop_log_detail extra, so ShopLogRsp must
                        // be a type an Intent can carry, such as Parcelable or Serializable.
                        intent.putExtra("shop_log_detail", logRsp);
                        activityContext.startActivity(intent);
                    }
                }
                return;
            }
            case 3: {
                // With no retry action set, the click is ignored.
                // The target is the order detail's general row; its action is the address editor.
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> action = ((OrderGeneralBinder) target).getOnAction();
                if (action != null) {
                    Context context = view.getContext();
                    // The action receives the clicked view's context, not the binder's.
                    action.invoke(context);
                }
                return;
            }
            case 4:
                throw null;
            case 5:
                ((OrderRemarkItemBinder) target).getListener$admin().onAddClick();
                return;
            case 6: {
                CopyableHolder holder = (CopyableHolder) target;
                Context context = view.getContext();
                String text = holder.text;
                // The holder's text goes to the clipboard as plain text labelled storeclip, and a
                // toast confirms the copy afterwards.
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("storeclip", text));
                SingleToastUtil.showPlainToastRes(R.string.Common_Copied);
                return;
            }
            case 7:
                ((OrderDetailTagsDelegate) target).getPresenter().invoke(target);
                return;
            case 8: {
                OrderDraftDetailActivity orderDraftDetailActivity = (OrderDraftDetailActivity) target;
                // The button state is mapped to a code: null gives -1, PRODUCT_AND_CUSTOMER_EMPTY
                // 1, PRODUCT_EMPTY 2, CUSTOMER_EMPTY 3 and any other state 0; for example
                // CUSTOMER_EMPTY maps to 3 and only shows the add-customer message.
                OrderDraftDetailVM.BtnState btnState = ((OrderDraftDetailVM) orderDraftDetailActivity.getViewModel()).getBtnState().getValue();
                int state = btnState == null ? -1
                        : btnState == OrderDraftDetailVM.BtnState.PRODUCT_AND_CUSTOMER_EMPTY ? 1
                        : btnState == OrderDraftDetailVM.BtnState.PRODUCT_EMPTY ? 2
                        : btnState == OrderDraftDetailVM.BtnState.CUSTOMER_EMPTY ? 3 : 0;
                // Codes -1 and 0 both reach the confirm dialog, so an unset button state still
                // asks whether to create the order.
                if (state != 1 && state != 2 && state != 3) {
                    String title = orderDraftDetailActivity.getString(R.string.draft_sure_create_order);
                    String content = orderDraftDetailActivity.getString(R.string.draft_create_order_content);
                    // The dialog's left button runs DraftTagsListener action 5 on the activity.
                    DraftTagsListener draftTagsListener = new DraftTagsListener(orderDraftDetailActivity, 5);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // The title is stored only when non-null, while the content is stored either
                    // way.
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    confirmDialog.setLeftClickListener(draftTagsListener);
                    // Shown in the activity's fragment manager under the tag toEditChange.
                    confirmDialog.show(orderDraftDetailActivity.getSupportFragmentManager(), "toEditChange");
                } else if (state == 3) {
                    ParcelWriter.showMessage(orderDraftDetailActivity.getString(R.string.draft_add_customer_please));
                } else if (state == 2) {
                    ParcelWriter.showMessage(orderDraftDetailActivity.getString(R.string.draft_add_product_please));
                } else if (state == 1) {
                    ParcelWriter.showMessage(orderDraftDetailActivity.getString(R.string.draft_add_product_customer_please));
                }
                // The view event is reported after every branch, whether the dialog opened or a
                // message was shown.
                EventTrackModule2 eventTrackModule2 = EventTrackModule2.INSTANCE;

                eventTrackModule2.reportViewEventDefaults(view, "2887", "003", null, "001");
                return;
            }
            case 9:
                ((OrderDraftDeleteDelegate) target).getDeleteListener().invoke();
                return;
            case 10: {
                OrderDraftMainFragment fragment = (OrderDraftMainFragment) target;
                List<IOrderState> stateTabs = OrderDraftMainFragment.Companion.getORDER_STATE_TABS();
                ((OrderDraftMainVM) fragment.getViewModel()).refresh();
                return;
            }
            case 11: {
                OrderKeywordsEditView editView = (OrderKeywordsEditView) target;
                kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = editView.getOnClickRight();
                if (callback != null) {
                    // The current keywords are handed to the right-side callback; with no callback
                    // set the click is ignored.
                    callback.invoke(editView.getKeywords());
                    return;
                }
                return;
            }
            case 12: {
                OrderManagerTagsDialog orderManagerTagsDialog = (OrderManagerTagsDialog) target;
                // While the view model's loading state is true, closing asks for confirmation
                // first; false or null dismisses at once, because isEqual against true fails for
                // null.
                if (ObjectUtils.isEqual(((OrderManagerTagsVM) orderManagerTagsDialog.getViewModel()).getLoadingState().getValue(), true)) {
                    orderManagerTagsDialog.showCancelEditConfirm();
                    return;
                } else {
                    orderManagerTagsDialog.dismiss();
                    return;
                }
            }
            // Cases 13 to 16, 18 and 19 only dismiss the dialog that is the target.
            case 13:
                ((OrderManagerTagsSortDialog) target).dismiss();
                return;
            case 14:
                ((OrderPaymentDetailDialog) target).dismiss();
                return;
            case 15:
                ((OrderPreviewDialog) target).dismiss();
                return;
            case 16:
                ((OrderStateDialog) target).dismiss();
                return;
            case 17: {
                ImageView imageView = (ImageView) target;
                String content = imageView.getContext().getString(R.string.Order_ProblemsFromPayment);
                // An info-only dialog: the left button is hidden, its listener is ConfirmCallback2
                // action 23, and it is shown from the image view's own context.
                ConfirmCallback2 callback2 = new ConfirmCallback2(23);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                DimensionUtils.putArgument("content", content, confirmDialog);
                confirmDialog.setLeftClickListener(callback2);
                confirmDialog.setHideLeftButton(true);
                Context context = imageView.getContext();
                confirmDialog.showFromContext(context);
                return;
            }
            case 18:
                ((PlayerMoreDialog) target).dismiss();
                return;
            case 19:
                ((androidx.fragment.app.DialogFragment) target).dismiss();
                return;
            case 20: {
                ProductEditStockFragment productEditStockFragment = (ProductEditStockFragment) target;
                // Closes the hosting activity; a fragment with no activity makes the click do
                // nothing.
                Activity activity = productEditStockFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 21: {
                // The tail listener receives the clicked view; with no listener the click is
                // ignored.
                kotlin.jvm.functions.Function1<View, kotlin.Unit> tailClick = ((ProductInfoEditView) target).getOnTailClickListener();
                if (tailClick != null) {
                    tailClick.invoke(view);
                    return;
                }
                return;
            }
            case 22: {
                ProductMediaFragment productMediaFragment = (ProductMediaFragment) target;
                // Thumbnails of the checked media are collected first, then SKU images matching
                // them are cleared, and only then are the media removed, so no SKU is left
                // pointing at a removed item.
                ProductEditPageVm value = productMediaFragment.getProductEditVmLazy();
                ProductMediaVM productMediaVM = productMediaFragment.getProductMediaVm();
                ArrayList<String> arrayList = new ArrayList<>();
                Iterator<ProductMediaItem> iterator = productMediaVM.getMediaList().iterator();
                while (iterator.hasNext()) {
                    ProductMediaItem mediaItem = iterator.next();
                    if (mediaItem.isChecked()) {
                        arrayList.add(mediaItem.getThumbnail());
                    }
                }
                CombinProductDetail afterData = value.afterData;
                if (afterData != null) {
                    boolean removed = false;
                    // Each SKU image whose resource URL equals a checked thumbnail is cleared and
                    // logged; for example two SKUs sharing one checked image are both cleared,
                    // giving two log entries, and once cleared an image is null and matches no
                    // further URL.
                    for (BaseSku sku : afterData.getProductDetail().getSku().getSkuList()) {
                        for (String url : arrayList) {
                            Media image = sku.getImage();
                            if (ObjectUtils.isEqual(image != null ? image.getResourceUrl() : null, url)) {
                                // The change is built before setImage(null), so it holds the old
                                // image as its before value and null as its after value.
                                Change change = new Change<>(sku.getImage(), null);
                                sku.setImage(null);
                                value.logEditChange("requestRemoveSkuImage", change);
                                removed = true;
                            }
                        }
                    }
                    // The SKU list is refreshed only when at least one image was cleared.
                    if (removed) {
                        value.refreshSkuList();
                    }
                    ProductMediaVM productMediaVM2 = productMediaFragment.getProductMediaVm();
                    // The checked media are the ones removed.
                    kotlin.collections.CollectionsKt.removeAll(productMediaVM2.getMediaList(), (kotlin.jvm.functions.Function1<ProductMediaItem, Boolean>) ProductMediaItem::isChecked);
                    // After removal the checked count is reset to 0, a full list refresh is
                    // posted, and compareDataChanged then runs on the updated list.
                    productMediaVM2.getCheckedCountLiveData().setValue(0);
                    productMediaVM2.getOperationLiveData().setValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                    productMediaVM2.compareDataChanged();
                    return;
                }
                ObjectUtils.throwUninitialized("afterData");
                throw null;
            }
            case 23: {
                ProductMediaPreviewActivity productMediaPreviewActivity = (ProductMediaPreviewActivity) target;
                int defaultIndex = ProductMediaPreviewActivity.DEFAULT_INDEX;
                // Back navigation goes through the activity's normal back handling.
                productMediaPreviewActivity.onBackPressed();
                return;
            }
            case 24: {
                ProductPropertyView propertyView = (ProductPropertyView) target;

                // One selectable row is built per WeightUnit constant, keyed by the enum name and
                // labelled with its display name; the row equal to the view's current unit is
                // preselected, so one row is selected when a unit is set and none when it is null.
                WeightUnit[] values = WeightUnit.values();
                List list2 = new ArrayList(values.length);
                for (WeightUnit weightUnit : values) {
                    SelectableListItem selectableListItem = new ValueHolder4<>(new DisplayItem(weightUnit.name(), WeightUnitKt.getDisplayName(weightUnit)));
                    selectableListItem.setSelected(propertyView.getWeightUnit() == weightUnit);
                    list2.add(selectableListItem);
                }
                // A choice is handled by ViewActionDispatcher action 23, and dismissal by
                // MultiActionCallback action 22 on the property view.
                ViewActionDispatcher dispatcher = new ViewActionDispatcher(23);
                ProductSingleChooseDialog dialog = new ProductSingleChooseDialog((ArrayList) list2, (kotlin.jvm.functions.Function2) dispatcher);
                dialog.setDismissCallback((kotlin.jvm.functions.Function1) new MultiActionCallback(propertyView, 22));

                Context context = propertyView.getContext();
                dialog.showFromContext(context);
                return;
            }
            case 25: {
                // Runs the attribute view's delete callback only when one is set.
                kotlin.jvm.functions.Function0<kotlin.Unit> onDeleteClick = ((SkuAttributeView) target).getOnDeleteClick();
                if (onDeleteClick != null) {
                    onDeleteClick.invoke();
                    return;
                }
                return;
            }
            case 26:
                ((ProductMediaAdapter2) target).clickListener.invoke();
                return;
            case 27: {
                StockSearchResponse response = (StockSearchResponse) target;
                Context context = view.getContext();
                // Same lookup as the shop log case: the stock response is passed as
                // EXTRA_DATA_SKU_REQ to the activity resolved from the view's context.
                if (context != null) {
                    Context activityContext = ActivityUtils.findActivity(context);
                    if (activityContext != null) {
                        Intent intent = new Intent(activityContext, StockProductDetailActivity.class);
                        intent.putExtra("EXTRA_DATA_SKU_REQ", response);
                        activityContext.startActivity(intent);
                    }
                }
                return;
            }
            case 28: {
                ProductTidyTagsFragment productTidyTagsFragment = (ProductTidyTagsFragment) target;
                ProductTidyTagsVM viewModel = productTidyTagsFragment.getViewModel();
                TYPE tidyType = productTidyTagsFragment.getTidyType();

                // Reloads with the view model's current keyword for the fragment's type, passing
                // true for both types; any other type leaves the click without effect.
                if (tidyType == TYPE.PRODUCT_TAG) {
                    viewModel.queryTags(viewModel.getKeyword(), true);
                    return;
                } else {
                    if (tidyType == TYPE.PRODUCT_SORTATION) {
                        viewModel.querySortations(viewModel.getKeyword(), true);
                        return;
                    }
                    return;
                }
            }
            default: {
                // The link is the current shop's primary domain, then /products/, then the item's
                // unique key; with no service or no shop the domain is null and is passed to the
                // concatenation as null.
                ProductItem item = (ProductItem) target;
                MarqueeGuideService serviceImp = ServiceLocator.getService(MarqueeGuideService.class);
                ShopInfo shopInfo = serviceImp == null ? null : serviceImp.getCurrentShop();
                String domain = shopInfo != null ? shopInfo.getPrimaryDomain() : null;
                String productUrl = StringUtils2.concat(domain, "/products/", item.getUniqueKey());
                Context context = view.getContext();
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("storeclip", productUrl));
                // The toast depends on the item's status: SAVED gives tips_3, NOT_SHELVES gives
                // tips_2, and any other status, null included, gives the general tip.
                Integer status = item.getStatus();
                int status2 = QueryProductList2.ProductStatus.SAVED.getStatus();
                if (status != null && status == status2) {
                    SingleToastUtil.showPlainToastRes(R.string.product_copy_url_tips_3);
                } else {
                    int status3 = QueryProductList2.ProductStatus.NOT_SHELVES.getStatus();
                    if (status != null && status == status3) {
                        SingleToastUtil.showPlainToastRes(R.string.product_copy_url_tips_2);
                    } else {
                        SingleToastUtil.showPlainToastRes(R.string.product_copy_url_tips);
                    }
                }
                // The view event is reported after the copy, whatever toast was shown.
                ETrackSdkModule eTrackPage = ETrackSdkModule.INSTANCE;

                eTrackPage.reportViewEventDefaults(view, "2901", "004", null, "011");
                return;
            }
        }
    }
}
