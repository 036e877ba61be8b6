/*
 * Function object that handles two events of the country-code dialog, chosen by mode. Mode 0
 * receives a list-refresh notice: it refreshes the dialog's adapter and, once after a scroll was
 * requested, scrolls the list to the country whose "+"-prefixed dial code equals the listener's
 * current code. Any other mode receives a picked code string, dismisses the dialog and hands the
 * code to the listener.
 */
package unnamed;

import com.eltator.common.util.CountryUtils;
import com.eltator.order.databinding.OrderDialogDraftCreateCustomerBinding;
import com.eltator.order.databinding.OrderDialogDraftSelectCountryCodeBinding;
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;
import com.eltator.order.ui.dialog.DraftSelectCountryCodeDialog;
import com.eltator.order.ui.vm.DraftSelectCountryCodeVM;

import java.util.Iterator;

public final class CountryCodeSelectHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final DraftSelectCountryCodeDialog dialog;

    public CountryCodeSelectHandler(DraftSelectCountryCodeDialog draftSelectCountryCodeDialog, int mode) {
        this.mode = mode;
        this.dialog = draftSelectCountryCodeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        DraftSelectCountryCodeDialog draftSelectCountryCodeDialog = this.dialog;
        switch (this.mode) {
            case 0:
                ((NotifyRvRefresh) obj).notifyAdapter(draftSelectCountryCodeDialog.adapterDelegate.getValue());
                // scrollPending is cleared before the search, so the scroll is tried only on the
                // first refresh after the flag is set, even when no country matches.
                if (draftSelectCountryCodeDialog.scrollPending) {
                    int i = 0;
                    draftSelectCountryCodeDialog.scrollPending = false;
                    Iterator it = ((DraftSelectCountryCodeVM) draftSelectCountryCodeDialog.getViewModel()).getCountries().iterator();
                    // Find the position of the currently selected dial code, -1 if absent
                    while (true) {
                        if (it.hasNext()) {
                            // A country with dial code 44 becomes "+44" and matches only if
                            // getCurrentCode() returns exactly "+44"; with no listener the
                            // comparison is against null, nothing matches and i ends at -1.
                            String dialCode = "+" + ((CountryUtils.Country) it.next()).getDialCode();
                            CountryCodeListener listener = draftSelectCountryCodeDialog.listener;
                            if (!dialCode.equals(listener != null ? listener.getCurrentCode() : null)) {
                                i++;
                                continue;
                            }
                        } else {
                            i = -1;
                        }
                        // A negative index means no match, so the list keeps its current position.
                        if (i >= 0) {
                            ((OrderDialogDraftSelectCountryCodeBinding) draftSelectCountryCodeDialog.getBinding()).selectList.scrollToPosition(i);
                        }
                        break;
                    }
                }
                // Function1 must return a value, so the Unit value stands in for no result.
                return UnitValue.INSTANCE;
            default:
                String code = (String) obj;
                // The dialog closes even when no listener is set; in that case the picked code
                // goes nowhere.
                draftSelectCountryCodeDialog.dismiss();
                CountryCodeListener listener = draftSelectCountryCodeDialog.listener;
                // The opener shows the picked code with "+" prepended, so "44" appears as "+44".
                if (listener != null) {
                    listener.onCountryCodeSelected(code);
                }
                return UnitValue.INSTANCE;
        }
    }
}
