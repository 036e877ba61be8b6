/*
 * Routes a single View click to one of many unrelated screen handlers, picking the handler by an
 * integer index fixed at construction and casting the stored target to the type that handler
 * expects. Each instance performs one action for its whole life, so whoever builds it must pair
 * the index with a target of the matching runtime type, or the cast in onClick throws
 * ClassCastException when the click arrives. The handlers include closing dialogs, toggling views,
 * resetting and reloading view-model data, starting a search, launching a file picker and logging
 * out. Any index outside 0 to 28 takes the default branch, which treats the target as a
 * SelectTagItem.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.view.StyleBtnContainerView;
import com.eltator.admin.live.stream.ui.view.StyleBtnView;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.datacenter.commodity.RankingTabFragment;
import com.eltator.datacenter.commodity.RankingVM;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.framework.storage.test.StorageTestPickerCallback;
import com.eltator.framework.storage.test.StorageTestFragment;
import com.eltator.home.ui.PushJumpConfirmDialog;
import com.eltator.home.ui.RateDialog;
import com.eltator.home.ui.ShopFrozenStateFragment;
import com.eltator.home.ui.ShopStopedStateFragment;
import com.eltator.login.ui.ResetPasswordFragment;
import com.eltator.messagecenter2.databinding.Mc2ConversationReplyTipLayoutBinding;
import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyCreateOrEditBinding;
import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;
import com.eltator.messagecenter2.reply.ReplyCancelDialog;
import com.eltator.messagecenter2.reply.bean.Reply;
import com.eltator.messagecenter2.reply.vm.QuickReplyCreateOrEditVM;
import com.eltator.messagecenter2.search.SearchMsgActivity;
import com.eltator.messagecenter2.select.ConversationFilterManager;
import com.eltator.messagecenter2.ui.ReplyTipFragment;
import com.eltator.product.ui.ProductSkuFragment;
import com.eltator.product.ui.StockFlowFragment;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog;
import com.eltator.product.ui.dialog.location.SelectLocationWithFillterFragment;
import com.eltator.product.ui.dialog.sort.SelectSortTypeFragment;
import com.eltator.product.ui.stock.detail.SelectLocationDialog;
import com.eltator.product.ui.stock.detail.StockBaseView;
import com.eltator.product.ui.stock.detail.StockProductDetailFragment;
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm;
import com.eltator.search.SearchFragment;
import com.eltator.search.databinding.SearchFragmentBinding;
import com.eltator.shopmanage.api.model.ActivedStoreData;
import com.eltator.shopmanage.api.model.SelectShopMode;
import com.eltator.shopmanage.databinding.ShopmanageSelectEpDialogBinding;
import com.eltator.shopmanage.model.SelectEpResult;
import com.eltator.shopmanage.ui.SelectEpFragment;
import com.eltator.shopmanage.ui.SelectNoEpShopHeadFragment;
import com.eltator.shopmanage.ui.dialog.SelectEpDialog;
import com.eltator.shopmanage.ui.vm.SelectEpVm;

/**
 * Click listener that runs one of several handlers, chosen by {@code caseId}, on {@code target}.
 */
public final class RetryClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It is final, so a given listener always runs the same handler.
     */
    public final int caseId;
    /**
     * The object the chosen handler works on. Its runtime type must match the cast in the branch
     * for caseId.
     */
    public final Object target;

    /**
     * Arguments come target first, then index, so callers write new RetryClickListener2(target,
     * index).
     */
    public RetryClickListener2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.caseId) {
            case 0:
                ((PushJumpConfirmDialog) this.target).dismiss();
                return;
            case 1:
                ((LoadMoreItemDelegate) this.target).getRetryAction().invoke();
                return;
            case 2:
                // Flips the image's selected state, making it act as a toggle. Case 3 later reads
                // this state with isSelected and compares it against Reply.isTop.
                final Mc2DialogQuickReplyCreateOrEditBinding mc2DialogQuickReplyCreateOrEditBinding = (Mc2DialogQuickReplyCreateOrEditBinding) this.target;
                ImageView topState = mc2DialogQuickReplyCreateOrEditBinding.topState;
                topState.setSelected(!topState.isSelected());
                return;
            case 3:
                QuickReplyCreteOrEditDialog quickReplyCreteOrEditDialog = (QuickReplyCreteOrEditDialog) this.target;
                // Title and content are trimmed before comparison, so edits that only add or
                // remove surrounding spaces do not count as changes.
                String obj = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((Mc2DialogQuickReplyCreateOrEditBinding) quickReplyCreteOrEditDialog.getBinding()).etTitle.getText())).toString();
                String obj2 = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((Mc2DialogQuickReplyCreateOrEditBinding) quickReplyCreteOrEditDialog.getBinding()).etContent.getText())).toString();
                boolean isSelected = ((Mc2DialogQuickReplyCreateOrEditBinding) quickReplyCreteOrEditDialog.getBinding()).topState.isSelected();
                Reply value = ((QuickReplyCreateOrEditVM) quickReplyCreteOrEditDialog.getViewModel()).getEditingReply().getValue();
                // When editing an existing reply (value non-null), the edit counts as changed if
                // the title, content or top flag differs from the stored reply. When creating one
                // (value null), it counts as changed if either text is non-empty or top is
                // selected. Example: a new reply with title "  ", empty content and top unselected
                // trims to "" and "", so nothing counts as changed and the editor closes without
                // asking.
                if (value != null ? !kotlin.jvm.internal.Intrinsics.areEqual(value.getTitle(), obj) || !kotlin.jvm.internal.Intrinsics.areEqual(value.getContent(), obj2) || value.isTop() != isSelected : obj.length() > 0 || obj2.length() > 0 || isSelected) {
                    // There are unsaved changes: ask before abandoning the edit
                    Context context = quickReplyCreteOrEditDialog.getContext();
                    // With no context no dialog can be shown. The click then does nothing and the
                    // editor stays open.
                    if (context != null) {
                        String content = StartupHelper.getStringResource(R.string.APPMC_Message_quick_reply_makesure_abadon_edit);
                        // The confirm action is a LambdaDispatcher bound to this editor with index
                        // 22. What it runs is defined by that class, not here.
                        LambdaDispatcher dialogAction = new LambdaDispatcher(quickReplyCreteOrEditDialog, 22);
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        CommonExt.putArg("content", content, confirmDialog);
                        confirmDialog.setOnConfirm(dialogAction);
                        confirmDialog.setLeftText(context.getString(R.string.Common_Cancel));
                        confirmDialog.setConfirmText(CommonExt.getString(R.string.appMC_noedit));
                        confirmDialog.setConfirmTextColor(Color.parseColor("#F86140"));
                        confirmDialog.showFromContext(context);
                    }
                    return;
                }
                // No changes: the list the editor was opened from is reopened first, chosen by
                // fromSelectList. dismiss runs even when the context is null, in which case no list is
                // reopened.
                Context e0 = quickReplyCreteOrEditDialog.getContext();
                if (e0 != null) {
                    if (quickReplyCreteOrEditDialog.getFromSelectList()) {
                        new QuickReplySelectDialog().showFromContext(e0);
                    } else {
                        new QuickReplyManageDialog().showFromContext(e0);
                    }
                }
                // The list dialog is shown before this one is dismissed.
                quickReplyCreteOrEditDialog.dismiss();
                return;
            case 4:
                RankingVM viewModel = ((RankingTabFragment) this.target).getViewModel();
                // The list is cleared and the paging fields reset to the first page before
                // loadData, so the reload starts from page 0 instead of adding to the rows already
                // shown.
                viewModel.getItems().clear();
                viewModel.setPageIndex(0);
                viewModel.setLoading(false);
                viewModel.setHasMore(false);
                viewModel.loadData();
                return;
            case 5:
                final RateDialog rateDialog = (RateDialog) this.target;
                // A tracking event with fixed identifiers and an empty attribute map is reported
                // before the dialog closes.
                ETrackSingletonModule.INSTANCE.reportNamedEvent("", "8441", "001", "033", "080", "102", kotlin.collections.MapsKt.emptyMap());
                rateDialog.dismiss();
                return;
            case 6:
                ReplyCancelDialog replyCancelDialog = (ReplyCancelDialog) this.target;
                // dismiss runs before the callback. The callback is optional and is skipped when null.
                replyCancelDialog.dismiss();
                ReplyCancelDialog.CancelCallback cancelCallback = replyCancelDialog.getCancelListener();
                if (cancelCallback != null) {
                    cancelCallback.cancel();
                    return;
                }
                return;
            case 7:
                final ReplyTipFragment replyTipFragment = (ReplyTipFragment) this.target;
                // Toggles between two text views using the fragment's expanded flag. Expanded
                // shows tvContent1 with the up icon, collapsed shows tvContent with the down icon.
                // The flag is set first so it matches the views that end up visible.
                if (replyTipFragment.expanded) {
                    replyTipFragment.expanded = false;
                    Mc2ConversationReplyTipLayoutBinding binding = replyTipFragment.getBinding();
                    View tvContent = binding.tvContent;
                    tvContent.setVisibility(View.VISIBLE);
                    View tvContent1 = binding.tvContent1;
                    tvContent1.setVisibility(View.GONE);
                    binding.ivToggle.setImageResource(R.drawable.mc2_ic_down);
                    return;
                }
                replyTipFragment.expanded = true;
                Mc2ConversationReplyTipLayoutBinding binding2 = replyTipFragment.getBinding();
                View tvContent12 = binding2.tvContent1;
                tvContent12.setVisibility(View.VISIBLE);
                View tvContent2 = binding2.tvContent;
                tvContent2.setVisibility(View.GONE);
                binding2.ivToggle.setImageResource(R.drawable.mc2_ic_up);
                return;
            case 8:
                // Finishes the hosting activity. If the fragment is detached, getActivity returns
                // null and the click is ignored.
                Activity activity = ((ResetPasswordFragment) this.target).getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 9:
                SearchFragment searchFragment = (SearchFragment) this.target;
                String searchText = ((SearchFragmentBinding) searchFragment.getBinding()).searchBar.getSearchText();
                // An empty search text does not start a search. It falls back to showing the
                // history instead.
                if (searchText.length() > 0) {
                    searchFragment.getViewModel().search(searchText, searchFragment.getSelectedFilters(searchFragment.getBinding()), searchFragment.getNoFilter());
                    return;
                } else {
                    searchFragment.getViewModel().showHistory(false);
                    return;
                }
            case 10:
                ((SearchHistoryTopAdapterDelegate) this.target).getListener().invoke(view);
                return;
            case 11:
                SearchMsgActivity searchMsgActivity = (SearchMsgActivity) this.target;
                searchMsgActivity.handleBackPressed();
                return;
            case 12:
                SelectEpDialog selectEpDialog = (SelectEpDialog) this.target;
                ((ShopmanageSelectEpDialogBinding) selectEpDialog.getBinding()).simpleStateLayout.setViewState(3);
                selectEpDialog.getViewModel().checkHasEpInfo(false);
                return;
            case 13:
                final SelectEpFragment selectEpFragment = (SelectEpFragment) this.target;
                ((SelectEpVm) selectEpFragment.getViewModel()).getEpResultLiveData().postValue(new SelectEpResult(SelectShopMode.SELECT_NO_EP_SHOP, null, null));
                return;
            case 14:
                ((SelectLocationDialog) this.target).dismiss();
                return;
            case 15:
                ((AbsSelectVM) ((SelectLocationWithFillterFragment) this.target).getViewModel()).refresh(3);
                return;
            case 16:
                // Shows a new SelectEpDialog with an empty tag through the activity's support
                // fragment manager. Nothing happens if the fragment is detached or the manager is
                // null.
                FragmentActivity fragmentActivity = ((SelectNoEpShopHeadFragment) this.target).getActivity();
                if (fragmentActivity != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        new SelectEpDialog().show(fragmentManager, "");
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ((SelectProductCountryCodeDialog) this.target).getViewModel().queryCountryCodes();
                return;
            case 18:
                // A toast is shown only when the store status equals the LOG_OFF value. A null
                // status or any other value makes the click do nothing. Example: status null fails
                // the first test, so no toast is shown.
                Integer adminBusinessStoreStatus = ((ActivedStoreData.StoreVo) this.target).getAdminBusinessStoreStatus();
                int logOffValue = ActivedStoreData.StoreVo.ShopStatus.LOG_OFF.getValue();
                if (adminBusinessStoreStatus != null && adminBusinessStoreStatus.intValue() == logOffValue) {
                    SingleToastUtil.show(R.string.shop_logoff_toast);
                    return;
                }
                return;
            case 19:
                FilterTypeAdapter filterTypeAdapter = (FilterTypeAdapter) this.target;
                // The filter list is emptied, and notifyDataSetChanged redraws every row because
                // no finer change is reported.
                filterTypeAdapter.filterTypes.clear();
                filterTypeAdapter.notifyDataSetChanged();
                return;
            case 20:
                ((AbsSelectVM) ((SelectSortTypeFragment) this.target).getViewModel()).refresh(3);
                return;
            case 21:
                // Cases 21 and 22 run the same logout for the frozen and the stopped shop screens.
                // Each needs an attached activity and a LoginProvider found through
                // ServiceLocator, and skips the logout when either is null.
                FragmentActivity frozenActivity = ((ShopFrozenStateFragment) this.target).getActivity();
                if (frozenActivity != null) {
                    LoginProvider loginProvider = ServiceLocator.get(LoginProvider.class);
                    if (loginProvider != null) {
                        LiveUtils.logout(loginProvider, frozenActivity, 14);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                FragmentActivity stoppedActivity = ((ShopStopedStateFragment) this.target).getActivity();
                if (stoppedActivity != null) {
                    LoginProvider loginProvider2 = ServiceLocator.get(LoginProvider.class);
                    if (loginProvider2 != null) {
                        LiveUtils.logout(loginProvider2, stoppedActivity, 14);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                // Toggles the staff item in the filter manager instance returned by getInstance.
                ConversationFilterManager.Companion.getInstance().toggleItem((StaffItemData) this.target);
                return;
            case 24:
                StockBaseView stockBaseView = (StockBaseView) this.target;
                // The activity is found from the clicked view's context rather than from the
                // target. The permission result goes to a BoundUiUpdater with index 19, bound to
                // that activity and the stock view.
                Context viewContext = view.getContext();
                FragmentActivity stockActivity = ContextUtils.findActivity(viewContext);
                ProductSkuFragment.Companion.checkPermissions(stockActivity, (kotlin.jvm.functions.Function1) new BoundUiUpdater(19, stockActivity, stockBaseView));
                return;
            case 25:
                final StockFlowFragment stockFlowFragment = (StockFlowFragment) this.target;
                stockFlowFragment.getViewModel().init(stockFlowFragment.getSkuId());
                return;
            case 26:
                ((StockProductDetailVm) ((StockProductDetailFragment) this.target).getViewModel()).getDetail();
                return;
            case 27:
                final StorageTestFragment storageTestFragment = (StorageTestFragment) this.target;
                // Builds a GET_CONTENT request for any MIME type. The pick callback (index 0) and
                // the error callback (index 1) are wrapped in one MultiKindHolder and set as the
                // result listener before launch, so the result has a receiver when it comes back.
                // requireActivity throws IllegalStateException if the fragment is detached.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                FragmentActivity storageActivity = storageTestFragment.requireActivity();
                StorageTestPickerCallback onPicked = new StorageTestPickerCallback(storageTestFragment, 0);
                StorageTestPickerCallback onError = new StorageTestPickerCallback(storageTestFragment, 1);
                ActivityResultRequest activityResultHelper = new ActivityResultRequest(storageActivity);
                activityResultHelper.onResultListener = new MultiKindHolder(0, onPicked, onError);
                activityResultHelper.launch(intent);
                return;
            case 28:
                ((StyleBtnContainerView) this.target).selectItem(((StyleBtnView) view).getItemInfo().getId());
                return;
            default:
                // Reached by every index not handled above. It toggles the target tag in the same
                // filter manager that case 23 uses.
                ConversationFilterManager.Companion.getInstance().toggleItem((SelectTagItem) this.target);
                return;
        }
    }
}
