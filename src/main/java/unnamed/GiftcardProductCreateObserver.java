/*
 * Runs one of three observer callbacks for the gift-card product creation screen, chosen by the
 * mode fixed at construction. Mode 0 takes a UiState and sets the page's state layout to match. On
 * the first CONTENT state it also presets the product in both originData and afterData to type 5
 * and not on the shelves. It then wires the title bar, rows, text fields, shelves switches, media
 * picker and price view, and subscribes further observers, one of them a new instance of this
 * class in mode 1. Mode 1 takes a dialog message: null completes the screen, and any text is
 * shown. Any other mode takes a ProductCreateOutcome; when it carries a new spu sequence, the
 * sequence is returned as the activity result and the product editor opens with it.
 */
package unnamed;

import kotlin.Unit;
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
import com.eltator.product.ui.ChooseMediaDialog;
import com.eltator.product.ui.ProductDescriptionEditFragment;
import com.eltator.product.ui.ProductEditActivity;
import com.eltator.product.ui.SearchEngineSEOFragment;
import com.eltator.product.ui.tidy.ProductTidyFragment;
import com.eltator.product.ui.ProductMediaFragment;
import com.eltator.product.viewmodel.ProductMediaVM;
import com.eltator.product.ui.view.ProductInfoEditView;
import com.eltator.product.viewmodel.GiftcardProductCreateVM;
import com.eltator.product.viewmodel.ProductInfoEditLogVm;

/**
 * One class serves three observers: the mode selects the branch in invoke, and the fragment is the
 * screen every branch acts on.
 */
public final class GiftcardProductCreateObserver implements Invokable {
    public final int mode;
    public final GiftcardProductCreateFragment fragment;

    public GiftcardProductCreateObserver(GiftcardProductCreateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit.INSTANCE, and o is cast to the type its mode expects (UiState,
     * String or ProductCreateOutcome), so a value of another type throws ClassCastException.
     */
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
                    // A null state gets -1, which matches no branch, so the page is left as it is.
                    if (state == null) {
                        i = -1;
                    } else {
                        // i is the branch number, 1 to 4 (LOADING, ERROR, CONTENT, EMPTY), not the
                        // raw ordinal; any other state matches no branch.
                        i = state == UiState.LOADING ? 1 : state == UiState.ERROR ? 2 : state == UiState.CONTENT ? 3 : state == UiState.EMPTY ? 4 : -1;
                    }
                    GiftcardProductCreateFragment host = this.fragment;
                    // Branch numbers map to setViewState values as LOADING 1 → 3, ERROR 2 → 1,
                    // CONTENT 3 → 0 and EMPTY 4 → 2; only CONTENT goes on to set up the page.
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    host.getBinding().stateLayout.setViewState(2);
                                }
                            } else {
                                host.getBinding().stateLayout.setViewState(0);
                                boolean viewsInitialized = host.getTitleChecked();
                                // Sets up the views only on the first successful load.
                                if (!viewsInitialized && !viewsInitialized) {
                                    // The flag is set before any setup step, so a later CONTENT
                                    // state, such as one after a retry, skips this block and adds
                                    // no listener or observer twice; if a step below throws, the
                                    // rest of the setup is not attempted again.
                                    host.setTitleChecked(true);
                                    ProductInfoEditLogVm vm = host.getProductEditVm();
                                    // Type 5 and a false shelves value go into both originData and
                                    // afterData, so the two copies start out equal on these
                                    // fields.
                                    Integer integer = 5;
                                    CombinProductDetail originData = vm.originData;
                                    // A null originData or afterData throws through
                                    // Checks.throwUninitialized with the field's name, leaving the
                                    // setup stopped at that point.
                                    if (originData == null) {
                                        Checks.throwUninitialized("originData");
                                        throw null;
                                    }
                                    originData.getProductDetail().getSpu().setProductType(integer);
                                    CombinProductDetail originData1 = vm.originData;
                                    if (originData1 == null) {
                                        Checks.throwUninitialized("originData");
                                        throw null;
                                    }
                                    BaseSpu spu = originData1.getProductDetail().getSpu();
                                    Boolean offShelf = Boolean.FALSE;
                                    spu.setShelves(offShelf);
                                    CombinProductDetail afterData = vm.afterData;
                                    if (afterData == null) {
                                        Checks.throwUninitialized("afterData");
                                        throw null;
                                    }
                                    afterData.getProductDetail().getSpu().setProductType(integer);
                                    CombinProductDetail afterData1 = vm.afterData;
                                    if (afterData1 == null) {
                                        Checks.throwUninitialized("afterData");
                                        throw null;
                                    }
                                    afterData1.getProductDetail().getSpu().setShelves(offShelf);
                                    GiftcardProductCreateFragmentBinding binding = host.getBinding();
                                    // Save starts disabled; the price view callback later sets it
                                    // through setRightEnabled, and updateTitleBarState runs again
                                    // on each price or product state change.
                                    binding.titleBar.setRightEnable(false);
                                    // Back press and the title bar's left icon both ask before leaving an edited product.
                                    host.requireActivity().getOnBackPressedDispatcher().addCallback(host, new BackPressHandler(callback -> {
                                        GiftcardProductCreateFragment.confirmExit(host);
                                        return Unit.INSTANCE;
                                    }));
                                    binding.titleBar.setOnLeftIconClickCallback(() -> {
                                        GiftcardProductCreateFragment.confirmExit(host);
                                        return Unit.INSTANCE;
                                    });
                                    binding.titleBar.setOnRightClickCallback(new IndexedAction(20, binding, host));
                                    ShapeLinearLayout root = binding.engine.getRoot();
                                    // The search engine row opens the SEO editor on the shared product data.
                                    ViewClickBinder.bind(root, (View.OnClickListener) v -> ActivityUtils.startFragment(host, new SearchEngineSEOFragment()));
                                    ShapeLinearLayout root1 = binding.productProperty.getRoot();
                                    // The property row opens the product organising page (brand, tags, sortations) for a gift card.
                                    ViewClickBinder.bind(root1, (View.OnClickListener) v -> {
                                        ProductTidyFragment tidyFragment = new ProductTidyFragment();
                                        tidyFragment.from = ProductTidyFragment.FROM.GIFTCARD;
                                        ActivityUtils.startFragment(host, tidyFragment);
                                    });
                                    GiftcardProductCreateFragmentBinding binding1 = host.getBinding();
                                    // One color value is shared by both text watchers and the
                                    // basic info observer.
                                    int highlightColor = Color.parseColor("#F86140");
                                    ProductBasicInfoLayoutBinding baiscInfo = host.getBinding().baiscInfo;
                                    ProductInfoEditView productTitle = baiscInfo.productTitle;
                                    // The counter text starts at (0/255), the same limit that
                                    // setMaxLength applies; the summary below follows the same
                                    // pattern with 400.
                                    productTitle.getTitleTv()
                                            .setText(host.getString(com.eltator.admin.R.string.Product_ProductTitle)
                                            + " (0/255)");
                                    productTitle.setHint(host.getText(com.eltator.admin.R.string.giftcard_product_title_hint));
                                    productTitle.setLines(-1);
                                    productTitle.setMaxLength(255);
                                    productTitle.setOnEditWatcher(new ProductTextChangeAction(productTitle, host, highlightColor, 1));
                                    ProductInfoEditView productSummary = baiscInfo.productSummary;
                                    productSummary.setLines(-1);
                                    productSummary.getTitleTv()
                                            .setText(host.getString(com.eltator.admin.R.string.Product_ProductSummary)
                                            + " (0/400)");
                                    productSummary.setMaxLength(400);
                                    productSummary.setOnEditWatcher(new ProductTextChangeAction(productSummary, host, highlightColor, 0));
                                    // The description preview and its entrance both open the description editor.
                                    baiscInfo.productDesc.setOnClickListener(v -> ActivityUtils.startFragment(host, new ProductDescriptionEditFragment()));
                                    baiscInfo.productDescEntrance.setOnClickListener(v -> ActivityUtils.startFragment(host, new ProductDescriptionEditFragment()));
                                    // One updater instance goes both to shelvesHandler, which
                                    // handles the main switch, and to the adapter on the floating
                                    // switch.
                                    ShelvesSwitchListener floatShelvesUpdater = new ShelvesSwitchListener(binding1, 0);
                                    GiftcardFloatShelvesBinder shelvesHandler = new GiftcardFloatShelvesBinder(host, binding1, floatShelvesUpdater);
                                    binding1.shelvesSwitch.setOnCheckedChangeListener((button, checked) -> shelvesHandler.invoke(button, checked));
                                    binding1.floatShelvesSwitch.setOnCheckedChangeListener(new CheckedChangeListenerAdapter(floatShelvesUpdater, 1));
                                    // Taps on the floating shelves bar stay on the bar instead of reaching the page beneath.
                                    binding1.floatShelvesLayout.setOnClickListener(v -> { });
                                    // The floating shelves bar shows once the page has scrolled to the shelves row.
                                    binding1.scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                                            binding1.floatShelvesLayout.setVisibility(scrollY >= binding1.shelvesLayout.getTop() ? View.VISIBLE : View.GONE));
                                    ShapeLinearLayout salesScopeLayout = binding1.salesScopeLayout;
                                    ViewClickBinder.bind(salesScopeLayout, new ActionClickListener2(3, host, binding1));
                                    // Adding media picks at most 40 at a time and 502 in all, as on the product editor.
                                    binding1.imageModule.setOnAddImageClick(() -> {
                                        ProductMediaVM mediaVM = host.getProductMediaVm();
                                        // With 450 items, 52 slots remain, which is more than 40,
                                        // so the text with the per-pick limit of 40 shows and 40
                                        // can be chosen; with 480 items, 22 remain, so the text
                                        // with the total of 502 shows and only 22 can be chosen.
                                        String limitText = 502 - mediaVM.getMediaCount() > 40
                                                ? host.getString(com.eltator.admin.R.string.product_upload_image_limit, 40)
                                                : host.getString(com.eltator.admin.R.string.product_image_count_limit, 502);
                                        int selectable = Math.min(502 - mediaVM.getMediaCount(), 40);
                                        new ChooseMediaDialog(selectable, limitText, true, mediaVM.mediaPickListener).showFromContext(host.requireContext());
                                        return Unit.INSTANCE;
                                    });
                                    binding1.imageModule.setOnManageClick(() -> {
                                        ActivityUtils.startFragment(host, new ProductMediaFragment());
                                        return Unit.INSTANCE;
                                    });
                                    // Detail state changes go to BasicInfoObserver, together with
                                    // the basic info views, the binding, the shelves handler and
                                    // the highlight color.
                                    LifecycleObserve.observeInFragment(host, host.getProductEditVm().getDetailState(), new BasicInfoObserver(host, baiscInfo, binding1, shelvesHandler, highlightColor));
                                    // Each product state change may change the title, so the save button is checked again.
                                    LifecycleObserve.observeInFragment(host, host.getProductEditVm().getProductUiState(), productUiState -> {
                                        host.updateTitleBarState();
                                        return Unit.INSTANCE;
                                    });
                                    // Dialog messages are handled by a new instance of this class
                                    // in mode 1 that holds the same fragment.
                                    LifecycleObserve.observeInFragment(host, host.getGiftcardVm$admin().getDialogMessage(), new GiftcardProductCreateObserver(host, 1)::invoke);
                                    GiftcardProductCreateFragmentBinding binding2 = host.getBinding();
                                    // Saving also needs valid amounts: the price view reports its check on every edit.
                                    binding2.giftcardPriceView.setOnChanged(valid -> {
                                        host.setRightEnabled(valid);
                                        host.updateTitleBarState();
                                        return Unit.INSTANCE;
                                    });
                                }
                            }
                        } else {
                            // The retry button is shown and bound only if the state layout
                            // contains btn_retry.
                            host.getBinding().stateLayout.setViewState(1);
                            View view = host.getBinding().stateLayout
                                    .findViewById(com.eltator.admin.R.id.btn_retry);
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                                // Retry loads the new product's data again.
                                ViewClickBinder.bind(view, (View.OnClickListener) v -> host.getProductEditVm().initWithData(null, null));
                            }
                        }
                    } else {
                        host.getBinding().stateLayout.setViewState(3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String message = (String) o;
                    if (message == null) {
                        fragment.onComplete();
                    } else {
                        fragment.showMessage(message);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductCreateOutcome result = (ProductCreateOutcome) o;
                    // newSpu is set only when the outcome has a spu sequence and isCreatedWithIds
                    // is true; in every other case this branch does nothing.
                    String data = result.getSpuSeq();
                    if (data != null) {
                        if (result.isCreatedWithIds()) {
                            newSpu = data;
                        }
                        if (newSpu != null) {
                            // requireActivity throws if the fragment is no longer attached when
                            // the outcome arrives.
                            FragmentActivity activity = fragment.requireActivity();
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_NEW_SPU", newSpu);
                            Unit unit = Unit.INSTANCE;
                            // Result code -1 is Activity.RESULT_OK, and it is set before finish,
                            // so the caller receives the new spu under EXTRA_NEW_SPU while the
                            // editor opens with it under EXTRA_SPU_SEQ.
                            activity.setResult(-1, intent);
                            Intent intent2 = new Intent(activity, ProductEditActivity.class);
                            intent2.putExtra("EXTRA_SPU_SEQ", newSpu);
                            activity.startActivity(intent2);
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
