/*
 * Turns a top-browsed list into numbered table rows showing source URL, visitor count and, in
 * compare mode, a change rate. On creation it asks the server for the store's primary domain,
 * rewrites the home-URL label used for rows whose URL is "N/A", and rebinds every row.
 */
package com.eltator.analysis.ui.vb.overview.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.analysis.model.TopBrowseData
import com.eltator.common.http.model.ApiException
import com.eltator.datacenter.databinding.DatacenterItemTopBrowseBinding
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import java.util.Objects
import unnamed.AppContextHolder
import unnamed.BasicViewHolder2
import unnamed.BindingViewHolder
import unnamed.DeleteAccountApi
import unnamed.RecyclerAdapterBase
import unnamed.applyCompareMode
import unnamed.bindChangeRate
import com.eltator.framework.http.HttpManager
import unnamed.formatNumber
import unnamed.showPlainToastRes

internal class TopBrowseTableChartAdapter(
        private val data: TopBrowseData,
        compare: Boolean
) : RecyclerAdapterBase(compare) {

    /**
     * Starts from the label formatted with an empty domain, so rows can bind before the request
     * finishes.
     */
    private var homeUrl = AppContextHolder.getAppContext().resources.getString(R.string.Analytics_HomeUrl, "")

    init {
        // Fill the home URL with the store's primary domain
        launchCoroutine {
            val result = safeRunMain {
                val response = HttpManager.getRetrofit().create(DeleteAccountApi::class.java).getDomainSettings()
                // A missing response field falls back to an empty domain, which gives the same
                // label as the initial value.
                val domainUrl = response.data?.primaryDomain?.domainUrl ?: ""
                // Shown without the scheme
                homeUrl = AppContextHolder.getAppContext().resources.getString(
                        R.string.Analytics_HomeUrl,
                        domainUrl.replace("http://", "", true).replace("https://", "", true)
                )
                // Rebinding makes rows already showing "N/A" entries pick up the new label.
                notifyDataSetChanged()
            }
            // Only an Error result carries an exception; any other result leaves error null, so no
            // toast is shown.
            val error = (result as? SafeRunResult.Error)?.exception
            if (error is ApiException && error.code == "CUS0403") {
                showPlainToastRes(R.string.BIZ_CUS0403)
            }
        }
    }

    /**
     * A null origin list yields zero rows, which keeps the non-null assertion in binding from
     * firing.
     */
    override fun getDataCount(): Int = data.origin?.size ?: 0

    override fun bindDataViewHolder(holder: BasicViewHolder2, position: Int) {
        val item = data.origin!![position]
        ((holder as BindingViewHolder<*>).binding as DatacenterItemTopBrowseBinding).apply {
            // Ranks are one-based: position 0 shows "1".
            tvNo.text = (position + 1).toString()
            // A url of "N/A" shows the home-URL label, and a null url shows an empty string.
            tvSource.text = if (item.url == "N/A") homeUrl else item.url ?: ""
            tvUv.text = item.uv.formatNumber()

            // The ratio is bound only while the view is visible, so it is ignored outside compare
            // mode.
            tvCompare.visibility = if (data.compareMode) View.VISIBLE else View.GONE
            if (tvCompare.visibility == View.VISIBLE)
                tvCompare.bindChangeRate(item.ratio)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<DatacenterItemTopBrowseBinding> =
            BindingViewHolder(Objects.requireNonNull(DatacenterItemTopBrowseBinding.inflate(inflater, parent, false)))

    override fun onCreateCompareViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<DatacenterItemTopBrowseBinding> =
            DatacenterItemTopBrowseBinding.inflate(inflater, parent, false).run {
                // Compare holders get the compare layout applied to the fresh binding before it is
                // wrapped.
                applyCompareMode(data.compareMode)
                BindingViewHolder(this)
            }
}
