/*
 * Carries the enterprise token and the two resource codes that SelectEventVm reads when it
 * requests event keys.
 */
package com.eltator.shop.setting.ui.log.filter.event

import com.eltator.common.ui.list.select.SelectConfig
import java.io.Serializable

class SelectEventConfig : SelectConfig(), Serializable {
    var epToken: String? = null//带入用
    var firstCode: String? = null//一级code
    var secondCode: String? = null//二级code
}
