/*
 * Bundles several product-edit actions into one Function0, each chosen by caseId and run against
 * the held ProductEditFragment. The cases read the SPU sequence argument, finish the screen,
 * return an edited product summary as the activity result, open the media picker or media screen,
 * delete the product, report a deletion, or confirm leaving. Case 5 passes a new instance with
 * case 6 as the deletion callback, so case 6 runs when deleteProduct invokes it.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltator.product.api.model.BaseSpu;
import com.eltator.product.api.model.Media;
import com.eltator.product.api.model.ProductItem;
import com.eltator.product.ui.ChooseMediaDialog;
import com.eltator.product.ui.ProductEditFragment;
import com.eltator.product.ui.ProductMediaFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductEditAction implements Invokable, kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final ProductEditFragment fragment;

    public ProductEditAction(ProductEditFragment productEditFragment, int i) {
        this.caseId = i;
        this.fragment = productEditFragment;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList;
        long longValue;
        long longValue2;
        String formattedString;
        ProductEditFragment productEditFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                Bundle arguments = productEditFragment.getArguments();
                // Returns null when the fragment has no arguments or no spu_seq entry.
                return arguments != null ? arguments.getString("spu_seq") : null;
            case 1:
                productEditFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 2:
                final String str = productEditFragment.getProductId$admin();
                // Without a product id no result is set, and the action still returns Unit.
                if (str != null) {
                    final Activity requireHostActivity = productEditFragment.requireActivity();
                    BaseSpu spu = productEditFragment.getProductEditVm().getProductData().getProductDetail().getSpu();
                    Intent intent = new Intent();
                    final String defaultTitle = spu.getDefaultTitle();
                    Iterable media = spu.getMedia();
                    if (media != null) {
                        // Maps each media item to its URL, turning a null URL into an empty string
                        // so every item yields one entry. A null media list stays null in the
                        // result.
                        arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(media, 10));
                        Iterator it = media.iterator();
                        while (it.hasNext()) {
                            String resourceUrl = ((Media) it.next()).getResourceUrl();
                            if (resourceUrl == null) {
                                resourceUrl = "";
                            }
                            arrayList.add(resourceUrl);
                        }
                    } else {
                        arrayList = null;
                    }
                    // The first value of the pair is used as the minimum price and the second as
                    // the maximum.
                    longValue = ((Number) productEditFragment.getProductEditVm().getProductData().getMinAndMaxPrice().getFirst()).longValue();
                    longValue2 = ((Number) productEditFragment.getProductEditVm().getProductData().getMinAndMaxPrice().getSecond()).longValue();
                    long totalStock = productEditFragment.getProductEditVm().getProductData().getTotalStock();
                    boolean isInfiniteStock = productEditFragment.getProductEditVm().getProductData().getIsInfiniteStock();
                    int stockStatus = productEditFragment.getProductEditVm().getProductData().getStockStatus();
                    int skuSize = productEditFragment.getProductEditVm().getProductData().getSkuSize();
                    List<String> uniqueKeyList = spu.getUniqueKeyList();
                    // Only the first unique key is sent, or null when the list is null or empty.
                    String uniqueKey = uniqueKeyList != null ? kotlin.collections.CollectionsKt.firstOrNull(uniqueKeyList) : null;
                    Boolean shelves = spu.getShelves();
                    // A null shelves flag counts as false.
                    boolean booleanValue = shelves != null ? shelves.booleanValue() : false;
                    Integer status = spu.getStatus();
                    intent.putExtra("EXTRA_EDIT_SPU", new ProductItem(defaultTitle, str, arrayList, longValue, longValue2, totalStock, isInfiniteStock, stockStatus, skuSize, uniqueKey, booleanValue, false, status));
                    Unit unit = Unit.INSTANCE;
                    // Result code -1 is RESULT_OK, and the product goes under EXTRA_EDIT_SPU. The
                    // activity is not finished here.
                    requireHostActivity.setResult(-1, intent);
                }
                return Unit.INSTANCE;
            case 3:
                // Slots left under a 502-item cap. If more than 40 remain, the message names the
                // per-pick limit of 40; otherwise it names the total cap. Example: 100 items leave
                // 402, so the 40 message is shown.
                int mediaCount = 502 - productEditFragment.getProductMediaVm().getMediaCount();
                if (mediaCount > 40) {
                    formattedString = productEditFragment.getString(com.eltator.admin.R.string.product_upload_image_limit, 40);
                } else {
                    formattedString = productEditFragment.getString(com.eltator.admin.R.string.product_image_count_limit, 502);
                }
                Context requireHostContext = productEditFragment.requireContext();
                // Same remainder, capped at 40 for the dialog's pick limit. Example: 480 items
                // leave 22, so 22 is passed.
                int mediaCount2 = 502 - productEditFragment.getProductMediaVm().getMediaCount();
                if (mediaCount2 > 40) {
                    mediaCount2 = 40;
                }
                new ChooseMediaDialog(mediaCount2, formattedString, true, productEditFragment.getProductMediaVm().mediaPickListener).showFromContext(requireHostContext);
                return Unit.INSTANCE;
            case 4:
                ActivityUtils.startFragment(productEditFragment, new ProductMediaFragment());
                return Unit.INSTANCE;
            case 5:
                productEditFragment.getProductEditVm().deleteProduct(new ProductEditAction(productEditFragment, 6));
                return Unit.INSTANCE;
            case 6:
                final Activity requireHostActivity2 = productEditFragment.requireActivity();
                Intent intent2 = new Intent();
                // Reports the deleted product id under EXTRA_DELETE_SPU with RESULT_OK, then
                // closes the activity.
                intent2.putExtra("EXTRA_DELETE_SPU", productEditFragment.getProductId$admin());
                Unit unit2 = Unit.INSTANCE;
                requireHostActivity2.setResult(-1, intent2);
                requireHostActivity2.finish();
                return Unit.INSTANCE;
            default:
                // Default case. When save is enabled, meaning the value is exactly TRUE, a
                // confirmation is shown before leaving. A null or false value finishes at once.
                if (ObjectUtils.equals(productEditFragment.getProductEditVm().isSaveEnabled().getValue(), Boolean.TRUE)) {
                    productEditFragment.showCancelEditDialog();
                } else {
                    productEditFragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
        }
    }
}
