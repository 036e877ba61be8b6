package unnamed

import com.eltator.baseui.util.Op

/**
 * One change to a shown list: what happened ([op]), from which position and to how many items.
 */
data class ListOp(val op: Op, val position: Int = 0, val count: Int = 0)
