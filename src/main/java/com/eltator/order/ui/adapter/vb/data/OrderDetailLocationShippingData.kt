/*
 * Holds the rows of a location and shipping section, and shares two date formats that are built
 * lazily from pattern strings in the app resources. Each format is created on first access through
 * the app context, so that context must be ready by then.
 */
package com.eltator.order.ui.adapter.vb.data

import com.eltator.admin.R
import java.text.SimpleDateFormat
import unnamed.AppContextHolder
import unnamed.Initializer
import unnamed.ServerTimeFormatter

data class OrderDetailLocationShippingData(
    val rows: List<LocationShippingRowData> = emptyList()
) : Initializer {


    companion object {
        private const val MILLIS_PER_MINUTE = 1000 * 60L

        val dateFormat: SimpleDateFormat by lazy {
            ServerTimeFormatter.getDateFormat(
                AppContextHolder.getAppContext().getString(
                    R.string.order_fulfillment_shipping_pick_up_time
                )
            )
        }

        val dateFormatSendTime: SimpleDateFormat by lazy {
            ServerTimeFormatter.getDateFormat(
                AppContextHolder.getAppContext().getString(
                    R.string.order_fulfillment_shipping_time
                )
            )
        }
    }


    fun hasData(): Boolean = rows.isNotEmpty()

    data class LocationShippingRowData(
        val iconRes: Int? = null,
        val label: String? = null,
        val value: String? = null
    ) {
        // A row is valid only with an icon and non-blank label and value; a label of only spaces
        // fails.
        fun isValid() = iconRes != null && !label.isNullOrBlank() && !value.isNullOrBlank()
    }

}
