/*
 * Toggles whether one of two password fields in the reset-password layout shows plain text. A
 * position of 0 selects etPassword1 and any other value selects etPassword2. Checking the button
 * switches the field to HideReturnsTransformationMethod and unchecking switches it to
 * PasswordTransformationMethod. In both cases the cursor position read before the switch is
 * restored afterwards.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.eltator.login.databinding.LoginResetPasswordFragmentBinding;
import com.eltator.login.ui.ResetPasswordFragment;

/**
 * Shows or hides the text of one of the two password fields, keeping the cursor position.
 */
public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 picks the first field; every other value picks the second.
     */
    public final int position;

    public final LoginResetPasswordFragmentBinding binding;

    public PasswordVisibilityListener(ResetPasswordFragment fragment,
                                      LoginResetPasswordFragmentBinding binding,
                                      int position) {
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(position == 0){
            AppCompatEditText etPassword1 = binding.etPassword1;
            // Captured before the transformation changes so that the same cursor position can be
            // put back afterwards.
            int selection = etPassword1.getSelectionStart();
            if (isChecked) {
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them.
                etPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            etPassword1.setSelection(selection);

        }else {
            AppCompatEditText etPassword2 = binding.etPassword2;
            int selection = etPassword2.getSelectionStart();
            if (isChecked) {
                etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            etPassword2.setSelection(selection);
        }
    }
}
