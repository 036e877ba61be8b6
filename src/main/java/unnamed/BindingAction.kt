package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerInsUrlItemBinding

/**
 * Image-load options bound to a message row; [id] picks the action.
 * 7: an IG post row starts loading its media, so its progress shows.
 */
class BindingAction(
    private val binding: Any,
    private val id: Int,
) : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(builder: RequestBuilder<Drawable>) {
        when (id) {
            7 -> (binding as Mc2MessageLayoutCustomerInsUrlItemBinding).loadState.visibility = View.VISIBLE
            else -> CommonUtils.onUnexpectedBranch()
        }
    }
}
