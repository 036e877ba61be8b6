/*
 * Routes a checkbox change to one of five list-item behaviours chosen by kind, casting host, owner
 * and target to different types in each case. Kinds 0 and 2 keep a selected set and a LiveData
 * count in step and refuse a check past a cap. Kind 1 refreshes a gift-card expiry display, and
 * kind 3 writes live-order settings. Any other kind mirrors an image selection and reports the
 * item. Objects that don't match the kind fail with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.databinding.ItemLiveOrderSettingBinding;
import com.eltator.admin.live.create.vb.model.LiveSettingOrderModel;
import com.eltator.admin.live.create.vm.LiveSettingVM;
import com.eltator.admin.live.product.databinding.LiveProductSelectItemBinding;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM;
import com.eltator.giftcard.databinding.GiftcardItemTimeInfoBinding;
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductSelectBinding;
import com.eltator.messagecenter2.model.Product;
import com.eltator.messagecenter2.model.ProductItem;
import com.eltator.messagecenter2.model.ProductItemKt;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM;
import com.eltator.product.api.model.ProductMediaItem;
import com.eltator.product.databinding.ProductLayoutSkuImageBinding;

import java.util.HashSet;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged and so decides what host, owner and target must be.
     */
    public final int kind;
    public final Object host;
    public final Object owner;
    public final Object target;

    public ItemCheckedChangeListener(Object host, int kind, Object owner, Object target) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        Object host = this.host;
        switch (kind) {
            case 0: {
                Mc2ItemCatalogProductSelectBinding binding = (Mc2ItemCatalogProductSelectBinding) host;
                CatalogProductSelectAdapter adapter = (CatalogProductSelectAdapter) owner;
                ProductItem item = (ProductItem) target;
                // Throws NullPointerException when the button is null, and again below when the
                // item is null.
                compoundButton.getClass();
                CompoundButton cbEdit = binding.cbEdit;
                CatalogProductSelectListVM catalogProductSelectListVM = adapter.getViewModel();
                MutableLiveData<Integer> mutableLiveData = catalogProductSelectListVM.getSelectedCount();
                HashSet<Product> hashSet = catalogProductSelectListVM.getSelectedProducts();
                item.getClass();
                if (z) {
                    // getValue returns null when no count was ever set, and the getClass call
                    // below then throws.
                    Integer value = mutableLiveData.getValue();
                    value.getClass();
                    // At the cap the check is refused: the item is not added, a toast is shown,
                    // and z becomes false so the checkbox is reset below. For example, with a
                    // maximum of 10 and a count of 10, an eleventh check is undone.
                    if (value.intValue() >= catalogProductSelectListVM.getMaxSelectCount()) {
                        Logger2.LogTagger logTagger = Logger2.tagger;
                        logTagger.tag("LiveProductSelectListVM");
                        logTagger.log("selectItems is max count");
                        String string = AppContextHolder.getAppContext().getString(R.string.app_mc_catalog_manage_big);
                        string.getClass();
                        ToastUtils.showToast(string, 0, 6);
                        z = false;
                    } else {
                        // The count is the set size, not a running total, so adding a product
                        // equal to one already selected leaves it unchanged.
                        hashSet.add(ProductItemKt.toProduct(item));
                        mutableLiveData.setValue(hashSet.size());
                    }
                } else {
                    // Removal goes through a newly converted Product, so it relies on that Product
                    // being equal to the one added.
                    hashSet.remove(ProductItemKt.toProduct(item));
                    mutableLiveData.setValue(hashSet.size());
                }
                // Writes the final state back to cbEdit, including a refused check.
                cbEdit.setChecked(z);
                return;
            }
            case 1: {
                GiftCardTimeInfoDelegate delegate = (GiftCardTimeInfoDelegate) host;
                GiftcardItemTimeInfoBinding binding = (GiftcardItemTimeInfoBinding) owner;
                GiftCardTimeInfo info = (GiftCardTimeInfo) target;
                compoundButton.getClass();
                // The delegate handles the whole reaction, given the new state and the item's time
                // info.
                delegate.updateExpireTimeUi(binding, z, info);
                return;
            }
            case 2: {
                LiveProductSelectItemBinding binding = (LiveProductSelectItemBinding) host;
                LiveProductListDelegate adapter = (LiveProductListDelegate) owner;
                com.eltator.admin.live.product.model.ProductItem item = (com.eltator.admin.live.product.model.ProductItem) target;
                compoundButton.getClass();
                CompoundButton cbEdit = binding.cbEdit;
                LiveProductSelectListVM liveProductSelectListVM = adapter.getViewModel();
                MutableLiveData<Integer> mutableLiveData = liveProductSelectListVM.getSelectedCount();
                // Keyed by SPU sequence, so the cap counts distinct SPUs.
                HashSet<String> hashSet = liveProductSelectListVM.selectedSpuIds;
                item.getClass();
                if (z) {
                    Integer value = mutableLiveData.getValue();
                    value.getClass();
                    // The cap is fixed at 20 here, and a refused check is only logged, with no
                    // toast.
                    if (value.intValue() >= 20) {
                        Logger2.LogTagger logTagger = Logger2.tagger;
                        logTagger.tag("LiveProductSelectListVM");
                        logTagger.log("selectItems is max count");
                        z = false;
                    } else {
                        hashSet.add(item.getSpuSeq());
                        mutableLiveData.setValue(hashSet.size());
                    }
                } else {
                    hashSet.remove(item.getSpuSeq());
                    mutableLiveData.setValue(hashSet.size());
                }
                cbEdit.setChecked(z);
                return;
            }
            case 3: {
                LiveSettingOrderAdapter adapter = (LiveSettingOrderAdapter) host;
                LiveSettingOrderModel item = (LiveSettingOrderModel) owner;
                ItemLiveOrderSettingBinding binding = (ItemLiveOrderSettingBinding) target;
                compoundButton.getClass();
                // Any toggle marks the settings as changed in the shared manager before values are
                // written.
                LiveCreateSettingManager.INSTANCE.setEnabled(true);
                LiveSettingVM liveSettingVM = adapter.getViewModel();
                // One item can drive lockStock, mergeOrder, both or neither, depending on its
                // flags.
                if (item.isSavePd()) {
                    liveSettingVM.getLockStock().setValue(z);
                }
                if (item.isMergeOrder()) {
                    liveSettingVM.getMergeOrder().setValue(z);
                }
                compoundButton.setChecked(z);
                // The time row is shown only when the box is checked and the item is the save-pd
                // item.
                binding.tvTime.setVisibility(z && item.isSavePd() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                ProductLayoutSkuImageBinding binding = (ProductLayoutSkuImageBinding) host;
                SkuImageAdapter adapter = (SkuImageAdapter) owner;
                ProductMediaItem it = (ProductMediaItem) target;
                compoundButton.getClass();
                binding.cbSelect.setChecked(z);
                // The checkbox is set to match, and the adapter's info callback receives the media
                // item whether it was checked or unchecked.
                adapter.getInfo().invoke(it);
                return;
            }
        }
    }
}
