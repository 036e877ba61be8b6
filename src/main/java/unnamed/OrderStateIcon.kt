package unnamed

import androidx.annotation.DrawableRes
import com.eltator.admin.R
import com.eltator.order.api.state.IOrderState

/** The icon shown before an order state's title bar (one plain mark for every state). */
@DrawableRes
fun IOrderState.iconRes(): Int = R.drawable.order_state_icon
