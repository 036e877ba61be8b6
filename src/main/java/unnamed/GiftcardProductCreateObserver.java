package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.baseui.UiState;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.product.api.model.BaseSpu;
import com.eltator.product.api.model.CombinProductDetail;
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding;
import com.eltator.product.databinding.ProductBasicInfoLayoutBinding;
import com.eltator.product.ui.GiftcardProductCreateFragment;
import com.eltator.product.ui.ProductEditActivity;
import com.eltator.product.ui.view.ProductInfoEditView;
import com.eltator.product.viewmodel.GiftcardProductCreateVM;
import com.eltator.product.viewmodel.ProductInfoEditLogVm;

/**
 * One callback class shared by several observers and picked by mode. 0 handles the page-load
 * UiState, 1 shows or hides the loading dialog, and any other value handles a save result.
 */
public final class GiftcardProductCreateObserver implements Invokable {
    public final int mode;
    public final GiftcardProductCreateFragment fragment;

    public GiftcardProductCreateObserver(GiftcardProductCreateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        String newSpu = null;
        GiftcardProductCreateFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    UiState state = (UiState) o;
                    int i;
                    // A null state maps to -1, which matches no branch, so the view state is left
                    // unchanged.
                    if (state == null) {
                        i = -1;
                    } else {
                        // i is the position from the WhenMappings table, 1 to 4, not the raw
                        // ordinal.
                        i = GiftcardProductCreateFragment.WhenMappings.$SwitchMap$com$eltator$baseui$UiState[state.ordinal()];
                    }
                    GiftcardProductCreateFragment host = this.fragment;
                    // 1 shows view state 3, 2 shows state 1 with a retry button, 3 shows state 0
                    // and runs the first-time setup, and 4 shows state 2.
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    host.getBinding().stateLayout.setViewState(2);
                                }
                            } else {
                                host.getBinding().stateLayout.setViewState(0);
                                boolean viewsInitialized = host.viewsInitialized;
                                // Sets up the views only on the first successful load.
                                if (!viewsInitialized && !viewsInitialized) {
                                    // The flag is set before any listener is wired, so a later
                                    // success does not register handlers or observers a second
                                    // time.
                                    host.viewsInitialized = true;
                                    ProductInfoEditLogVm vm = host.getLogVm();
                                    // Product type 5 and shelves false are written into both
                                    // originData and afterData, so the two snapshots start out
                                    // equal.
                                    Integer integer = 5;
                                    CombinProductDetail originData = vm.originData;
                                    if (originData == null) {
                                        // throwUninitialized reports the unset lateinit property
                                        // by throwing, so the following line is never reached.
                                        LateinitChecks.throwUninitialized("originData");
                                        throw null;
                                    }
                                    originData.getProductDetail().getSpu().setProductType(integer);
                                    CombinProductDetail originData1 = vm.originData;
                                    if (originData1 == null) {
                                        LateinitChecks.throwUninitialized("originData");
                                        throw null;
                                    }
                                    BaseSpu spu = originData1.getProductDetail().getSpu();
                                    Boolean offShelf = Boolean.FALSE;
                                    spu.setShelves(offShelf);
                                    CombinProductDetail afterData = vm.afterData;
                                    if (afterData == null) {
                                        LateinitChecks.throwUninitialized("afterData");
                                        throw null;
                                    }
                                    afterData.getProductDetail().getSpu().setProductType(integer);
                                    CombinProductDetail afterData1 = vm.afterData;
                                    if (afterData1 == null) {
                                        LateinitChecks.throwUninitialized("afterData");
                                        throw null;
                                    }
                                    afterData1.getProductDetail().getSpu().setShelves(offShelf);
                                    GiftcardProductCreateFragmentBinding binding = host.getBinding();
                                    binding.titleBar.setRightEnable(false);
                                    BackPressHandler.register(new GiftcardFragmentAction(host, 2), host);
                                    binding.titleBar.setOnLeftIconClickCallback(new GiftcardFragmentAction(host, 3));
                                    binding.titleBar.setOnRightClickCallback(new IndexedAction(20, binding, host));
                                    ShapeLinearLayout root = binding.engine.getRoot();
                                    ViewClickHelper.setOnClick(root, new GiftcardClickAction(host, 3));
                                    ShapeLinearLayout root1 = binding.productProperty.getRoot();
                                    ViewClickHelper.setOnClick(root1, new GiftcardClickAction(host, 4));
                                    GiftcardProductCreateFragmentBinding binding1 = host.getBinding();
                                    // This colour is handed to both title watchers and to
                                    // BasicInfoObserver.
                                    int highlightColor = Color.parseColor("#F86140");
                                    ProductBasicInfoLayoutBinding baiscInfo = host.getBinding().baiscInfo;
                                    ProductInfoEditView productTitle = baiscInfo.productTitle;
                                    // The "(0/255)" suffix must match setMaxLength(255) below. The
                                    // summary pairs "(0/400)" with 400 in the same way.
                                    productTitle.getTitleTv()
                                            .setText(host.getString(com.eltator.admin.R.string.Product_ProductTitle)
                                            + " (0/255)");
                                    productTitle.setHint(host.getText(com.eltator.admin.R.string.giftcard_product_title_hint));
                                    productTitle.setLines(-1);
                                    productTitle.setMaxLength(255);
                                    productTitle.setOnEditWatcher(new TitleEditWatcher(productTitle, host, highlightColor, 1));
                                    ProductInfoEditView productSummary = baiscInfo.productSummary;
                                    productSummary.setLines(-1);
                                    productSummary.getTitleTv()
                                            .setText(host.getString(com.eltator.admin.R.string.Product_ProductSummary)
                                            + " (0/400)");
                                    productSummary.setMaxLength(400);
                                    productSummary.setOnEditWatcher(new TitleEditWatcher(productSummary, host, highlightColor, 0));
                                    baiscInfo.productDesc.setOnClickListener(new GiftcardClickAction(host, 0));
                                    baiscInfo.productDescEntrance.setOnClickListener(new GiftcardClickAction(host, 1));
                                    FloatShelvesUpdater floatShelvesUpdater = new FloatShelvesUpdater(binding1, 0);
                                    ShelvesSwitchHandler shelvesHandler = new ShelvesSwitchHandler(host, binding1, floatShelvesUpdater);
                                    binding1.shelvesSwitch.setOnCheckedChangeListener(new ShelvesCheckedListener(shelvesHandler, 0));
                                    binding1.floatShelvesSwitch.setOnCheckedChangeListener(new FloatShelvesCheckedListener(floatShelvesUpdater, 0));
                                    binding1.floatShelvesLayout.setOnClickListener(new IndexedClickListener(7));
                                    binding1.scrollView.setOnScrollChangeListener(new GiftcardScrollListener(binding1, 1));
                                    ShapeLinearLayout salesScopeLayout = binding1.salesScopeLayout;
                                    ViewClickHelper.setOnClick(salesScopeLayout, new IndexedViewAction(3, host, binding1));
                                    binding1.imageModule.setOnAddImageClick(new GiftcardFragmentAction(host, 0));
                                    binding1.imageModule.setOnManageClick(new GiftcardFragmentAction(host, 4));
                                    LifecycleObservers.observe(host, host.getLogVm().productInfo, new BasicInfoObserver(host, baiscInfo, binding1, shelvesHandler, highlightColor));
                                    LifecycleObservers.observe(host, host.getProductEditVm().productState, new GiftcardBindingObserver(host, binding1, 0));
                                    // Loading messages are routed back to this class in mode 1.
                                    LifecycleObservers.observe(host, ((GiftcardProductCreateVM) host.giftcardVm.getValue()).loadingMessage, new GiftcardProductCreateObserver(host, 1));
                                    GiftcardProductCreateFragmentBinding binding2 = host.getBinding();
                                    binding2.giftcardPriceView.setOnChanged(new GiftcardBindingObserver(host, binding2, 1));
                                }
                            }
                        } else {
                            host.getBinding().stateLayout.setViewState(1);
                            View view = host.getBinding().stateLayout
                                    .findViewById(com.eltator.admin.R.id.btn_retry);
                            // The retry button is shown and wired only if the state layout
                            // contains btn_retry.
                            if (view != null) {
                                view.setVisibility(0);
                                ViewClickHelper.setOnClick(view, new GiftcardClickAction(host, 2));
                            }
                        }
                    } else {
                        host.getBinding().stateLayout.setViewState(3);
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    String message = (String) o;
                    // A null message dismisses the dialog, and a non-null one shows it with that
                    // text.
                    if (message == null) {
                        fragment.getLoadingDialog().dismiss();
                    } else {
                        fragment.getLoadingDialog().show(message);
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    SaveResult result = (SaveResult) o;
                    String data = result.data;
                    if (data != null) {
                        // Navigation happens only when data is non-null and the result is a
                        // success. Otherwise nothing happens.
                        if (result.isSuccess()) {
                            newSpu = data;
                        }
                        if (newSpu != null) {
                            FragmentActivity activity = fragment.requireActivity();
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_NEW_SPU", newSpu);
                            UnitResult unit = UnitResult.INSTANCE;
                            // -1 is Activity.RESULT_OK. The new spu is returned under
                            // EXTRA_NEW_SPU and also passed to the editor under EXTRA_SPU_SEQ
                            // before this activity finishes.
                            activity.setResult(-1, intent);
                            Intent intent2 = new Intent(activity, ProductEditActivity.class);
                            intent2.putExtra("EXTRA_SPU_SEQ", newSpu);
                            activity.startActivity(intent2);
                            activity.finish();
                            return UnitResult.INSTANCE;
                        }
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
