/*
 * Lists the extra fee kinds, each with a wire code and a title resource.
 */
package com.eltator.order.api.model

import androidx.annotation.StringRes
import com.eltator.admin.R

enum class ExtraFeeType(val code: String, @StringRes val titleRes: Int) {
    TIP(code = "TIP", titleRes = R.string.Order_Tips)
}
