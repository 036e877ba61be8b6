/*
 * Runs one of seventeen UI and data actions as a no-argument callback, with the action picked by
 * actionId. Each branch casts receiver and payload to the types it needs, so the id must match the
 * pair passed to the constructor; otherwise invoke throws ClassCastException. Ids 0 to 15 have
 * their own branch, and any other id falls to the app-update branch. Every branch returns
 * UnitValue.INSTANCE except id 7, which returns a new paging source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.eltator.admin.live.create.ui.dialog.TimeSelectFragment;
import com.eltator.admin.live.create.vm.LiveRecordVM;
import com.eltator.common.databinding.CommonSelectDialogBinding;
import com.eltator.common.ui.CommonConfirmLayout;
import com.eltator.common.ui.list.ListLoader;
import com.eltator.configurationcenter.bean.UpdateCn;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding;
import com.eltator.framework.ui.richeditor.view.RichEditView;
import com.eltator.home.databinding.HomeItemTrialRemainBinding;
import com.eltator.order.ui.dialog.OrderProductDiscountEditDialog;
import com.eltator.order.ui.view.InputInfoView;
import com.eltator.product.api.model.BaseSku;
import com.eltator.product.api.model.MyLocationListRsp;
import com.eltator.product.api.model.ProductLocationInfo;
import com.eltator.product.api.model.ProductSku;
import com.eltator.product.api.model.Sku;
import com.eltator.product.api.model.SkuAttribute;
import com.eltator.product.api.model.WeightUnit;
import com.eltator.product.databinding.ActivityProductDescriptionEditBinding;
import com.eltator.product.databinding.ProductActivityMediaPreviewBinding;
import com.eltator.product.databinding.ProductFragmentBinding;
import com.eltator.product.databinding.ProductFragmentSearchEngineSeoBinding;
import com.eltator.product.databinding.ProductInfoViewBinding;
import com.eltator.product.databinding.ProductSkuAttributeFragmentBinding;
import com.eltator.product.ui.ProductDescriptionEditFragment;
import com.eltator.product.ui.ProductEditFragment;
import com.eltator.product.ui.ProductFragment;
import com.eltator.product.ui.ProductMediaPreviewActivity;
import com.eltator.product.ui.ProductSkuAttributeFragment;
import com.eltator.product.ui.ProductUiListener;
import com.eltator.product.ui.SearchEngineSEOFragment;
import com.eltator.product.ui.stock.dialog.SelectLocationDialog;
import com.eltator.product.utils.LastEditSkuInfoControl;
import com.eltator.product.viewmodel.ProductEditPageVm;
import com.eltator.product.viewmodel.ProductInfoEditLogVm;
import com.eltator.search.SearchFragment;
import com.eltator.shopmanage.ui.SelectEpShopHeadFragment;
import com.eltator.shopmanage.ui.dialog.OrgManageSelectDialog;
import com.eltator.shopmanage.ui.vm.SelectEpShopHeadVm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchAction implements Invokable {

    /**
     * receiver and payload are untyped, and their meaning depends only on actionId. For id 2, for
     * example, receiver is the product edit fragment and payload is its info binding.
     */
    public final Object payload;

    public final Object receiver;

    public final int actionId;

    public DispatchAction(int actionId, Object receiver, Object payload) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Clamps a percentage typed into a discount field. The percent symbol is stripped and
            // the rest is parsed. Text that is not an integer parses as 0 and is written back
            // unchanged, and values above 100 become "100". Example: "150%" parses to 150, so the
            // field is reset to "100%"; "abc" parses to 0 and becomes "abc%". An empty field is
            // left untouched.
            case 0: {
                InputInfoView inputInfoView = (InputInfoView) this.receiver;
                OrderProductDiscountEditDialog dialog = (OrderProductDiscountEditDialog) this.payload;
                String defaultSuffix = dialog.getPercentSymbol();
                int factor;
                String newStr = inputInfoView.getInputValue();
                if (newStr.length() > 0) {
                    String str = StringUtils3
                        .replace(newStr, defaultSuffix, "");
                    try {
                        factor = Integer.parseInt(str);
                    } catch (NumberFormatException e2) {
                        factor = 0;
                    }
                    str = (factor > 100) ? "100" : str;
                    inputInfoView.setEditTextValue(str + defaultSuffix);
                }
                return UnitValue.INSTANCE;
            }
            // Hides the keyboard for the fragment's own editor, then asks the payload binding's
            // editor WebView to run RE.getEncodeHtml(). The script result passes through two
            // nested WebValueCallback wrappers before it reaches a MultiActionCallback bound to
            // the fragment with code 20.
            case 1: {
                ProductDescriptionEditFragment fragment = (ProductDescriptionEditFragment) this.receiver;
                ActivityProductDescriptionEditBinding it = (ActivityProductDescriptionEditBinding) this.payload;
                Context context = fragment.requireContext();
                RichEditView richEditView = ((ActivityProductDescriptionEditBinding) fragment.getBinding()).richEditView;
                // Here and in later branches, getClass() only forces a NullPointerException when
                // the reference is null.
                richEditView.getClass();
                Logger.Forest logger = Logger.global;
                logger.tag("");
                ((InputMethodManager) DimensionUtils.getSystemService(logger, "", new Object[0], context, "input_method"))
                        .hideSoftInputFromWindow(richEditView.getWindowToken(), 0);
                MultiActionCallback richEditListener = new MultiActionCallback(fragment, 20);
                RichEditView richEditView2 = it.richEditView;
                richEditView2.getClass();
                ViewRichEditorBinding viewRichEditorBinding = richEditView2.mViewBinding;
                // An editor whose binding was never set fails through Checks.uninitialized before
                // any script runs.
                if (viewRichEditorBinding == null) {
                    Checks.uninitialized("mViewBinding");
                    throw null;
                }
                WebView richEditor = viewRichEditorBinding.richEditor;
                WebValueCallback webValueCallback = new WebValueCallback(richEditListener, 0);
                richEditor.getClass();
                richEditor.evaluateJavascript("javascript:RE.getEncodeHtml()", new WebValueCallback(webValueCallback, 1));
                return UnitValue.INSTANCE;
            }
            // Applies an edited weight and unit to the view model's after-SKU, then logs the
            // change.
            case 2: {
                ProductEditFragment fragment = (ProductEditFragment) this.receiver;
                ProductInfoViewBinding productInfoViewBinding = (ProductInfoViewBinding) this.payload;
                ProductInfoEditLogVm productEditVm = fragment.getProductEditVm();
                Double weight = productInfoViewBinding.productWeight.getWeight();
                WeightUnit weightUnit = productInfoViewBinding.productWeight.getWeightUnit();
                BaseSku afterSku = productEditVm.getAfterSku();
                // The old weight is read before setWeight, so the Change holds the before and
                // after values. Reading it after the write would log the new weight twice. When
                // there is no after-SKU, old is null and nothing is written, but the change is
                // still logged.
                Double oldWeight = afterSku != null ? afterSku.getWeight() : null;
                Change change = new Change<>(oldWeight, weight);
                
                BaseSku afterSku2 = productEditVm.getAfterSku();
                if (afterSku2 != null) {
                    afterSku2.setWeight(weight);
                }
                BaseSku afterSku3 = productEditVm.getAfterSku();
                if (afterSku3 != null) {
                    afterSku3.setWeightUnit(weightUnit);
                }
                productEditVm.logEditChange("requestEditWeight", change);
                return UnitValue.INSTANCE;
            }
            // Leaves search and edit mode. The title bar comes back, the search and edit bars are
            // hidden, the search text is cleared and swiping between pages is enabled again. If
            // there is a current page, it is switched out of editing.
            case 3: {
                ProductFragmentBinding binding = (ProductFragmentBinding) this.receiver;
                ProductFragment fragment = (ProductFragment) this.payload;
                View titleBar = binding.titleBar;
                titleBar.getClass();
                titleBar.setVisibility(View.VISIBLE);
                View searchBar = binding.searchBar;
                searchBar.getClass();
                searchBar.setVisibility(View.GONE);
                View editLayout = binding.layoutEdit;
                editLayout.getClass();
                editLayout.setVisibility(View.GONE);
                binding.searchBar.getEt().setText((CharSequence) null);
                binding.productVp2.setUserInputEnabled(true);
                ProductUiListener currentFragment = fragment.getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.setEditable(false);
                }
                return UnitValue.INSTANCE;
            }
            // Hides the confirm layout with animation and passes the activity's root layout to
            // setVisibleAnimated.
            case 4: {
                CommonConfirmLayout layout = (CommonConfirmLayout) this.receiver;
                ProductMediaPreviewActivity activity = (ProductMediaPreviewActivity) this.payload;
                int defaultIndex = ProductMediaPreviewActivity.DEFAULT_INDEX;
                ConstraintLayout constraintLayout = ((ProductActivityMediaPreviewBinding) activity
                    .getBinding()).getRoot();
                constraintLayout.getClass();
                layout.setVisibleAnimated(false, constraintLayout);
                return UnitValue.INSTANCE;
            }
            // Saves the SKU attribute editor only while valid is still true after the loop over
            // attribute views, then closes the fragment.
            case 5: {
                ProductSkuAttributeFragmentBinding binding = (ProductSkuAttributeFragmentBinding) this.receiver;
                ProductSkuAttributeFragment fragment = (ProductSkuAttributeFragment) this.payload;
                ArrayList<String> defaultAttributeNames = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                boolean valid = true;
                ViewGroup attributeContainer = binding.attributeContainer;
                attributeContainer.getClass();
                for (int index = 0; index < attributeContainer.getChildCount(); ++index) {
                	View child = attributeContainer.getChildAt(index);
                	// getChildAt returns null only for an index outside the child range, which the
                	// loop bounds rule out.
                	if (child == null) {
                		throw new IndexOutOfBoundsException();
                	}
                	if (!((SkuAttributeView) child).validate()) continue;
                	valid = false;
                }
                if (valid) {
                    ProductEditPageVm productEditVm2 = fragment.getProductEditViewModel();
                    ProductSku sku = fragment.getViewModel().getProductSku();
                    productEditVm2.getClass();
                    Map<String, SkuAttribute> skuAttributeMap = productEditVm2.getProductData()
                        .getProductDetail().getSku().getSkuAttributeMap();
                    // Handles the case where the stored product has SKU attributes but the edited
                    // SKU has none: last-edit info is switched to single-SKU mode. That single SKU
                    // is the edited SKU's first entry if there is one, else the stored product's
                    // first entry, else a new empty Sku.
                    if (skuAttributeMap != null && !skuAttributeMap.isEmpty()) {
                        Map<String, SkuAttribute> skuAttributeMap2 = sku.getSkuAttributeMap();
                        if (skuAttributeMap2 == null || skuAttributeMap2.isEmpty()) {
                            LastEditSkuInfoControl lastEditSkuInfoControl = productEditVm2.getLastEditSkuInfo();
                            Sku sku2 = (Sku) kotlin.collections.CollectionsKt.getOrNull(sku.getSkuList(), 0);
                            if (sku2 == null) {
                                Sku sku5 = (Sku) kotlin.collections.CollectionsKt.getOrNull(
                                    productEditVm2.getProductData().getProductDetail().getSku().getSkuList(), 0);
                                sku2 = sku5 != null ? sku5 : new Sku();
                            }
                            lastEditSkuInfoControl.changeToSingleSku(sku2);
                        }
                    }
                    // After editSku, the product data is written to detailState, the SKU list is
                    // refreshed and the fragment is closed.
                    productEditVm2.editSku(sku);
                    productEditVm2.getDetailState().setValue(productEditVm2.getProductData());
                    productEditVm2.refreshSkuList();
                    ActivityUtils.close(fragment);
                }
                return UnitValue.INSTANCE;
            }
            // Collapses every attribute view except the payload one, which is matched by identity.
            // Each view is validated before it is collapsed.
            case 6: {
                ProductSkuAttributeFragmentBinding binding = (ProductSkuAttributeFragmentBinding) this.receiver;
                SkuAttributeView skuAttributeView = (SkuAttributeView) this.payload;
                ArrayList<String> defaultAttributeNames = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                ViewGroup attributeContainer2 = binding.attributeContainer;
                attributeContainer2.getClass();
                for (int index = 0; index < attributeContainer2.getChildCount(); ++index) {
                	View childView = attributeContainer2.getChildAt(index);
                	if (childView == null) {
                		throw new IndexOutOfBoundsException();
                	}
                	if (skuAttributeView == childView) continue;
                	SkuAttributeView child = (SkuAttributeView) childView;
                	child.validate();
                	child.setExpanded(false);
                }
                return UnitValue.INSTANCE;
            }
            // Builds a paging source from the two functions held in receiver and payload. This is
            // the only branch whose result is not UnitValue.
            case 7: {
                kotlin.jvm.functions.Function2 lambda = (kotlin.jvm.functions.Function2) this.receiver;
                kotlin.jvm.functions.Function3 lambda2 = (kotlin.jvm.functions.Function3) this.payload;
                return new com.eltator.baseui.rv.paging.QuickPagingSource<>(lambda, lambda2);
            }
            // Saves the SEO title, description and link, or flags a missing link.
            case 8: {
                ProductFragmentSearchEngineSeoBinding binding = (ProductFragmentSearchEngineSeoBinding) this.receiver;
                UnitValue result;
                SearchEngineSEOFragment fragment = (SearchEngineSEOFragment) this.payload;
                kotlin.Lazy seoOriginLazy = fragment.getSeoLazy();
                CharSequence linkText = binding.etLink.getText();
                // The emptiness test uses the raw link text. Title, description and link are
                // trimmed with trimBlank only after the test passes.
                if (linkText != null && linkText.length() != 0) {
                    String titleString = StringSearchKt.trimBlank(binding.etTitle.getText().toString()).toString();
                    String descriptionString = StringSearchKt.trimBlank(binding.etDesc.getText().toString()).toString();
                    View cbLink = binding.cbLink;
                    cbLink.getClass();
                    List urls;
                    // The URL list has two entries only when the link checkbox is shown and
                    // checked and the trimmed link differs from the original, where a null
                    // original counts as "". Example: original "a" and new "b" give ["b", "a"]. A
                    // new link of "a" gives ["a"], and an unchecked box gives just the typed link.
                    if (cbLink.getVisibility() == View.VISIBLE && binding.cbLink.isChecked()) {
                        String url = StringSearchKt.trimBlank(binding.etLink.getText().toString()).toString();
                        String originUrl = (String) seoOriginLazy.getValue();
                        boolean sameAsOrigin = Checks.areEqual(url, originUrl == null ? "" : originUrl);
                        EditText etLink = binding.etLink;
                        if (sameAsOrigin) {
                            urls = ListUtils2.listOf(StringSearchKt.trimBlank(etLink.getText().toString()).toString());
                        } else {
                            String newUrl = StringSearchKt.trimBlank(etLink.getText().toString()).toString();
                            String previousUrl = (String) seoOriginLazy.getValue();
                            urls = kotlin.collections.ArraysKt.toList(new String[]{newUrl, previousUrl != null ? previousUrl : ""});
                        }
                    } else {
                        urls = ListUtils2.listOf(StringSearchKt.trimBlank(binding.etLink.getText().toString()).toString());
                    }
                    // The SEO value is handed to the product view model and logged, and then the
                    // fragment is closed.
                    SearchEngineSEOFragment.SEO seoNew = new SearchEngineSEOFragment.SEO(titleString, descriptionString, urls);
                    fragment.getProductVm().editSeo(seoNew);
                    Logger.global.debug("save seoCache:" + fragment.getProductVm().getAfterData().getSeoCache());
                    ActivityUtils.close(fragment);
                    result = UnitValue.INSTANCE;
                } else {
                    // When there is no link, the field is marked activated, the warning text is
                    // shown and the keyboard is hidden if a view has focus. Nothing is saved and
                    // the fragment stays open.
                    binding.etLink.setActivated(true);
                    View tvDangerLink = binding.tvDangerLink;
                    tvDangerLink.getClass();
                    tvDangerLink.setVisibility(View.VISIBLE);
                    FragmentActivity activity = fragment.requireActivity();
                    View currentFocus = activity.getCurrentFocus();
                    Logger.Forest logger = Logger.global;
                    logger.debug("currentFocus: " + currentFocus);
                    if (currentFocus != null) {
                        logger.tag("");
                        logger.debug("");
                        Object systemService = activity.getSystemService("input_method");
                        systemService.getClass();
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    result = UnitValue.INSTANCE;
                }
                return result;
            }
            // Opens the system app-details settings page for this app's package. The intent
            // carries NEW_TASK and is started from the search fragment.
            case 9: {
                FragmentActivity activity = (FragmentActivity) this.receiver;
                SearchFragment fragment = (SearchFragment) this.payload;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                fragment.startActivity(intent, null);
                return UnitValue.INSTANCE;
            }
            // Reports a tracking event every time. It then opens the shop log route with epToken
            // as "ep_log_token", but only when the token is non-empty and the dialog's getActivity
            // returns non-null.
            case 10: {
                SelectEpShopHeadFragment fragment = (SelectEpShopHeadFragment) this.receiver;
                OrgManageSelectDialog dialog = (OrgManageSelectDialog) this.payload;
                ETrackSingleton.INSTANCE.getClass();
                ETrackSingleton.INSTANCE.reportNamedEvent("", "3492", "007", "001", "002", "102", kotlin.collections.MapsKt.emptyMap());
                String epToken = ((SelectEpShopHeadVm) fragment.getViewModel()).getEpTokenLiveData().getValue();
                if (epToken != null && epToken.length() != 0) {
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        RouteBuilder3 builder = new RouteBuilder3(activity, "/activity/shop/log");
                        builder.withString("ep_log_token", epToken);
                        builder.navigate();
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Hands the chosen location to the dialog's appBind.
            case 11: {
                SelectLocationDialog dialog = (SelectLocationDialog) this.receiver;
                MyLocationListRsp.LocationAddressResp location = (MyLocationListRsp.LocationAddressResp) this.payload;
                dialog.appBind(location);
                return UnitValue.INSTANCE;
            }
            // Clears the search keyword, refreshes the loader with argument 3 and hides the search
            // bar.
            case 12: {
                ChildSelectLoader loader = (ChildSelectLoader) this.receiver;
                CommonSelectDialogBinding binding = (CommonSelectDialogBinding) this.payload;
                loader.setSearchKeyword(null);
                loader.refresh(3);
                View searchBar = binding.searchBar;
                searchBar.getClass();
                searchBar.setVisibility(View.GONE);
                return UnitValue.INSTANCE;
            }
            // Forwards the location info to the callback returned by the holder's
            // getOnLocationChanged.
            case 13: {
                LocationQuantityHolder holder = (LocationQuantityHolder) this.receiver;
                ProductLocationInfo info = (ProductLocationInfo) this.payload;
                holder.getOnLocationChanged().invoke(info);
                return UnitValue.INSTANCE;
            }
            // Passes the date info to the date-select callback when one is set.
            // ViewModelProvider(activity) returns the LiveRecordVM scoped to that activity, so the
            // date comes from the same instance that other users of that activity see.
            case 14: {
                TimeSelectFragment fragment = (TimeSelectFragment) this.receiver;
                FragmentActivity activity = (FragmentActivity) this.payload;
                kotlin.jvm.functions.Function1 dateSelectCallback = fragment.getDateSelectCallback();
                if (dateSelectCallback != null) {
                    LiveRecordVM liveRecordVM = new ViewModelProvider(activity).get(LiveRecordVM.class);
                    dateSelectCallback.invoke(liveRecordVM.getDateInfo());
                }
                fragment.getBinding();
                return UnitValue.INSTANCE;
            }
            // Shows the choose-combo text (visibility 0 is VISIBLE) and makes the whole item root
            // clickable through a CopyClickListener built from the payload string and 4.
            case 15: {
                BindingViewHolder2 holder = (BindingViewHolder2) this.receiver;
                String str = (String) this.payload;
                View chooseCombo = ((HomeItemTrialRemainBinding) holder.getBinding()).tvChooseACombo;
                chooseCombo.getClass();
                chooseCombo.setVisibility(0);
                View root = ((HomeItemTrialRemainBinding) holder.getBinding()).getRoot();
                root.getClass();
                ViewClickBinder.bind(root, new CopyClickListener(str, 4));
                return UnitValue.INSTANCE;
            }
            // Any id outside 0 to 15 lands here. It opens the update info's store URL with
            // ACTION_VIEW from the handler's activity, and Uri.parse accepts the string without
            // checking it.
            default: {
                UpdatePromptHandler handler = (UpdatePromptHandler) this.receiver;
                UpdateCn updateInfo = (UpdateCn) this.payload;
                Context context = handler.getActivity();
                Uri uri = Uri.parse(updateInfo.getGooglePlayUrl());
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return UnitValue.INSTANCE;
            }
        }
    }
}
