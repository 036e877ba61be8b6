/*
 * Inflates the logoff failure reason layout into this ConstraintLayout at construction and exposes
 * the generated binding for access to its views.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.shop.databinding.ShopLogoffFailReasonLayoutBinding

class LogoffFailReasonView(context: Context) : ConstraintLayout(context) {
    val binding: ShopLogoffFailReasonLayoutBinding =
        ShopLogoffFailReasonLayoutBinding.inflate(LayoutInflater.from(getContext()), this)
}
