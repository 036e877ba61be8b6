/*
 * Shows visitor-source rows from one VisitorSourceData: channel origins when sourceType is 2 and
 * country origins otherwise. The item count and the binding both read sourceType, so changing it
 * through notifyShowTypeChange rebinds every row from the other list. Each row shows a rank, a
 * name, a visitor count, a change rate in compare mode, and a conversion percentage. Tapping a row
 * passes its origin object to onVisitorSourceClicked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.analysis.model.VisitorSourceData
import com.eltator.common.util.CountryFormat
import com.eltator.datacenter.databinding.DatacenterItemVisitorSourceCountryAreaBinding

class VisitorSourceAdapter(
    var sourceType: Int,
    val data: VisitorSourceData,
    isLeftAlignmentFirstItem: Boolean
) :  RecyclerAdapterBase(isLeftAlignmentFirstItem) {

    /** Called with the tapped row's origin (a channel or a country origin of [data]). */
    var onVisitorSourceClicked: ((Any) -> Unit)? = null

    /** Switches the rows to typeId (1 country/region, 2 social channel) for this adapter's data and redraws them. */
    fun notifyShowTypeChange(item: VisitorSourceData, typeId: Int) {
        sourceType = typeId
        // A full refresh is needed because the item count and every row's content depend on
        // sourceType.
        notifyDataSetChanged()
    }

    // Source type 2 lists the channel origins, any other type the country origins.
    override fun getItemCount(): Int {
        return if (sourceType == 2) {
            // A null list counts as zero rows, so the !! in onBindViewHolder is only reached when
            // that list exists.
            data.channelOrigin?.size ?: 0
        } else {
            data.countryOrigin?.size ?: 0
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<*> {
        return BindingViewHolder(DatacenterItemVisitorSourceCountryAreaBinding.inflate(inflater, parent, false))
    }

    override fun onCreateCompareViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<*> {
        val itemBinding = DatacenterItemVisitorSourceCountryAreaBinding.inflate(inflater, parent, false)
        // sourceType is applied only when this holder is created, not each time it is rebound.
        itemBinding.applySourceType(sourceType)
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BasicViewHolder2, position: Int) {
        (holder as BindingViewHolder<*>).binding.apply {
            if (sourceType == 2) {
                val channelOrigin = data.channelOrigin!![position]
                holder.itemView.setOnClickListener { onVisitorSourceClicked?.invoke(channelOrigin) }
                (holder.binding as DatacenterItemVisitorSourceCountryAreaBinding).apply {
                    // The rank is one-based, so position 0 shows "1".
                    tvNo.text = (position + 1).toString()
                    tvCountryArea.text = channelOrigin.source ?: ""
                    tvUv.text = (channelOrigin.uv ?: 0L).formatCount()
                    tvUvCompare.visibility = if (data.compareMode) View.VISIBLE else View.GONE
                    if (tvUvCompare.visibility == View.VISIBLE) {
                        // When the comparison uv (ouv) is null or 0, null is passed instead of the
                        // ratio.
                        tvUvCompare.bindChangeRate(if ((channelOrigin.ouv ?: 0L) > 0L) channelOrigin.ratio else  null)
                    }

                    // The fraction is scaled before formatting, e.g. 0.125 becomes 12.5 before
                    // formatDecimal and the % suffix; a null rate shows as 0.
                    tvConversionRate.text = "${((channelOrigin.conversionRate ?: 0.0) * 100.0).formatDecimal()}%"
                }
            } else {
                val countryOrigin = data.countryOrigin!![position]
                holder.itemView.setOnClickListener { onVisitorSourceClicked?.invoke(countryOrigin) }
                (holder.binding as DatacenterItemVisitorSourceCountryAreaBinding).apply {
                    tvNo.text = (position + 1).toString()
                    tvCountryArea.text = CountryFormat.getCountryName(countryOrigin.countryCode ?: "")
                    tvUv.text = countryOrigin.uv.formatNumber()
                    tvUvCompare.visibility = if (data.compareMode) View.VISIBLE else View.GONE
                    if (tvUvCompare.visibility == View.VISIBLE) {
                        tvUvCompare.bindChangeRate(if (countryOrigin.ouv > 0 ) countryOrigin.ratio else  null)
                    }
                    // Only the country branch sets the single-line limit on the visitor count.
                    tvUv.maxLines = 1
                    // The country fields are read without null fallbacks, unlike the channel
                    // fields above.
                    tvConversionRate.text = "${(countryOrigin.conversionRate * 100.0).formatDecimal()}%"
                }
            }
        }
    }
}
