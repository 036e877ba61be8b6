/*
 * Focus listener for a SKU attribute editor row, with action choosing which field it watches.
 * Action 0 watches the option name field. When that field loses focus while blank after trimming,
 * it shows the error icon, a warning text and the warning line color. For both fields, the
 * underline switches between a focus color and an idle color only while that field's warning is
 * hidden.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.product.databinding.ProductSkuAttributeLayoutBinding;

public final class SkuAttributeFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final ProductSkuAttributeLayoutBinding binding;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
        case 0: {
            // An empty option name shows the warning once the field loses focus
            if (!hasFocus && StringHelpers.trim(this.binding.attributeNameEdit.getText().toString()).toString().length() == 0) {
                this.binding.errorIv.setVisibility(View.VISIBLE);
                this.binding.nameWarnTv.setVisibility(View.VISIBLE);
                this.binding.nameWarnTv.setText(R.string.product_sku_option_name_empty);
                this.binding.nameLine.setBackgroundColor(Color.parseColor("#F86140"));
            }
            // This check runs after the one above, so a warning shown just now keeps its warning
            // color. Nothing in this listener hides the warning again.
            if (this.binding.nameWarnTv.getVisibility() != View.VISIBLE) {
                this.binding.nameLine.setBackgroundColor(hasFocus ? Color.parseColor("#356DFF") : Color.parseColor("#EEF1F6"));
            }
            return;
        }
        }
        // Any action other than 0 handles the option item line. It never raises a warning itself
        // and leaves the line alone while itemWarnTv is visible.
        if (this.binding.itemWarnTv.getVisibility() != View.VISIBLE) {
            this.binding.optionItemEditLine.setBackgroundColor(hasFocus ? Color.parseColor("#356DFF") : Color.parseColor("#EEF1F6"));
        }
    }

    public SkuAttributeFocusListener(ProductSkuAttributeLayoutBinding productSkuAttributeLayoutBinding, int action) {
        this.action = action;
        this.binding = productSkuAttributeLayoutBinding;
    }
}
