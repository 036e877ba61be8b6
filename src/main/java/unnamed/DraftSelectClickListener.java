/*
 * Handles two click actions on DraftSelectProductDialog, chosen by the action code. Action 0 turns
 * the checked draft products into OrderDraftProductInfo lines, passes them to the dialog's
 * selectListener and dismisses the dialog. If productSelectFactory is set, action 0 also asks the
 * view model for order product info through DraftProductDialogCallback. Any other action clears
 * the search box and keyword, then refreshes the view model.
 */
package unnamed;

import android.view.View;

import com.eltator.order.api.model.draft.DraftProductItem;
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo;
import com.eltator.order.api.model.draft.detail.ProductAttributesInfo;
import com.eltator.order.databinding.OrderDialogDraftSelectProductBinding;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.utils.DraftProductCheckHelper;
import com.eltator.order.ui.vm.DraftSelectProductVM;

import java.util.ArrayList;
import java.util.Iterator;

public final class DraftSelectClickListener implements View.OnClickListener {
    public final int action;
    public final DraftSelectProductDialog dialog;

    public DraftSelectClickListener(DraftSelectProductDialog draftSelectProductDialog, int i) {
        this.action = i;
        this.dialog = draftSelectProductDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DraftSelectProductDialog draftSelectProductDialog = this.dialog;
        switch (i) {
            case 0:
                LiveSettingTask liveSettingTask = draftSelectProductDialog.selectListener;
                // Without a selectListener the whole conversion is skipped.
                if (liveSettingTask != null) {
                    DraftProductCheckHelper draftProductCheckHelper = draftSelectProductDialog.getViewModel().getCheckHelper();
                    draftProductCheckHelper.getClass();
                    ArrayList arrayList = new ArrayList();
                    // For each SPU item, the checked entries are matched to it by comparing their
                    // spu with the item's SPU sequence through ObjectUtils.equal.
                    for (DraftProductItem draftProductItem : draftProductCheckHelper.getSpuItems()) {
                        ArrayList<DraftProductCheckHelper.CheckItemInfo> arrayList2 = draftProductCheckHelper.getCheckedItems();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj : arrayList2) {
                            if (ObjectUtils.equal(((DraftProductCheckHelper.CheckItemInfo) obj).getSpu(), draftProductItem.getSpuSeq())) {
                                arrayList3.add(obj);
                            }
                        }
                        for (DraftProductCheckHelper.CheckItemInfo checkItemInfo : new ArrayList<DraftProductCheckHelper.CheckItemInfo>(arrayList3)) {
                            // Entries marked previous are skipped, so only the other checked
                            // entries produce order lines.
                            if (!checkItemInfo.isPrevious()) {
                                Iterable<DraftProductItem.Sku> skuList = draftProductItem.getSkuList();
                                DraftProductItem.Sku sku = null;
                                if (skuList != null) {
                                    // Linear search for the SKU whose sequence matches the checked
                                    // entry; sku stays null when skuList is null or nothing
                                    // matches.
                                    Iterator<DraftProductItem.Sku> it3 = skuList.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            break;
                                        }
                                        DraftProductItem.Sku next = it3.next();
                                        if (ObjectUtils.equal(next.getSkuSeq(), checkItemInfo.getSku())) {
                                            sku = next;
                                            break;
                                        }
                                    }
                                }
                                ArrayList<ProductAttributesInfo> arrayList4 = new ArrayList<>();
                                // The price falls back to the product's max price when no SKU
                                // matched or the matched SKU has no price. A matched SKU priced
                                // 1200 keeps 1200, while an unmatched entry takes
                                // getProductMaxPrice().
                                Long price = sku != null ? sku.getPrice() : null;
                                if (price == null) {
                                    price = draftProductItem.getProductMaxPrice();
                                }
                                // Attributes are copied only from a matched SKU, so an unmatched
                                // entry gets an empty attribute list.
                                if (sku != null) {
                                    Iterable<DraftProductItem.AttributeVo> attributes = sku.getAttributes();
                                    if (attributes != null) {
                                        for (DraftProductItem.AttributeVo attributeVo : attributes) {
                                            arrayList4.add(new ProductAttributesInfo(attributeVo.getAttributeId(), attributeVo.getAttributeName(), attributeVo.getAttributeValue(), null));
                                        }
                                    }
                                }
                                // Each line carries the checked sku and spu, the item's version,
                                // title and images, the chosen price, the constant 1 and the
                                // attribute list; the remaining arguments are null.
                                arrayList.add(new OrderDraftProductInfo(checkItemInfo.getSku(), checkItemInfo.getSpu(), draftProductItem.getVersion(), null, draftProductItem.getDefaultTitle(), draftProductItem.getImages(), null, null, price, null, 1, null, null, null, null, null, null, arrayList4, null, null, null, null));
                            }
                        }
                    }
                    liveSettingTask.invoke(arrayList);
                    // The dialog is dismissed only after the listener has received the list.
                    draftSelectProductDialog.dismiss();
                }
                // This check runs independently of the listener branch, so both paths can run on a
                // single click.
                if (draftSelectProductDialog.productSelectFactory != null) {
                    draftSelectProductDialog.getViewModel().getOrderProductInfo(new DraftProductDialogCallback(draftSelectProductDialog, 1));
                }
                return;
            default:
                ((OrderDialogDraftSelectProductBinding) draftSelectProductDialog.getBinding()).edtSearch.setText("");
                ((OrderDialogDraftSelectProductBinding) draftSelectProductDialog.getBinding()).edtSearch.clearFocus();
                DraftSelectProductVM viewModel = draftSelectProductDialog.getViewModel();
                viewModel.setKeyword("");
                viewModel.refresh();
                return;
        }
    }
}
