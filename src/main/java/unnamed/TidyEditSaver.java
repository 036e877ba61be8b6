/*
 * Saves the tidy-page product edits and leaves the page. Kind 0 checks the tag, brand and type
 * warning views and only then runs a kind-1 saver; every other kind value runs that save branch
 * directly. When the fragment reports unsaved changes, the save branch writes the brand, tag list,
 * sortation list and SPU number into productEditVm.afterData. It logs a before-and-after Change
 * for each, then pops the back stack whether or not anything was saved.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.eltator.product.api.model.BaseSpu;
import com.eltator.product.api.model.CombinProductDetail;
import com.eltator.product.api.model.ProductDetail;
import com.eltator.product.api.model.SortationId;
import com.eltator.product.databinding.ProductFragmentTidyBinding;
import com.eltator.product.ui.tidy.ProductTidyFragment;
import com.google.gson.reflect.TypeToken;
import com.eltator.product.ui.tidy.vm.ProductTidyVM;
import com.eltator.product.viewmodel.ProductInfoEditLogVm;

import java.util.ArrayList;
import java.util.List;

public final class TidyEditSaver implements Invocable {
    /**
     * binding and fragment are shared with the kind-1 saver that kind 0 creates.
     */
    public final ProductFragmentTidyBinding binding;
    public final ProductTidyFragment fragment;
    public final int kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        ProductFragmentTidyBinding productFragmentTidyBinding = this.binding;
        ProductTidyFragment productTidyFragment = this.fragment;
        switch (i) {
            case 0:
                // The kind-1 saver runs only if none of the tag, brand and type warnings is
                // visible. A visible warning skips the save without any
                // signal.
                TidyEditSaver tidyEditSaver = new TidyEditSaver(productTidyFragment, productFragmentTidyBinding, 1);
                View warnTv = productFragmentTidyBinding.iBarTag.getBinding().warnTv;
                if (warnTv.getVisibility() != View.VISIBLE) {
                    View warnTv2 = productFragmentTidyBinding.iBarBrand.getBinding().warnTv;
                    if (warnTv2.getVisibility() != View.VISIBLE) {
                        View warnTv3 = productFragmentTidyBinding.iBarType.getBinding().warnTv;
                        if (warnTv3.getVisibility() != View.VISIBLE) {
                            tidyEditSaver.invoke();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Without unsaved changes the four edits are skipped, but the back stack is still
                // popped.
                if (productTidyFragment.hasUnsavedChanges()) {
                    ProductInfoEditLogVm productEditVm = productTidyFragment.getProductEditVm();
                    // The brand text is taken from the input bar as typed; getClass only rejects a
                    // null result.
                    String editTextContent = productFragmentTidyBinding.iBarBrand.getEditTextContent();
                    productEditVm.getClass();
                    editTextContent.getClass();
                    CombinProductDetail combinProductDetail = productEditVm.afterData;
                    // afterData must be set before saving; when it is null, reportUninitialized is
                    // called and the save stops with an exception before any field is changed.
                    if (combinProductDetail == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail = combinProductDetail.getProductDetail();
                    String brandValue = null;
                    // A missing product detail or SPU leaves the old brand null and skips the
                    // write below, yet the Change is still logged.
                    BaseSpu spu = productDetail != null ? productDetail.getSpu() : null;
                    if (spu != null) {
                        brandValue = spu.getBrandValue();
                    }
                    // The old value is read before the setter runs, so the Change keeps both
                    // sides: brand "A" edited to "B" logs Change("A", "B"), whereas reading after
                    // the write would log Change("B", "B").
                    Change brandChange = new Change<>(brandValue, editTextContent);
                    // afterData is read again rather than reused, and checked again for null.
                    CombinProductDetail combinProductDetail2 = productEditVm.afterData;
                    if (combinProductDetail2 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail2 = combinProductDetail2.getProductDetail();
                    BaseSpu spu2 = productDetail2 != null ? productDetail2.getSpu() : null;
                    if (spu2 != null) {
                        spu2.setBrandValue(editTextContent);
                    }
                    productEditVm.logEditChange("requestEditBrand", brandChange);
                    ProductInfoEditLogVm productEditVm2 = productTidyFragment.getProductEditVm();
                    ArrayList<String> arrayList = ((ProductTidyVM) productTidyFragment.getViewModel()).getSortationNames();
                    Gson gson = GsonHolder.INSTANCE.getGson();
                    // Round-tripping through JSON yields a new List, so afterData does not share
                    // the view model's list, and later changes to that list do not reach the saved
                    // tag list.
                    List list = (List) gson.fromJson(gson.toJson(arrayList), new TypeToken<List<String>>() { }.getType());
                    productEditVm2.getClass();
                    list.getClass();
                    CombinProductDetail combinProductDetail3 = productEditVm2.afterData;
                    if (combinProductDetail3 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail3 = combinProductDetail3.getProductDetail();
                    // The old tag list is the detail's current list, or null when there is no
                    // detail.
                    Change tagChange = new Change<>(productDetail3 != null ? productDetail3.getTagList() : null, list);
                    CombinProductDetail combinProductDetail4 = productEditVm2.afterData;
                    if (combinProductDetail4 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail4 = combinProductDetail4.getProductDetail();
                    if (productDetail4 != null) {
                        productDetail4.setTagList(list);
                    }
                    // Each field is written and logged under its own key in turn: brand, tags,
                    // sortations, then SPU number.
                    productEditVm2.logEditChange("requestEditTagList", tagChange);
                    ProductInfoEditLogVm productEditVm3 = productTidyFragment.getProductEditVm();
                    ArrayList<SortationId> arrayList2 = ((ProductTidyVM) productTidyFragment.getViewModel()).getSortations();
                    Gson gson2 = GsonHolder.INSTANCE.getGson();
                    // Sortations are copied the same way and deserialized back as SortationId
                    // elements through the TypeToken, so afterData gets its own objects.
                    List list2 = (List) gson2.fromJson(gson2.toJson(arrayList2), new TypeToken<List<SortationId>>() { }.getType());
                    productEditVm3.getClass();
                    list2.getClass();
                    CombinProductDetail combinProductDetail5 = productEditVm3.afterData;
                    if (combinProductDetail5 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail5 = combinProductDetail5.getProductDetail();
                    // Built before setSortationList replaces the list, so the old list object is
                    // kept as the before value.
                    Change sortChange = new Change<>(productDetail5 != null ? productDetail5.getSortationList() : null, list2);
                    CombinProductDetail combinProductDetail6 = productEditVm3.afterData;
                    if (combinProductDetail6 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail6 = combinProductDetail6.getProductDetail();
                    if (productDetail6 != null) {
                        productDetail6.setSortationList(list2);
                    }
                    productEditVm3.logEditChange("requestEditSortList", sortChange);
                    ProductInfoEditLogVm productEditVm4 = productTidyFragment.getProductEditVm();
                    // The SPU number text is read from inputSpuNo, and whatever it returns is
                    // stored and logged as the new value.
                    String editTextContent2 = productFragmentTidyBinding.inputSpuNo.getEditTextContent();
                    CombinProductDetail combinProductDetail7 = productEditVm4.afterData;
                    if (combinProductDetail7 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail7 = combinProductDetail7.getProductDetail();
                    String spuNo = null;
                    BaseSpu spu3 = productDetail7 != null ? productDetail7.getSpu() : null;
                    if (spu3 != null) {
                        spuNo = spu3.getSpuNo();
                    }
                    // Same read-then-write order as the brand: the old SPU number comes from
                    // afterData and the new one from the input.
                    Change spuNoChange = new Change<>(spuNo, editTextContent2);
                    CombinProductDetail combinProductDetail8 = productEditVm4.afterData;
                    if (combinProductDetail8 == null) {
                        ObjectUtils.reportUninitialized("afterData");
                        throw null;
                    }
                    ProductDetail productDetail8 = combinProductDetail8.getProductDetail();
                    BaseSpu spu4 = productDetail8 != null ? productDetail8.getSpu() : null;
                    if (spu4 != null) {
                        spu4.setSpuNo(editTextContent2);
                    }
                    productEditVm4.logEditChange("requestEditSpuNo", spuNoChange);
                }
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                productTidyFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 runs the warning check first; any other value goes straight to saving.
     */
    public TidyEditSaver(ProductTidyFragment productTidyFragment, ProductFragmentTidyBinding productFragmentTidyBinding, int i) {
        this.kind = i;
        this.fragment = productTidyFragment;
        this.binding = productFragmentTidyBinding;
    }
}
