/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener type. Each
 * instance holds an index and two captured objects. onClick switches on the index, casts the two
 * objects to the types that branch expects, and runs that branch's handler. Handlers cover select
 * dialogs, live-stream settings, discount screens, message-center lists, product copying and
 * customer screens. Most handlers forward the click to a callback, view model, dialog or route
 * built from the first object. The index and the captured types must agree at construction, since
 * any mismatch only appears as a ClassCastException when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.eltator.common.ui.ConfirmDialog;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.eltator.admin.R;
import com.eltator.admin.live.api.ui.template.LiveTemplateMode;
import com.eltator.admin.live.stream.databinding.LiveStreamAdjustScreenComponentBinding;
import com.eltator.admin.live.stream.ui.component.AdjustScreenComponent;
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent;
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent;
import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.common.databinding.CommonDialogTimepickerBinding;
import com.eltator.common.databinding.CommonLayoutSearchBarBinding;
import com.eltator.common.databinding.CommonSelectFragmentBinding;
import com.eltator.common.ui.CheckedMenuPopupDialog;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.common.ui.CommonTimePickerDialog;
import com.eltator.common.ui.CountrySelectDialog;
import com.eltator.common.ui.select.AbsSelectDialog;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.common.view.CommonInputBar;
import com.eltator.customer.api.model.DataTagLike;
import com.eltator.customer.api.model.TagAttribute;
import com.eltator.customer.databinding.CustomerActivityCustomerInfoBinding;
import com.eltator.customer.databinding.CustomerDialogCustomerAddRemarkBinding;
import com.eltator.customer.databinding.CustomerDialogCustomerAddTagBinding;
import com.eltator.customer.http.model.UserInfoDTO;
import com.eltator.customer.ui.CustomerMoreButton;
import com.eltator.customer.ui.CustomerDetailActivity;
import com.eltator.customer.ui.CustomerDetailInformationFragment;
import com.eltator.customer.ui.CustomerDetailUserCallback;
import com.eltator.customer.ui.CustomerInfoActivity;
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData;
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData;
import com.eltator.customer.ui.dialog.CustomerAddRemarkDialog;
import com.eltator.customer.ui.dialog.CustomerAddTagDialog;
import com.eltator.customer.ui.dialog.CustomerPressAddressDialog;
import com.eltator.customer.ui.vm.CustomerInfoVM;
import com.eltator.customer.ui.vm.CustomerManageOrderVM;
import com.eltator.datacenter.api.model.CompareSetting;
import com.eltator.datacenter.timepicker.dialog.TimePickerFragment;
import com.eltator.discount.databinding.AutoDiscountErrorFragmentBinding;
import com.eltator.discount.databinding.DiscountEditFragmentBinding;
import com.eltator.discount.ui.detail.vm.DiscountDetailVm;
import com.eltator.discount.ui.edit.auto.AutoDiscountEditFragment;
import com.eltator.discount.ui.edit.auto.AutoDiscountErrorFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.messagecenter2.api.ConversationPlatform;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationBinding;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding;
import com.eltator.messagecenter2.databinding.Mc2ProductAddFragmentBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductAddDialog;
import com.eltator.messagecenter2.model.ConversationItem;
import com.eltator.messagecenter2.select.SelectMsgDialog;
import com.eltator.messagecenter2.ui.ConversationFragment;
import com.eltator.messagecenter2.ui.ConversationListFragment;
import com.eltator.messagecenter2.ui.ConversationProductCatalogDialog;
import com.eltator.messagecenter2.ui.catalog.CatalogEditActivity;
import com.eltator.messagecenter2.ui.catalog.CatalogProductAddFragment;
import com.eltator.messagecenter2.view.ProductImageModule;
import com.eltator.messagecenter2.viewmodel.MessageListVM;
import com.eltator.product.api.model.CombinProductDetail;
import com.eltator.product.api.model.ProductLocationInfo;
import com.eltator.product.api.model.ProductSeo;
import com.eltator.product.api.model.SeoInfo;
import com.eltator.product.api.model.Sku;
import com.eltator.product.api.model.SkuAttributeValueBeanKtKt;
import com.eltator.product.api.model.request.QueryProductList2;
import com.eltator.product.databinding.ProductCopyProductDialogBinding;
import com.eltator.product.ui.CopyProductDialog;
import com.eltator.product.ui.SearchEngineSEOFragment;
import com.eltator.product.utils.CopyProductDeepClone;
import com.eltator.product.viewmodel.ProductEditPageVm;
import com.eltator.shop.databinding.ShopDomainConnectBinding;
import com.eltator.shop.setting.ui.AppSettingFragment;
import com.eltator.shop.setting.ui.FingerSettingActivity;
import com.eltator.shop.setting.ui.domain.ConnectDomainFragment;
import com.eltator.shop.setting.ui.domain.vm.ConnectDomainVm;

import java.util.ArrayList;
import java.util.List;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * First captured object. Its type depends on caseIndex: it may be a dialog, fragment, view
     * binding, adapter or callback, and each branch casts it as it needs.
     */
    public final Object firstArg;
    /**
     * Second captured object. Case 7 never reads it. Case 21 and the default branch pass it on
     * unchanged as the clicked value.
     */
    public final Object secondArg;

    /** Selects which click handler of the switch in {@link #onClick(View)} runs. */
    public final int caseIndex;

    /**
     * Stores the three values as given. Nothing checks that the index suits the argument types, so
     * a wrong pairing fails only on click.
     */
    public ClickDispatcher3(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Reads the three fields into locals and runs exactly one branch. Every case ends with a
     * return, so no branch falls through into the next. Any index above 28 reaches the default
     * branch.
     */
    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
            case 0:
                AbsSelectDialog selectDialog = (AbsSelectDialog) first;
                // The fragment is read through its base type only to reach its view model's
                // current selection.
                BaseMvvmFragment selectFragment = (AbsSelectFragment) second;
                kotlin.jvm.functions.Function2 selectCallback = selectDialog.getSelectCallback();
                // With a select callback set, that callback gets the dialog and the current
                // selection, and the dialog is not dismissed here. Only when no callback is set
                // does the click close the dialog.
                if (selectCallback != null) {
                    selectCallback.invoke(selectDialog, ((AbsSelectVM) selectFragment.getViewModel()).getSelectResult());
                    return;
                } else {
                    selectDialog.dismiss();
                    return;
                }
            case 1:
                CommonSelectFragmentBinding selectBinding = (CommonSelectFragmentBinding) first;
                AbsSelectFragment absSelectFragment = (AbsSelectFragment) second;
                // The new state is the opposite of the select-all view's current selected flag.
                // Example: a selected select-all view passes false to selectAll. If a result
                // callback is set, it then gets the selection as updated by that call.
                boolean isSelected = !selectBinding.selectAll.isSelected();
                ((AbsSelectVM) absSelectFragment.getViewModel()).selectAll(isSelected);
                kotlin.jvm.functions.Function1 resultCallback = absSelectFragment.getResultCallback();
                if (resultCallback != null) {
                    resultCallback.invoke(((AbsSelectVM) absSelectFragment.getViewModel()).getSelectResult());
                    return;
                }
                return;
            case 2:
                LiveStreamAdjustScreenComponentBinding adjustBinding = (LiveStreamAdjustScreenComponentBinding) first;
                DialogFragment adjustComponent = (AdjustScreenComponent) second;
                // The checked radio button decides the stored value: rbNormal gives "normal", any
                // other choice gives "big". Both paths write the key FONT in the private
                // preferences file FONT. apply() saves in the background, so the dismiss below
                // does not wait for the disk write.
                if (adjustBinding.rbNormal.isChecked()) {
                    Logger2.LogPrinter logger = Logger2.instance;
                    logger.setTag("ScreenMessageData");
                    logger.debug("saveData normal");
                    SharedPreferences.Editor edit = AppContextHolder.getAppContext().getSharedPreferences("FONT", 0).edit();
                    edit.putString("FONT", "normal");
                    edit.apply();
                } else {
                    Logger2.LogPrinter logger = Logger2.instance;
                    logger.setTag("ScreenMessageData");
                    logger.debug("saveData big");
                    SharedPreferences.Editor edit = AppContextHolder.getAppContext().getSharedPreferences("FONT", 0).edit();
                    edit.putString("FONT", "big");
                    edit.apply();
                }
                // The component closes in both cases, only after the chosen size has been handed
                // to the editor.
                adjustComponent.dismiss();
                return;
            case 3:
                Fragment settingFragment = (AppSettingFragment) first;
                Context context = (Context) second;
                // The view event is reported before navigation, with the click's view and fixed
                // event codes.
                ETrackSettingModule.INSTANCE.reportViewEventDefaults(view, "6651", "006", "011", "019");
                // Starts FingerSettingActivity from the setting fragment, building the intent with
                // the context held in second.
                settingFragment.startActivity(new Intent(context, FingerSettingActivity.class), null);
                return;
            case 4:
                AutoDiscountEditFragment discountFragment = (AutoDiscountEditFragment) first;
                String discountId = (String) second;
                ((DiscountEditFragmentBinding) discountFragment.getBinding()).fragmentContainer.setViewState(3);
                discountFragment.getDetailViewModel().requestData(discountId);
                return;
            case 5:
                AutoDiscountErrorFragmentBinding errorBinding = (AutoDiscountErrorFragmentBinding) first;
                AutoDiscountErrorFragment errorFragment = (AutoDiscountErrorFragment) second;
                // The error view is hidden first, so it disappears even when no retry callback is
                // set. Without a callback, the click only hides it.
                View root = errorBinding.getRoot();
                root.setVisibility(View.GONE);
                kotlin.jvm.functions.Function0 retryCallback = errorFragment.getRetryCallback();
                if (retryCallback != null) {
                    retryCallback.invoke();
                    return;
                }
                return;
            case 6:
                BottomFunctionComponent bottomComponent = (BottomFunctionComponent) first;
                LiveTemplateMode liveTemplateMode = (LiveTemplateMode) second;
                // The basic buttons and the enlarge tip are hidden before the more-settings panel
                // opens over them.
                bottomComponent.showBasicButtons(false);
                bottomComponent.showScreenEnlargeTip(false);
                // The "show" argument is true only when a template mode is given and its
                // needSwitchCamera returns true. A null mode gives false.
                boolean z = liveTemplateMode != null && liveTemplateMode.needSwitchCamera();
                MoreSettingComponent moreSettingComponent = new MoreSettingComponent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("show", z);
                moreSettingComponent.setArguments(bundle);
                // The panel is shown from the bottom component's context, so requireContext throws
                // if that component is no longer attached.
                moreSettingComponent.showFromContext(bottomComponent.requireContext());
                return;
            case 7:
                CalendarInfoBinder host = (CalendarInfoBinder) first;
                // Only the first object is used here. The view event is reported with fixed codes
                // and a null third code.
                ETrackSingletonModule.INSTANCE.reportViewEventDefaults(view, "2929", "007", null, "002");
                TimePickerFragment timePickerFragment = new TimePickerFragment();
                Bundle timeBundle = new Bundle();
                // The picker gets the fixed key "key_analysis" in its arguments. It is shown on
                // the host fragment's activity fragment manager, so requireActivity throws if that
                // fragment is detached.
                timeBundle.putString("key", "key_analysis");
                timePickerFragment.setArguments(timeBundle);
                timePickerFragment.show(host.getFragment().requireActivity().getSupportFragmentManager(), "TimePickerFragment");
                return;
            case 8:
                CatalogProductAddFragment productAddFragment = (CatalogProductAddFragment) first;
                CatalogProductAddDialog productAddDialog = (CatalogProductAddDialog) second;
                // Runs once the product is added: the add dialog closes, as CatalogProductAddFragment.save does.
                kotlin.jvm.functions.Function0<kotlin.Unit> catalogCallback = () -> {
                    productAddDialog.dismiss();
                    return kotlin.Unit.INSTANCE;
                };
                // Reads the name text, the price and the count text. Each failing check shows its
                // warning text and paints its underline with the warning colour. The checks do not
                // stop early, so an empty name and a missing price are both flagged by one click.
                Mc2ProductAddFragmentBinding dataBinding = productAddFragment.getBinding();
                String productName = dataBinding.nameEdt.getText().toString();
                Long price = dataBinding.productPrice.getPrice();
                String productCount = dataBinding.countEdt.getText().toString();
                boolean valid = true;
                if (productName.length() == 0) {
                    dataBinding.nameWarnTv.setVisibility(View.VISIBLE);
                    dataBinding.nameLine.setBackgroundColor(Color.parseColor("#F86140"));
                    valid = false;
                }
                if (price == null) {
                    dataBinding.priceWarnTv.setVisibility(View.VISIBLE);
                    dataBinding.priceLine.setBackgroundColor(Color.parseColor("#F86140"));
                    valid = false;
                }
                // The image check runs last. canSubmit becomes true only when at least one media
                // item is selected and the name and price checks passed. Example: name "Cap",
                // price null, one image gives valid false, so canSubmit stays false and nothing is
                // sent.
                boolean isEmpty = productAddFragment.getMediaVM().getSelectedItems().isEmpty();
                ProductImageModule productImageModule = dataBinding.imageModule;
                boolean canSubmit = false;
                if (isEmpty) {
                    productImageModule.showError(true);
                } else {
                    productImageModule.showError(false);
                    canSubmit = valid;
                }
                if (canSubmit) {
                    // The add result goes to a SelectAddressListener built with index 7, the
                    // fragment and catalogCallback. The count text is converted by
                    // CommonExt.parseIntOrZero before the media view model's addProduct runs.
                    SelectAddressListener submitListener = new SelectAddressListener(7, productAddFragment, catalogCallback);
                    productAddFragment.getMediaVM().addProduct(productName, price, CommonExt.parseIntOrZero(productCount), added -> submitListener.invoke(added));
                    return;
                }
                return;
            case 9:
                CheckedMenuDelegate menuDelegate = (CheckedMenuDelegate) first;
                CheckedMenuPopupDialog.CheckedMenu checkedMenu = (CheckedMenuPopupDialog.CheckedMenu) second;
                // The delegate's host callback receives the menu entry this listener was built
                // for.
                menuDelegate.getHost().invoke(checkedMenu);
                return;
            case 10:
                kotlin.jvm.functions.Function1 inputCallback = (kotlin.jvm.functions.Function1) first;
                CommonInputBar inputBar = (CommonInputBar) second;
                // Hands the input bar's current text to the captured callback at the moment of the
                // click.
                inputCallback.invoke(inputBar.getEditTextContent());
                return;
            case 11:
                CommonLayoutSearchBarBinding searchBinding = (CommonLayoutSearchBarBinding) first;
                CommonSearchBar searchBar = (CommonSearchBar) second;
                // The field is cleared and takes focus before the keyboard request. showSoftInput
                // only acts on a view that holds input focus.
                searchBinding.edtSearch.setText("");
                searchBinding.edtSearch.requestFocus();
                Context searchContext = view.getContext();
                EditText edtSearch = searchBinding.edtSearch;
                // The input method service is fetched through DimensionUtils.getSystemService,
                // with the logger tagged "ImeUtil", the label "showIME", no extra arguments and
                // the service name "input_method".
                Logger2.LogPrinter imeLogger = Logger2.instance;
                imeLogger.setTag("ImeUtil");
                ((InputMethodManager) DimensionUtils.getSystemService(imeLogger, "showIME", new Object[0], searchContext, "input_method"))
                        .showSoftInput(edtSearch, 1);
                // After the clear, the search listener, if set, is called with null as the query.
                kotlin.jvm.functions.Function1 onSearchListener = searchBar.getOnSearchListener$admin();
                if (onSearchListener != null) {
                    onSearchListener.invoke(null);
                    return;
                }
                return;
            case 12:
                CommonTimePickerDialog commonTimePickerDialog = (CommonTimePickerDialog) first;
                CommonDialogTimepickerBinding binding = (CommonDialogTimepickerBinding) second;
                // The listener gets the picked hour, and the minute only when hideDividers is
                // false. Example: 14:30 picked gives (14, 30) with hideDividers false and (14,
                // null) with it true. The dialog closes whether or not a listener is set.
                CallbackDispatcher callbackDispatcher = commonTimePickerDialog.getListener();
                if (callbackDispatcher != null) {
                    callbackDispatcher.invoke(Integer.valueOf(binding.timePicker.getHour()), ((Boolean) commonTimePickerDialog.getHideDividers().getValue()).booleanValue() ? null : Integer.valueOf(binding.timePicker.getMinute()));
                }
                commonTimePickerDialog.dismiss();
                return;
            case 13:
                CompareSettingAdapter compareAdapter = (CompareSettingAdapter) first;
                CompareSettingInfo compareInfo = (CompareSettingInfo) second;
                MutableLiveData<CompareSetting> selectedSetting = compareAdapter.getPickedSetting();
                Object currentSetting = selectedSetting.getValue();
                CompareSetting compareSetting = compareInfo.getCompareSetting();
                // The clicked setting is compared to the current one by reference. The live data
                // is set only when they differ, so a repeat click on the picked setting does not
                // notify observers again.
                if (currentSetting != compareSetting) {
                    selectedSetting.setValue(compareSetting);
                    return;
                }
                return;
            case 14:
                BaseMvvmFragment domainFragment = (ConnectDomainFragment) first;
                // The typed domain is trimmed before checkDomainIllgal runs. Example: "
                // shop.example  " is checked as "shop.example".
                ShopDomainConnectBinding domainBinding = (ShopDomainConnectBinding) second;
                ((ConnectDomainVm) domainFragment.getViewModel()).checkDomainIllgal(kotlin.text.StringsKt.trim((CharSequence) domainBinding.etInput.getText().toString()).toString());
                return;
            case 15:
                View tvViewOrder = (TextView) first;
                BaseMvvmFragment orderConversationFragment = (ConversationFragment) second;
                // Builds the route to the order detail screen from the clicked text view's
                // context.
                RouteBuilder2 orderRoute = new RouteBuilder2(tvViewOrder.getContext(), RouteUrls.route("/activity/order/detail"));
                ConversationItem conversationItem = ((MessageListVM) orderConversationFragment.getViewModel()).conversationItem;
                // With no conversation item, Checks.throwUninitialized is called and the branch
                // ends with a throw either way, so no navigation happens.
                if (conversationItem == null) {
                    Checks.throwUninitialized("conversationItem");
                    throw null;
                }
                orderRoute.putString("orderId", conversationItem.getOrderId());
                // putInt takes the value before the key here: orderType is set to 2 beside the
                // order id from the conversation.
                orderRoute.putInt(2, "orderType");
                orderRoute.navigate();
                return;
            case 16:
                Mc2FragmentConversationBinding conversationBinding = (Mc2FragmentConversationBinding) first;
                BaseMvvmFragment messageFragment = (ConversationFragment) second;
                // The branch acts only while the new-message reminder is visible, and hides the
                // reminder before any jump or scroll.
                if (conversationBinding.newMessageReminderTv.getVisibility() == View.VISIBLE) {
                    conversationBinding.newMessageReminderTv.setVisibility(View.GONE);
                    MessageListVM messageListVM = (MessageListVM) messageFragment.getViewModel();
                    // When the list was opened from search and more pages remain, the jump goes
                    // through loading. If no load job runs, loadFirstNewMessageAndJump starts at
                    // once. Otherwise a MessageListCallback with index 2 is attached to run when
                    // the current job completes.
                    if (messageListVM.isOpenFromSearch() && messageListVM.hasNextPage()) {
                        kotlinx.coroutines.Job loadJob = messageListVM.getCurrentLoadJob();
                        if (loadJob == null) {
                            messageListVM.loadFirstNewMessageAndJump();
                            return;
                        } else {
                            loadJob.invokeOnCompletion(new MessageListCallback(messageListVM, 2));
                            return;
                        }
                    } else {
                        // Otherwise the first unread message id is turned into its position in the
                        // loaded list, and a ScrollEvent with that position is posted to the
                        // scroll live data.
                        int indexOfMessage = messageListVM.indexOfMessage(messageListVM.getNewLineState().getFirstUnreadMsgId());
                        messageListVM.getScrollLiveData().setValue(new ScrollEvent(indexOfMessage));
                        return;
                    }
                }
                return;
            case 17:
                Fragment listFragment = (ConversationListFragment) first;
                Mc2MessagecenterFragmentConversationListBinding listBinding = (Mc2MessagecenterFragmentConversationListBinding) second;
                // Opens SelectMsgDialog with a SelectAddressListener of index 10, which holds the
                // list binding and the fragment, shown from the fragment's context.
                new SelectMsgDialog(new SelectAddressListener(10, listBinding, listFragment)).showFromContext(listFragment.requireContext());
                return;
            case 18:
                Fragment catalogDialog = (ConversationProductCatalogDialog) first;
                View editButton = (Button) second;
                // Starts CatalogEditActivity from the catalog dialog, building the intent with the
                // edit button's context.
                catalogDialog.startActivity(new Intent(editButton.getContext(), CatalogEditActivity.class), null);
                return;
            case 19:
                ConversationItem conversationData = (ConversationItem) first;
                ConversationListAdapter2 adapter = (ConversationListAdapter2) second;
                RouteBuilder2 conversationRoute = new RouteBuilder2(view.getContext(), RouteUrls.route("/activity/message/conversation2"));
                // The route carries the clicked conversation under CONVERSATION_ITEM and the
                // adapter view model's platform under PLATFORM. A null platform ends the branch
                // before navigate.
                conversationRoute.put("CONVERSATION_ITEM", conversationData);
                ConversationPlatform conversationPlatform = adapter.getViewModel().platform;
                if (conversationPlatform == null) {
                    Checks.throwUninitialized("platform");
                    throw null;
                }
                conversationRoute.put("PLATFORM", conversationPlatform);
                conversationRoute.navigate();
                return;
            case 20:
                CopyProductDialog copyDialog = (CopyProductDialog) first;
                ProductCopyProductDialogBinding copyBinding = (ProductCopyProductDialogBinding) second;
                // Gathers the edited product and the dialog options: the new name, whether to copy
                // pictures and stock, and whether the copy goes on shelves. That last option holds
                // only when rb_shelves is the checked radio button.
                CombinProductDetail combinDetail = copyDialog.getEditVm().getAfterData();
                String editTextContent = copyBinding.inputProductName.getEditTextContent();
                boolean copyPictures = copyBinding.cbCopyPic.isChecked();
                boolean copyStock = copyBinding.cbCopyStock.isChecked();
                boolean onShelves = copyBinding.rgShelvesState.getCheckedRadioButtonId() == R.id.rb_shelves;
                // Deep copy through a JSON round trip
                Gson gson = GsonHolder.INSTANCE.getGson();
                // Every later edit acts on this copy, so combinDetail, the product being edited,
                // keeps its values. Its spuSeq is read again further down.
                CombinProductDetail combinProductDetail = (CombinProductDetail) gson.fromJson(gson.toJson(combinDetail),
                        new CopyProductDeepClone().getType());
                String defaultTitle = combinProductDetail.getProductDetail().getSpu().getDefaultTitle();
                SearchEngineSEOFragment.SEO seoCache = combinProductDetail.getSeoCache();
                // The SEO titles follow the new name only when the cached SEO title still equals
                // the default title, so a custom SEO title is kept. Example: title "Shirt", SEO
                // title "Shirt", new name "Shirt 2" makes both SEO titles "Shirt 2". An SEO title
                // "Sale" stays.
                if (Checks.areEqual(defaultTitle, seoCache != null ? seoCache.getTitle() : null)) {
                    SearchEngineSEOFragment.SEO seoCacheCopy = combinProductDetail.getSeoCache();
                    if (seoCacheCopy != null) {
                        seoCacheCopy.setTitle(editTextContent);
                    }
                    ProductSeo seo = combinProductDetail.getProductDetail().getSeo();
                    if (seo != null) {
                        SeoInfo seoInfo = seo.getSeo();
                        if (seoInfo != null) {
                            seoInfo.setTitle(editTextContent);
                        }
                    }
                }
                // The unique key is built from the new name. "[Copy]" becomes "[copy]", a "]["
                // pair becomes one hyphen, then every remaining bracket becomes a hyphen. Example:
                // "Shirt[Copy]" gives "Shirt-copy-", and "A][B" gives "A-B".
                combinProductDetail.getProductDetail().getSpu().setUniqueKeyList(ListUtils2.listOf(editTextContent.replace("[Copy]", "[copy]").replace("][", "-").replace("[", "-").replace("]", "-")));
                // The title takes the new name. The up, down, create and update times and spuSeq
                // are cleared, so none of the source's times or sequence carry into the copy.
                combinProductDetail.getProductDetail().getSpu().setDefaultTitle(editTextContent);
                combinProductDetail.getProductDetail().getSpu().setUpTime(null);
                combinProductDetail.getProductDetail().getSpu().setDownTime(null);
                combinProductDetail.getProductDetail().getSpu().setCreateTime(null);
                combinProductDetail.getProductDetail().getSpu().setUpdateTime(null);
                combinProductDetail.getProductDetail().getSpu().setSpuSeq(null);
                // Each SKU loses its spuSeq, product, SKU and business ids, and gets a temporary
                // sequence from its position: the first SKU gets generateTempSkuSeq(0), the second
                // generateTempSkuSeq(1), and so on.
                int skuIndex = 0;
                for (Sku sku : combinProductDetail.getProductDetail().getSku().getSkuList()) {
                    int nextSkuIndex = skuIndex + 1;
                    // The negative-index check catches the counter wrapping past
                    // Integer.MAX_VALUE. Below that many SKUs it never fires.
                    if (skuIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    sku.setSpuSeq(null);
                    sku.setProductId(null);
                    sku.setSkuId(null);
                    sku.setBusinessId(null);
                    sku.setSkuSeq(SkuAttributeValueBeanKtKt.generateTempSkuSeq(skuIndex));
                    skuIndex = nextSkuIndex;
                }
                // With picture copying off, the product media and every SKU image are set to null.
                // A null SKU list skips the image loop here.
                if (!copyPictures) {
                    combinProductDetail.getProductDetail().getSpu().setMedia(null);
                    List<Sku> skuList = combinProductDetail.getProductDetail().getSku().getSkuList();
                    if (skuList != null) {
                        for (Sku imageSku : skuList) {
                            imageSku.setImage(null);
                        }
                    }
                }
                // For every SKU, whatever the stock option, the stock is cleared, each location's
                // promised and unavailable counts become 0, and both order flags become false.
                // Only with stock copying off are quantity and actual quantity also zeroed and the
                // status set to 1.
                for (Sku stockSku : combinProductDetail.getProductDetail().getSku().getSkuList()) {
                    stockSku.setStock(null);
                    List<ProductLocationInfo> locationStockList = stockSku.getLocationStockList();
                    if (locationStockList != null) {
                        for (ProductLocationInfo productLocationInfo : locationStockList) {
                            productLocationInfo.setPromiseQty(0);
                            productLocationInfo.setUnavailableQty(0);
                            productLocationInfo.setHasPurchaseOrder(Boolean.FALSE);
                            productLocationInfo.setHasStockTransferOrder(Boolean.FALSE);
                        }
                    }
                    if (!copyStock) {
                        List<ProductLocationInfo> locationStockList2 = stockSku.getLocationStockList();
                        if (locationStockList2 != null) {
                            for (ProductLocationInfo productLocationInfo2 : locationStockList2) {
                                productLocationInfo2.setQuantity(0);
                                productLocationInfo2.setActualQty(0);
                                productLocationInfo2.setStatus(1);
                            }
                        }
                    }
                }
                // The shelf flag and the status value both follow the radio choice, using the
                // SHELVES or NOT_SHELVES status.
                combinProductDetail.getProductDetail().getSpu().setShelves(onShelves);
                combinProductDetail.getProductDetail().getSpu().setStatus(onShelves ? Integer.valueOf(QueryProductList2.ProductStatus.SHELVES.getStatus()) : Integer.valueOf(QueryProductList2.ProductStatus.NOT_SHELVES.getStatus()));
                // The copy is cached under the source product's spuSeq. It is read from
                // combinDetail because the copy's own spuSeq was cleared above.
                String spuSeq = combinDetail.getProductDetail().getSpu().getSpuSeq();
                if (spuSeq != null) {
                    Logger2.instance.debug("add cache " + spuSeq);
                    ProductDetailCache.cache.put(spuSeq, combinProductDetail);
                }
                String spuSeq2 = combinDetail.getProductDetail().getSpu().getSpuSeq();
                // A null or blank source spuSeq ends the branch with no navigation. A blank but
                // non-null spuSeq was still put in the cache just above.
                if (spuSeq2 == null || kotlin.text.StringsKt.isBlank(spuSeq2)) {
                    return;
                }
                Activity activity = copyDialog.getActivity();
                if (activity != null) {
                    // The create screen gets the source spuSeq under EXTRA_DATA_COPY_PRODUCT, and
                    // the current activity finishes after navigate. When the dialog has no
                    // activity, nothing opens and nothing finishes.
                    RouteBuilder2 productRoute = new RouteBuilder2(activity, "/activity/create/product");
                    productRoute.putString("EXTRA_DATA_COPY_PRODUCT", spuSeq2);
                    productRoute.navigate();
                    activity.finish();
                    return;
                }
                return;
            case 21:
                CountrySelectDialog dialog = (CountrySelectDialog) first;
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> selectListener = dialog.getSelectListener();
                if (selectListener != null) {
                    // The select listener, if set, gets second as the picked value. The dialog
                    // closes in every case.
                    selectListener.invoke(second);
                }
                dialog.dismiss();
                return;
            case 22:
                AiAddressItemBinder addressBinder = (AiAddressItemBinder) first;
                CustomerAIAddressVBData aiAddressData = (CustomerAIAddressVBData) second;
                // Hands the clicked AI address data to the binder's click callback, which must be
                // set, since it is invoked without a check.
                addressBinder.getOnClick().invoke(aiAddressData);
                return;
            case 23:
                CustomerAddRemarkDialog remarkDialog = (CustomerAddRemarkDialog) first;
                CustomerDialogCustomerAddRemarkBinding remarkBinding = (CustomerDialogCustomerAddRemarkBinding) second;
                CustomerInfoVM customerInfoVM = remarkDialog.getViewModel();
                Editable text = remarkBinding.customerDialogRemarkEt.getText();
                // Sends the remark text to the view model's addRemark, with a TaskInvoker of index
                // 23 built on the dialog as the second argument.
                customerInfoVM.addRemark(text.toString(), new TaskInvoker(remarkDialog, 23));
                return;
            case 24:
                CustomerAddTagDialog tagDialog = (CustomerAddTagDialog) first;
                DataTagLike tagLike = (DataTagLike) second;
                tagDialog.hideLikePanel();
                // The dialog keeps no flag for a value picked from the suggestions; the picked text is enough.
                ((CustomerDialogCustomerAddTagBinding) tagDialog.getBinding()).customerDialogTagEt.setText(tagLike.getTagValue());
                ((CustomerDialogCustomerAddTagBinding) tagDialog.getBinding()).customerDialogTagEt.setSelection(tagLike.getTagValue().length());
                // The tag's colour attribute, or TagAttribute DEFAULT when it has none, is found
                // in the colour list by equals. Nothing more happens when it is missing or already
                // selected. Example: selected index 1, tag colour at index 3 selects view 3,
                // clears view 1 and stores 3.
                List<TagAttribute> list = tagDialog.getTagColors();
                TagAttribute tagAttribute = tagLike.get_tagAttributes();
                int indexOf = list.indexOf(tagAttribute == null ? TagAttribute.Companion.getDEFAULT() : tagAttribute);
                if (indexOf == -1 || indexOf == tagDialog.getSelectedColorIndex()) {
                    return;
                }
                ArrayList colorViews = tagDialog.getColorViews();
                if (colorViews == null) {
                    Checks.throwUninitialized("colorViews");
                    throw null;
                }
                ((View) colorViews.get(indexOf)).setSelected(true);
                // getSelectedColorIndex still returns the old index while the old view is
                // unselected, so the new index can only be stored after this step.
                ArrayList colorViews2 = tagDialog.getColorViews();
                if (colorViews2 == null) {
                    Checks.throwUninitialized("colorViews");
                    throw null;
                }
                ((View) colorViews2.get(tagDialog.getSelectedColorIndex())).setSelected(false);
                tagDialog.setSelectedColorIndex(indexOf);
                return;
            case 25:
                CustomerDetailActivity detailActivity = (CustomerDetailActivity) first;
                UserInfoDTO userInfo = (UserInfoDTO) second;
                // noOrders is read once at click time, so the delete choice uses the order list as
                // loaded when the menu opened.
                CustomerMoreButton moreButtonHolder = detailActivity.getMoreButtonLazy();
                boolean noOrders = detailActivity.getManageOrderVmLazy().getAllOrders().isEmpty();
                CustomerDetailUserCallback userCallback = new CustomerDetailUserCallback(detailActivity, userInfo);
                // The fourth flag passed to show is true only when the customer has a phone that
                // is neither null nor empty.
                String phone = userInfo.getPhone();
                // The menu opens under the clicked view. Edit hands the customer to the user
                // callback; delete is taken only when the customer has no orders at all, and only
                // after the user confirms.
                moreButtonHolder.show(view, false, false, phone != null && !phone.isEmpty(), false, false, false, false, action -> {
                    if (action == CustomerMoreButton.ACTION_EDIT) {
                        userCallback.invoke();
                    } else if (action == CustomerMoreButton.ACTION_DELETE && noOrders) {
                        ConfirmDialog deleteConfirm = new ConfirmDialog();
                        Bundle deleteArgs = new Bundle();
                        // The confirm title fills cm_confirm_delete_x with the customer's display
                        // name. The right button reads cm_delete.
                        deleteArgs.putString("title", detailActivity.getString(R.string.cm_confirm_delete_x, userInfo.getDisplayName()));
                        deleteArgs.putString("content", detailActivity.getString(R.string.customer_delete_desc));
                        deleteConfirm.setArguments(deleteArgs);
                        deleteConfirm.setRightText(detailActivity.getString(R.string.cm_delete));
                        deleteConfirm.setOnConfirm(() -> {
                            // The delete uses the activity's customer id, not a field of userInfo,
                            // and passes a completion callback that does nothing.
                            detailActivity.getViewModel().deleteCustomer(detailActivity.getCustomerId(), () -> kotlin.Unit.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        });
                        deleteConfirm.showFromContext(detailActivity);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 26:
                Fragment informationFragment = (CustomerDetailInformationFragment) first;
                UserInfoDTO details = (UserInfoDTO) second;
                ETrackAnalyticsModule.INSTANCE.reportViewEventDefaults(view, "2954", "009", null, "001");
                // A missing email gives a bare "mailto:" URI, so SENDTO is still tried with no
                // recipient.
                String email = details.getEmail();
                if (email == null) {
                    email = "";
                }
                Uri parse = Uri.parse("mailto:" + email);
                Intent intent = new Intent("android.intent.action.SENDTO", parse);
                // resolveActivity checks that some app handles SENDTO before the chooser opens,
                // since starting an intent no app handles throws ActivityNotFoundException. If
                // none is found, a toast shows customer_email_install_guide instead.
                if (intent.resolveActivity(AppContextHolder.getAppContext().getPackageManager()) != null) {
                    informationFragment.startActivity(Intent.createChooser(intent, ""), null);
                    return;
                } else {
                    ToastUtils.showPlainToastOrDefault(AppContextHolder.getAppContext().getString(R.string.customer_email_install_guide));
                    return;
                }
            case 27:
                CustomerActivityCustomerInfoBinding infoBinding = (CustomerActivityCustomerInfoBinding) first;
                CustomerInfoActivity infoActivity = (CustomerInfoActivity) second;
                // The state layout is set to state 3 before loadCustomerProfile reloads the data,
                // and that call receives both the activity and the binding.
                infoBinding.customerInfoSsl.setViewState(3);
                CustomerInfoActivity.loadCustomerProfile(infoActivity, infoBinding);
                return;
            case 28:
                CustomerAddressSection addressSection = (CustomerAddressSection) first;
                // The pressed address becomes the selected one and any editing address is cleared,
                // both before the dialog opens and reads the view model.
                addressSection.getViewModel().setSelectedAddress(((CustomerInfoAddressVBData.AddressItem) second).getData());
                addressSection.getViewModel().setEditingAddress(null);
                Bundle addressBundle = new Bundle();
                // The dialog gets the clicked view's window position under locationInWindow and
                // its height under clickViewHeight, both measured at click time.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                UnitValue unit = UnitValue.INSTANCE;
                addressBundle.putIntArray("locationInWindow", location);
                addressBundle.putInt("clickViewHeight", view.getHeight());
                CustomerPressAddressDialog customerPressAddressDialog = new CustomerPressAddressDialog();
                customerPressAddressDialog.setArguments(addressBundle);
                // Shown on the address section's fragment manager with the tag "onPressAddress".
                customerPressAddressDialog.show(addressSection.getFragmentManager(), "onPressAddress");
                return;
            default:
                // first is the item click callback and second the clicked item.
                kotlin.jvm.functions.Function1<Object, ?> onItemClick = (kotlin.jvm.functions.Function1<Object, ?>) first;
                // Any index above 28 lands here, so first must be a Function1; its return value is
                // dropped.
                onItemClick.invoke(second);
                return;
        }
    }
}
