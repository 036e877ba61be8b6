/*
 * One checked-change listener serves three screens, picked by kind, and casts target and owner per
 * case: 0 toggles a discount amount section, 1 shows or masks a login password, and any other
 * value marks a product checked and adjusts a shared count.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.discount.databinding.DiscountCountryModuleBinding;
import com.eltator.discount.ui.edit.DiscountCountryModule;
import com.eltator.login.databinding.LoginActivityLoginBinding;
import com.eltator.login.ui.LoginActivity;
import com.eltator.product.api.model.ProductItem;
import com.eltator.product.viewmodel.ProductVM;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; target and owner must match the types its case casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        Integer n = null;
        switch (this.kind) {
            case 0: {
                DiscountCountryModuleBinding discountCountryModuleBinding = (DiscountCountryModuleBinding)this.target;
                DiscountCountryModule this_ = (DiscountCountryModule)this.owner;
                View view = discountCountryModuleBinding.amountLayout;
                view.setVisibility(bl ? View.VISIBLE : View.GONE);
                // The visibility change is paired with a price-range update that carries the same
                // flag and a null second argument.
                this_.getViewModel().updatePriceRange(bl, null);
                return;
            }
            case 1: {
                LoginActivityLoginBinding loginActivityLoginBinding = (LoginActivityLoginBinding)this.target;
                LoginActivity loginActivity = (LoginActivity)this.owner;
                // The text colour is reset on every toggle, whichever way it goes.
                loginActivityLoginBinding.etPassword.setTextColor(loginActivity.getResources().getColor(R.color.common_title_grey_01));
                // The cursor position is saved before the transformation swap and restored
                // afterwards, so the caret stays where the user left it.
                int selectionStart = loginActivityLoginBinding.etPassword.getSelectionStart();
                TextView textView = loginActivityLoginBinding.etPassword;
                if (bl) {
                    textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                loginActivityLoginBinding.etPassword.setSelection(selectionStart);
                return;
            }
            default: {
                ProductItem productItem = (ProductItem)this.target;
                ProductListAdapter productListAdapter = (ProductListAdapter)this.owner;
                productItem.setChecked(bl);
                ProductVM productVM = productListAdapter.getViewModel$admin();
                // The count moves by one per toggle, e.g. 3 becomes 4 on check and 2 on uncheck;
                // when no count is set yet, null is written back unchanged.
                if (bl) {
                    MutableLiveData<Integer> mutableLiveData = productVM.getCheckedCount();
                    Integer n3 = mutableLiveData.getValue();
                    if (n3 != null) {
                        n = n3 + 1;
                    }
                    mutableLiveData.setValue(n);
                } else {
                    MutableLiveData<Integer> mutableLiveData = productVM.getCheckedCount();
                    Integer n4 = mutableLiveData.getValue();
                    if (n4 != null) {
                        n = n4 - 1;
                    }
                    mutableLiveData.setValue(n);
                }
                return;
            }
        }
    }

    public CheckedChangeListener(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.owner = object2;
    }
}
