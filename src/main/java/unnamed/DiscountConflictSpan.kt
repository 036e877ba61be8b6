/*
 * Makes a span of conflict text clickable and draws it in a fixed blue without underline. A click
 * opens the discount detail route, passing the entry's key as discount_id and the
 * automatic-discount category.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.CreateAutoDiscountResult
import com.eltator.discount.ui.edit.auto.AutoDiscountErrorFragment

class DiscountConflictSpan(
    private val fragment: AutoDiscountErrorFragment,
    private val entry: Map.Entry<String, CreateAutoDiscountResult.ConflicInfo>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Navigates only while the fragment has a context. Otherwise the click does nothing.
        fragment.context?.let {
            val routeBuilder = RouteBuilder3(
                it,
                "/activity/discount/detail"
            )
            routeBuilder.withString(
                "discount_id",
                entry.key
            )
            routeBuilder.withSerializable(
                "discount_category",
                DiscountCategoryType.AUTO_DISCOUNT
            )
            routeBuilder.navigate()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This color replaces the link color that super applies, and the underline that super
        // turns on is switched off again.
        ds.color = Color.parseColor("#356DFF")
        ds.isUnderlineText = false
    }
}
