/*
 * Callback that applies a string edit to one SKU attribute, chosen by attributeKey, in the SKU
 * attribute fragment's view model, and marks the view model as changed. Mode 0 renames the
 * attribute: it sets the new default name and returns false if another attribute already has that
 * name, or true otherwise. Any other mode removes the value keyed by the string from that
 * attribute. It then rebuilds the SKU list from all remaining attribute values, drops combinations
 * that match a disabled value group, stores the result and returns Unit.
 */
package unnamed;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.product.api.model.Sku;
import com.eltator.product.api.model.SkuAttribute;
import com.eltator.product.api.model.SkuAttributeId;
import com.eltator.product.api.model.SkuAttributeValue;
import com.eltator.product.ui.ProductSkuAttributeFragment;
import com.eltator.product.viewmodel.ProductSkuAttributeEditVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SkuAttributeEditAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final ProductSkuAttributeFragment fragment;
    public final String attributeKey;

    public SkuAttributeEditAction(ProductSkuAttributeFragment productSkuAttributeFragment, String str, int i) {
        this.mode = i;
        this.fragment = productSkuAttributeFragment;
        this.attributeKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = this.attributeKey;
        BaseMvvmFragment baseMvvmFragment = this.fragment;
        String it = (String) obj;
        switch (i) {
            case 0:
                ArrayList<String> arrayList = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                ProductSkuAttributeEditVM productSkuAttributeEditVM = (ProductSkuAttributeEditVM) baseMvvmFragment.getViewModel();
                productSkuAttributeEditVM.setChanged(true);
                // Starts as true and turns false on any clash. A null attribute map leaves it
                // true.
                boolean z = true;
                Map<String, SkuAttribute> skuAttributeMap = productSkuAttributeEditVM.getProductSku().getSkuAttributeMap();
                if (skuAttributeMap != null) {
                    for (Map.Entry<String, SkuAttribute> entry : skuAttributeMap.entrySet()) {
                        // The attribute being edited is skipped, so keeping its own current name
                        // is not a clash. Example: with map {a: Color, b: Size}, key a and new
                        // name Size, the result is false.
                        if (!str.equals(entry.getKey()) && ObjectUtils.areEqual(entry.getValue().getDefaultName(), it)) {
                            z = false;
                        }
                    }
                }
                // The name is set even when a clash was found. The caller learns of the clash only
                // through the returned Boolean.
                Map<String, SkuAttribute> skuAttributeMap2 = productSkuAttributeEditVM.getProductSku().getSkuAttributeMap();
                if (skuAttributeMap2 != null) {
                    SkuAttribute skuAttribute = skuAttributeMap2.get(str);
                    if (skuAttribute != null) {
                        skuAttribute.setDefaultName(it);
                    }
                }
                return Boolean.valueOf(z);
            default:
                ArrayList<String> arrayList2 = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                ProductSkuAttributeEditVM productSkuAttributeEditVM2 = (ProductSkuAttributeEditVM) baseMvvmFragment.getViewModel();
                productSkuAttributeEditVM2.setChanged(true);
                Map<String, SkuAttribute> skuAttributeMap3 = productSkuAttributeEditVM2.getProductSku().getSkuAttributeMap();
                if (skuAttributeMap3 != null) {
                    SkuAttribute skuAttribute2 = skuAttributeMap3.get(str);
                    if (skuAttribute2 != null) {
                        Map<String, SkuAttributeValue> skuAttributeValueMap = skuAttribute2.getSkuAttributeValueMap();
                        if (skuAttributeValueMap != null) {
                            // Removing a key that is absent leaves the value map unchanged.
                            SkuAttributeValue remove = skuAttributeValueMap.remove(it);
                        }
                    }
                }
                // This holds the SKU list as it was before it is regenerated.
                List<Sku> skuList = productSkuAttributeEditVM2.getProductSku().getSkuList();
                // Insertion-ordered map from each attribute key to its (attribute id, value id)
                // pairs, following the attribute map's iteration order. It is the input to
                // generateSkuCombinations.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Map<String, SkuAttribute> skuAttributeMap4 = productSkuAttributeEditVM2.getProductSku().getSkuAttributeMap();
                if (skuAttributeMap4 != null) {
                    for (Map.Entry<String, SkuAttribute> entry2 : skuAttributeMap4.entrySet()) {
                        String key = entry2.getKey();
                        ArrayList arrayList3 = (ArrayList) linkedHashMap.get(key);
                        // Keys of the source map are unique, so this branch runs once for every
                        // attribute. An attribute with no values still gets an empty list.
                        if (arrayList3 == null) {
                            arrayList3 = new ArrayList();
                            linkedHashMap.put(key, arrayList3);
                        }
                        Map<String, SkuAttributeValue> skuAttributeValueMap2 = entry2.getValue().getSkuAttributeValueMap();
                        if (skuAttributeValueMap2 != null) {
                            for (Map.Entry<String, SkuAttributeValue> entry3 : skuAttributeValueMap2.entrySet()) {
                                SkuAttributeId attributeId = new SkuAttributeId();
                                attributeId.setId(key);
                                attributeId.setValueId(entry3.getKey());
                                arrayList3.add(attributeId);
                            }
                        }
                    }
                }
                // Each Sku built here is then checked against the view model's disabled value
                // groups.
                ArrayList generateSkuCombinations = productSkuAttributeEditVM2.generateSkuCombinations(linkedHashMap);
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = generateSkuCombinations.iterator();
                while (it2.hasNext()) {
                    Sku sku = (Sku) it2.next();
                    Iterable<SkuAttributeId> skuAttributeIds = sku.getSkuAttributeIds();
                    // Stays null for a Sku with no attribute ids, and null is what gets compared
                    // with each disabled group.
                    ArrayList arrayList5 = null;
                    if (skuAttributeIds != null) {
                        // Value ids are collected in the Sku's own id order. Example: ids (color,
                        // red) and (size, L) give [red, L], which is compared to each disabled
                        // group.
                        arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(skuAttributeIds, 10));
                        for (SkuAttributeId skuAttributeId : skuAttributeIds) {
                            String valueId = skuAttributeId.getValueId();
                            arrayList5.add(valueId);
                        }
                    }
                    Iterator it3 = productSkuAttributeEditVM2.getDisabledValueGroups().iterator();
                    while (it3.hasNext()) {
                        if (ObjectUtils.areEqual((List) it3.next(), arrayList5)) {
                            // A Sku matching several groups is added once per match; removeAll
                            // below drops every occurrence anyway.
                            arrayList4.add(sku);
                        }
                    }
                }
                generateSkuCombinations.removeAll(arrayList4);
                // The filtered combinations replace the stored SKU list.
                productSkuAttributeEditVM2.getProductSku().setSkuList(generateSkuCombinations);
                if (productSkuAttributeEditVM2.getProductSku().getSkuList().isEmpty()) {
                    Sku sku2 = kotlin.collections.CollectionsKt.firstOrNull(skuList);
                }
                return Unit.INSTANCE;
        }
    }
}
