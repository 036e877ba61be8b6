/*
 * Click listener for an OrderSelectPaymentDialog whose type picks the action. Type 0 only
 * dismisses the dialog. Any other type closes it with dismissInternal(false, false), then turns
 * every selected method of every payment channel into a PayMethod and passes the list to the
 * dialog's onConfirm.
 */
package unnamed;

import android.view.View;

import com.eltator.order.api.model.config.Methods;
import com.eltator.order.api.model.config.OrderPaymentMethod;
import com.eltator.order.api.model.config.PaymentMethodNameI18N;
import com.eltator.order.api.model.list.PayMethod;
import com.eltator.order.ui.dialog.OrderSelectPaymentDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentDialogClickListener implements View.OnClickListener {

    public final int type;
    public final OrderSelectPaymentDialog dialog;

    public PaymentDialogClickListener(OrderSelectPaymentDialog orderSelectPaymentDialog, int i) {
        this.type = i;
        this.dialog = orderSelectPaymentDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                OrderSelectPaymentDialog orderSelectPaymentDialog = this.dialog;
                orderSelectPaymentDialog.dismissInternal(false, false);
                // Collects the PayMethods of all channels in the order the channels are iterated.
                ArrayList arrayList = new ArrayList();
                Iterator it = orderSelectPaymentDialog.paymentMethods.iterator();
                while (it.hasNext()) {
                    OrderPaymentMethod orderPaymentMethod = (OrderPaymentMethod) it.next();
                    ArrayList arrayList2 = new ArrayList();
                    Iterable<Methods> methods = orderPaymentMethod.getMethods();
                    // A channel whose method list is null contributes nothing.
                    if (methods != null) {
                        ArrayList arrayList3 = new ArrayList();
                        for (Methods methods2 : methods) {
                            // Only selected methods are kept; for example, with methods x selected
                            // and y not, only x becomes a PayMethod.
                            if (methods2.isSelected()) {
                                arrayList3.add(methods2);
                            }
                        }
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            Methods methods3 = (Methods) it2.next();
                            String channelCode = orderPaymentMethod.getChannelCode();
                            String methodCode = methods3.getMethodCode();
                            PaymentMethodNameI18N methodName = methods3.getMethodName();
                            // The channel code comes from the enclosing channel, the name is the
                            // localized name or null when the method has none, and the remaining
                            // arguments are fixed.
                            arrayList2.add(new PayMethod(channelCode, null, methodCode, methodName != null ? methodName.getPaymentNameI18N() : null, 2, null));
                        }
                    }
                    // Each channel's own list is merged into the overall result through addAllTo.
                    CollectionExtensionsKt.addAllTo(arrayList2, arrayList);
                }
                // The dialog is already closed when onConfirm runs, and the list is empty when no
                // channel has a selected method.
                orderSelectPaymentDialog.onConfirm.invoke(arrayList);
                return;
        }
    }
}
