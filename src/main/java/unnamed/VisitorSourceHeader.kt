package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.datacenter.databinding.DatacenterItemVisitorSourceCountryAreaBinding

/**
 * Makes the row layout the visitor-source table's header: column titles for [tabType]
 * (1 country/region, 2 social channel), with the per-row columns styled by [applySourceType].
 */
fun DatacenterItemVisitorSourceCountryAreaBinding.bindHeader(tabType: Int) {
    applySourceType(tabType)
    val context = root.context
    tvNo.text = context.getString(R.string.w7prod_visitor_source_no)
    tvCountryArea.text = context.getString(
        if (tabType == 2) R.string.Analytics_Socialchannel else R.string.w7prod_visitor_source_country_region
    )
    tvUv.text = context.getString(R.string.Analytics_Visitors)
    tvConversionRate.text = context.getString(R.string.w7prod_visitor_source_conversion_rate)
    // The change-rate cell belongs to data rows only.
    tvUvCompare.visibility = View.GONE
}

/**
 * Styles a visitor-source row for [sourceType] (1 country/region, 2 social channel): the rows of
 * either type bind no paid count, so that cell is hidden.
 */
@Suppress("UNUSED_PARAMETER")
fun DatacenterItemVisitorSourceCountryAreaBinding.applySourceType(sourceType: Int) {
    tvPaidCount.visibility = View.GONE
}
