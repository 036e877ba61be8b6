/*
 * Shows a full-width popup, inflated from its view binding, that offers two actions and reports
 * each through a settable callback that callers assign to createListener and sendListener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.eltator.product.databinding.GiftcardAddPopupLayoutBinding

class GiftcardAddPopup(
    val context: Context
) : PopupWindow(context) {

    val binding: GiftcardAddPopupLayoutBinding =
        GiftcardAddPopupLayoutBinding.inflate(LayoutInflater.from(context))

    var createListener: (() -> Unit)? = null
    var sendListener: (() -> Unit)? = null


    init {
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        // With clipping off, the popup may extend past the screen edges; being focusable and
        // outside-touchable, it is dismissed by touches outside it.
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root

        binding.arrowDown.background.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // The root's bind block closes the popup, while a listener left null makes its button's
        // block do nothing.
        binding.root.bind {
            dismiss()
        }
        binding.createGiftcardProduct.bind {
            createListener?.invoke()
        }
        binding.sendGiftcard.bind {
            sendListener?.invoke()
        }
    }
}
