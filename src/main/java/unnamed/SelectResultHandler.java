/*
 * Applies a selector result to a customer meta field that holds references to collections (kind
 * 0), products (kind 1) or product variants (any other kind). Every branch does the same steps on
 * the shared items list. It drops entries whose id is not among the selected ids and prepends
 * ProductFields built from newly selected items. It then writes the list into metaValue, refreshes
 * the fragment's row and pushes a derived value to the fragment's view model. The list passed at
 * construction is edited in place, so every holder of it sees the change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.common.ui.list.select.SelectParentItem;
import com.eltator.common.ui.list.select.SelectResult;
import com.eltator.customer.ui.CustomerMetaFieldFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue;
import com.eltator.customer.ui.adapter.vb.data.ProductField;
import com.eltator.customer.ui.vm.CustomerMetaFieldVM;
import com.eltator.product.api.model.SelectorProductRes;
import com.eltator.product.api.model.SortationSelectorV2Vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectResultHandler implements Function1 {
    public final int kind;
    /**
     * Current selection shown for the field; the handler edits this very list rather than building
     * a new one.
     */
    public final ArrayList items;
    public final CustomerMetaFieldValue metaValue;
    public final CustomerMetaFieldFragment fragment;

    public SelectResultHandler(ArrayList arrayList, CustomerMetaFieldValue customerMetaFieldValue, CustomerMetaFieldFragment customerMetaFieldFragment, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.metaValue = customerMetaFieldValue;
        this.fragment = customerMetaFieldFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null unless a branch assigns it, so an empty selection on a non-list field sends
        // null to update.
        Serializable fieldValue = null;
        CustomerMetaFieldFragment fragment = this.fragment;
        CustomerMetaFieldValue metaValue = this.metaValue;
        ArrayList items = this.items;
        SelectResult selectResult = (SelectResult) obj;
        switch (kind) {
            case 0:
                // Removing through the iterator avoids ConcurrentModificationException. If
                // getSelectedIds is null, every item is removed. Example: items A, B with selected
                // ids B, C keeps only B.
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ProductField productField = (ProductField) it.next();
                    List selectedIds = selectResult.getSelectedIds();
                    if (selectedIds == null || !kotlin.collections.CollectionsKt.contains(selectedIds, productField.getId())) {
                        it.remove();
                    }
                }
                // Null means nothing new was picked; the trimmed list is still saved below.
                Iterable newSelectedItems = selectResult.getNewSelectedItems();
                if (newSelectedItems != null) {
                    ArrayList arrayList = new ArrayList();
                    for (SortationSelectorV2Vo sortation : (Iterable<SortationSelectorV2Vo>) newSelectedItems) {
                        String sortationId = sortation.getSortationId();
                        ProductField productField2;
                        // Sortations with a null or blank id are skipped rather than stored with
                        // an unusable id.
                        if (sortationId != null && !StringSearchKt.isBlankText(sortationId)) {
                            SortationSelectorV2Vo.CoverImage coverImage = sortation.getCoverImage();
                            // The second argument is a collections gid path built from the id. The
                            // image is the cover's resource URL, or null when there is no cover.
                            productField2 = new ProductField(sortationId, "gid://eltator/collections/" + sortationId, coverImage != null ? coverImage.getResourceUrl() : null, sortation.getSortationName());
                        } else {
                            productField2 = null;
                        }
                        if (productField2 != null) {
                            arrayList.add(productField2);
                        }
                    }
                    // Inserting at index 0 puts the new picks before the kept ones, in the order
                    // the result listed them. Continuing the example, new pick C gives C, B.
                    items.addAll(0, arrayList);
                }
                // The row is refreshed from the edited list before the view model receives its
                // derived value.
                metaValue.setValue(items);
                fragment.refreshItem(metaValue);
                // A list-typed field gets every usable value; any other type gets only the first
                // item's value, for example C's value for the list C, B.
                if (metaValue.getType() == CustomerMetaFieldValue.Type.COLLECTION_REFERENCE_LIST) {
                    // Keep only the non-blank values of the selected fields
                    ArrayList values = new ArrayList();
                    for (ProductField field : (ArrayList<ProductField>) items) {
                        String value = field.getValue();
                        String nonBlankValue;
                        if (value != null && !StringSearchKt.isBlankText(value)) {
                            nonBlankValue = field.getValue();
                        } else {
                            nonBlankValue = null;
                        }
                        if (nonBlankValue != null) {
                            values.add(nonBlankValue);
                        }
                    }
                    fieldValue = values;
                } else {
                    // firstOrNull yields null for an empty list, leaving fieldValue null.
                    ProductField productField3 = (ProductField) kotlin.collections.CollectionsKt.firstOrNull(items);
                    if (productField3 != null) {
                        fieldValue = productField3.getValue();
                    }
                }
                // fieldValue is an ArrayList of strings, a single String (both Serializable), or
                // null.
                fragment.getViewModel().update(metaValue.getMetaField(), fieldValue);
                return Unit.INSTANCE;
            case 1:
                // Same trimming as the collection branch: a null id list removes every item.
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    ProductField productField4 = (ProductField) it2.next();
                    List selectedIds2 = selectResult.getSelectedIds();
                    if (selectedIds2 == null || !kotlin.collections.CollectionsKt.contains(selectedIds2, productField4.getId())) {
                        it2.remove();
                    }
                }
                Iterable newSelectedItems2 = selectResult.getNewSelectedItems();
                if (newSelectedItems2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (SelectorProductRes.SelectorProduct selectorProduct : (Iterable<SelectorProductRes.SelectorProduct>) newSelectedItems2) {
                        String productId = selectorProduct.getProductId();
                        ProductField productField5;
                        // Products with a null or blank id are dropped. The image is the first
                        // entry of the image list, or null when that list is null or empty.
                        if (productId != null && !StringSearchKt.isBlankText(productId)) {
                            List<String> imageList = selectorProduct.getImageList();
                            // The second argument is a Product gid path built from the product id,
                            // and the label is the product title.
                            productField5 = new ProductField(productId, "gid://eltator/Product/" + productId, imageList != null ? kotlin.collections.CollectionsKt.firstOrNull(imageList) : null, selectorProduct.getTitle());
                        } else {
                            productField5 = null;
                        }
                        if (productField5 != null) {
                            arrayList2.add(productField5);
                        }
                    }
                    // New products go to the front, ahead of the kept ones.
                    items.addAll(0, arrayList2);
                }
                metaValue.setValue(items);
                fragment.refreshItem(metaValue);
                // Only PRODUCT_REFERENCE_LIST fields receive the full list of non-blank values.
                // Otherwise the first item's value is sent, or null for an empty list.
                if (metaValue.getType() == CustomerMetaFieldValue.Type.PRODUCT_REFERENCE_LIST) {
                    ArrayList values = new ArrayList();
                    for (ProductField field : (ArrayList<ProductField>) items) {
                        String value = field.getValue();
                        String nonBlankValue;
                        if (value != null && !StringSearchKt.isBlankText(value)) {
                            nonBlankValue = field.getValue();
                        } else {
                            nonBlankValue = null;
                        }
                        if (nonBlankValue != null) {
                            values.add(nonBlankValue);
                        }
                    }
                    fieldValue = values;
                } else {
                    ProductField productField6 = (ProductField) kotlin.collections.CollectionsKt.firstOrNull(items);
                    if (productField6 != null) {
                        fieldValue = productField6.getValue();
                    }
                }
                fragment.getViewModel().update(metaValue.getMetaField(), fieldValue);
                return Unit.INSTANCE;
            default:
                // In this branch each new item is a SelectChildItem whose item must be a
                // SelectorSku and whose parent item must be a SelectorProduct, or the casts throw
                // ClassCastException.
                Iterator it3 = items.iterator();
                while (it3.hasNext()) {
                    ProductField productField7 = (ProductField) it3.next();
                    List selectedIds3 = selectResult.getSelectedIds();
                    if (selectedIds3 == null || !kotlin.collections.CollectionsKt.contains(selectedIds3, productField7.getId())) {
                        it3.remove();
                    }
                }
                Iterable newSelectedItems3 = selectResult.getNewSelectedItems();
                if (newSelectedItems3 != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (SelectChildItem selectChildItem : (Iterable<SelectChildItem>) newSelectedItems3) {
                        Object skuItem = selectChildItem.getItem();
                        // The parent is read for every child but used only when the SKU id is
                        // usable.
                        SelectParentItem parent = selectChildItem.getParent();
                        String skuId = ((SelectorProductRes.SelectorProduct.SelectorSku) skuItem).getSkuId();
                        ProductField productField8;
                        // A null or blank SKU id skips the child, so its parent's image and title
                        // are never read.
                        if (skuId != null && !StringSearchKt.isBlankText(skuId)) {
                            List<String> imageList = ((SelectorProductRes.SelectorProduct) parent.getItem()).getImageList();
                            String title = ((SelectorProductRes.SelectorProduct) parent.getItem()).getTitle();
                            // The variant takes the parent product's first image. Its label comes
                            // from StringUtils2.join applied to the SKU's name("/") result, "-"
                            // and the parent title, with a null title replaced by an empty string.
                            productField8 = new ProductField(skuId, "gid://eltator/ProductVariant/" + skuId, imageList != null ? kotlin.collections.CollectionsKt.firstOrNull(imageList) : null, StringUtils2.join(((SelectorProductRes.SelectorProduct.SelectorSku) selectChildItem.getItem()).name("/"), "-", title == null ? "" : title));
                        } else {
                            productField8 = null;
                        }
                        if (productField8 != null) {
                            arrayList3.add(productField8);
                        }
                    }
                    items.addAll(0, arrayList3);
                }
                metaValue.setValue(items);
                fragment.refreshItem(metaValue);
                // VARIANT_REFERENCE_LIST fields get all non-blank values; an item whose value is
                // null or blank adds nothing, so the list can be shorter than items.
                if (metaValue.getType() == CustomerMetaFieldValue.Type.VARIANT_REFERENCE_LIST) {
                    ArrayList values = new ArrayList();
                    for (ProductField field : (ArrayList<ProductField>) items) {
                        String value = field.getValue();
                        String nonBlankValue;
                        if (value != null && !StringSearchKt.isBlankText(value)) {
                            nonBlankValue = field.getValue();
                        } else {
                            nonBlankValue = null;
                        }
                        if (nonBlankValue != null) {
                            values.add(nonBlankValue);
                        }
                    }
                    fieldValue = values;
                } else {
                    ProductField productField9 = (ProductField) kotlin.collections.CollectionsKt.firstOrNull(items);
                    if (productField9 != null) {
                        fieldValue = productField9.getValue();
                    }
                }
                // update runs even when fieldValue is null, so an emptied selection is still
                // reported.
                fragment.getViewModel().update(metaValue.getMetaField(), fieldValue);
                return Unit.INSTANCE;
        }
    }
}
