/*
 * Kotlin callback for the draft address dialog, acting by mode. Mode 0 takes a loaded address list
 * and puts the selected address first. For bill addresses it also puts a same-address entry
 * second, then refreshes the adapter. Any other mode forwards a chosen address to the select
 * listener and dismisses the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.order.api.model.draft.DraftCustomerAddressInfo;
import com.eltator.order.ui.dialog.DraftAddressSelectDialog;
import com.eltator.order.ui.utils.CustomerInfoHelper;

import java.util.List;

public final class DraftAddressCallback implements Function1 {
    public final int mode;
    public final DraftAddressSelectDialog dialog;

    public DraftAddressCallback(DraftAddressSelectDialog draftAddressSelectDialog, int i) {
        this.mode = i;
        this.dialog = draftAddressSelectDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        DraftAddressSelectDialog draftAddressSelectDialog = this.dialog;
        switch (i) {
            case 0:
                List list = (List) obj;
                DraftCustomerAddressInfo selectedAddress = draftAddressSelectDialog.getSelectedAddress();
                MultiTypeAdapter addressAdapter = draftAddressSelectDialog.getAddressAdapter();
                if (selectedAddress != null) {
                    // Inserting mutates the passed list itself, so the caller sees the change;
                    // with selection S, [A, B] becomes [S, A, B].
                    list.add(0, selectedAddress);
                }
                if (draftAddressSelectDialog.isBillAddress()) {
                    DraftCustomerAddressInfo selectedAddress2 = draftAddressSelectDialog.getSelectedAddress();
                    // Index 1 sits right after the selection placed at 0, and the entry is added
                    // only when the selection and its data are non-null, turning [S, A, B] into
                    // [S, same, A, B].
                    if (!(selectedAddress2 == null || selectedAddress2.getData() == null)) {
                        CustomerInfoHelper.INSTANCE.getClass();
                        list.add(1, CustomerInfoHelper.INSTANCE.createSameAddressInfo());
                    }
                }
                // A full refresh is used because entries may have been inserted at the front,
                // shifting every row.
                addressAdapter.setItems(list);
                addressAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                DraftCustomerAddressInfo draftCustomerAddressInfo = (DraftCustomerAddressInfo) obj;
                AddressSelectAction selectListener = draftAddressSelectDialog.getSelectListener();
                // The listener is optional, and dismiss() runs whether or not one is set.
                if (selectListener != null) {
                    selectListener.invoke(draftCustomerAddressInfo);
                }
                draftAddressSelectDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
