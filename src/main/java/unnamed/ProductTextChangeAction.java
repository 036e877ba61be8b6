/*
 * Text-change callback for the gift card product form that receives the new text of one
 * ProductInfoEditView. classId 0 handles the summary field with a 400-character counter; any other
 * id handles the title field with a 255-character counter and an empty-title warning. Both put the
 * counter in the view's title label, highlight the count when it reaches the limit, and pass the
 * trimmed text to the fragment's product edit view model.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.text.StringsKt;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eltator.product.ui.GiftcardProductCreateFragment;
import com.eltator.product.ui.view.ProductInfoEditView;

public final class ProductTextChangeAction implements Function1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ int $safeParams_textHighLightColor;
    public final /* synthetic */ ProductInfoEditView $safeParams_view;
    public final /* synthetic */ GiftcardProductCreateFragment this$0;

    public /* synthetic */ ProductTextChangeAction(ProductInfoEditView productInfoEditView, GiftcardProductCreateFragment giftcardProductCreateFragment, int textHighLightColor, int classId) {
        this.classId = classId;
        this.$safeParams_view = productInfoEditView;
        this.this$0 = giftcardProductCreateFragment;
        this.$safeParams_textHighLightColor = textHighLightColor;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        int textHighLightColor = this.$safeParams_textHighLightColor;
        GiftcardProductCreateFragment giftcardProductCreateFragment = this.this$0;
        ProductInfoEditView productInfoEditView = this.$safeParams_view;
        String str = (String) obj;
        switch (classId) {
            case 0:
                // The counter uses the untrimmed length, while the view model receives the trimmed
                // text.
                int length = str.length();
                productInfoEditView.getTitleTv().setText(giftcardProductCreateFragment.getString(com.eltator.admin.R.string.Product_ProductSummary) + " (" + length + "/400)");
                // Example: 400 characters show " (400/400)" after the summary label and highlight
                // "400" in textHighLightColor; 399 characters show the count without highlighting.
                if (length >= 400) {
                    TextStyleHelper.highlightText(productInfoEditView.getTitleTv(), String.valueOf(length), textHighLightColor);
                }
                giftcardProductCreateFragment.getProductEditVm().editSubTitle(StringsKt.trim(str).toString());
                return Unit.INSTANCE;
            default:
                int titleLength = str.length();
                productInfoEditView.getTitleTv().setText(giftcardProductCreateFragment.getString(com.eltator.admin.R.string.Product_ProductTitle) + " (" + titleLength + "/255)");
                // Example: 255 characters show " (255/255)" after the title label and highlight
                // "255".
                if (titleLength >= 255) {
                    TextStyleHelper.highlightText(productInfoEditView.getTitleTv(), String.valueOf(titleLength), textHighLightColor);
                }
                // A title that is empty or only whitespace gets the warning text; any other title
                // yields null, which clears the warning.
                String string = StringsKt.trim(str).toString().length() == 0 ? giftcardProductCreateFragment.getString(com.eltator.admin.R.string.Product_PleaseEnterProductTitle) : null;
                TextView textView = productInfoEditView.getWarnTv();
                View view = productInfoEditView.getLine();
                if (string != null) {
                    // Invalid title: the underline takes the fixed warning color and is activated,
                    // and the message is shown.
                    view.setBackgroundColor(Color.parseColor("#F86140"));
                    view.setActivated(true);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(string);
                } else {
                    // Valid title: the underline color depends on whether the edit field has
                    // focus, and the warning is removed from layout with GONE.
                    view.setBackgroundColor(Color.parseColor(productInfoEditView.getEdit().isFocused() ? "#356DFF" : "#EEF1F6"));
                    view.setActivated(false);
                    textView.setVisibility(View.GONE);
                }
                giftcardProductCreateFragment.getProductEditVm().editTitle(StringsKt.trim(str).toString());
                // Called after editTitle, so any state it reads from the view model already
                // includes the new title.
                giftcardProductCreateFragment.updateTitleBarState();
                return Unit.INSTANCE;
        }
    }
}
