/*
 * A one-argument callback that applies an edit from the customer base-info form to the fragment's
 * view model, with type choosing the field. Types 0, 2 and 3 take typed text for first name, last
 * name and email, store it after yq3.w0, set verified, call apply, then show a length warning.
 * Type 1 takes a picked date in millis. Any other type opens the date picker, and its pick
 * callback is a new type-1 instance, so a chosen date comes back through case 1.
 */
package unnamed;

import com.eltator.common.ui.DatePickerDialog;
import com.eltator.customer.ui.CustomerBaseInfoFragment;
import com.eltator.customer.ui.view.CustomerInfoEditView;
import com.eltator.customer.ui.vm.CustomerBaseInfoVM;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CustomerBaseInfoCallback implements e41 {
    public final int type;
    public final CustomerBaseInfoFragment fragment;
    public final CustomerInfoEditView view;

    public CustomerBaseInfoCallback(CustomerBaseInfoFragment fragment, CustomerInfoEditView view, int type) {
        this.type = type;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Sets the same fields as the other constructor, with view and fragment in swapped parameter
     * order.
     */
    public CustomerBaseInfoCallback(CustomerInfoEditView view, CustomerBaseInfoFragment fragment, int type) {
        this.type = type;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0: {
                String input = (String) p1;
                CustomerBaseInfoVM custonerBaseInfoVm = this.fragment.getViewModel();
                custonerBaseInfoVm.firstName = yq3.w0(input).toString();
                custonerBaseInfoVm.verified = true;
                custonerBaseInfoVm.apply();
                String firstName = this.fragment.getViewModel().firstName;
                // The warning is built from the stored, processed value, not the raw input; the
                // limit is 128 for first and last name and 50 for email.
                this.view.setWarning(CustomerBaseInfoVM.maxLengthWarning(128, firstName));
                break;
            }
            case 1: {
                Number number = (Long) p1;
                // A null date changes neither the view nor the view model.
                if (number != null) {
                    long longValue = number.longValue();
                    // The text uses the view model's lazily built SimpleDateFormat, and the same
                    // millis are then stored as the birthday.
                    this.view.setText(((SimpleDateFormat) this.fragment.getViewModel().dateFormatLazy.getValue()).format(new Date(longValue)), true);
                    CustomerBaseInfoVM custonerBaseInfoVm3 = this.fragment.getViewModel();
                    custonerBaseInfoVm3.birthdayMillis = longValue;
                    custonerBaseInfoVm3.verified = true;
                    custonerBaseInfoVm3.apply();
                }
                break;
            }
            case 2: {
                String input = (String) p1;
                CustomerBaseInfoVM custonerBaseInfoVm4 = this.fragment.getViewModel();
                custonerBaseInfoVm4.lastName = yq3.w0(input).toString();
                custonerBaseInfoVm4.verified = true;
                custonerBaseInfoVm4.apply();
                String lastName = this.fragment.getViewModel().lastName;
                this.view.setWarning(CustomerBaseInfoVM.maxLengthWarning(128, lastName));
                break;
            }
            case 3: {
                String input = (String) p1;
                CustomerBaseInfoVM custonerBaseInfoVm6 = this.fragment.getViewModel();
                custonerBaseInfoVm6.email = yq3.w0(input).toString();
                custonerBaseInfoVm6.verified = true;
                custonerBaseInfoVm6.apply();
                String email = this.fragment.getViewModel().email;
                this.view.setWarning(CustomerBaseInfoVM.maxLengthWarning(50, email));
                break;
            }
            default: {
                this.view.setSelect(true);
                CustomerBaseInfoVM custonerBaseInfoVm8 = this.fragment.getViewModel();
                Long birthdayMillis = custonerBaseInfoVm8.birthdayMillis;
                // Starts from the stored birthday, falling back to parseBirthday() when that field
                // is null.
                DatePickerDialog newInstance = DatePickerDialog.Companion.newInstance(birthdayMillis == null ? custonerBaseInfoVm8.parseBirthday() : birthdayMillis, System.currentTimeMillis(), null, new CustomerBaseInfoCallback(this.view, this.fragment, 1), 8);
                newInstance.onDismissCallback = new EditViewCallback(this.view, 1);
                newInstance.show(this.fragment.getParentFragmentManager(), "");
                break;
            }
        }
        // k24.a is returned for every type.
        return k24.a;
    }
}
