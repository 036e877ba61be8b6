package unnamed

import android.view.View
import com.eltator.shop.databinding.ShopDialogLogFilterBinding
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.ui.log.filter.LogFilterDialog
import com.eltator.shop.setting.ui.log.filter.type.FilterType

/**
 * Observer of the log filter dialog's request; [kind] picks what it does.
 * - 2: shows the request being edited in the dialog: search type and keyword, menu, event (each
 *   clear button only while that filter is set), the start and end dates, and the time error
 *   while the end is not after the start.
 */
class FilterLogObserver(private val dialog: LogFilterDialog, private val kind: Int) : (GetShopLogReq?) -> Unit {

    override fun invoke(req: GetShopLogReq?) {
        if (kind != 2 || req == null) return
        val b = dialog.binding as ShopDialogLogFilterBinding
        val type = req.searchType ?: FilterType.DETAIL
        b.tvSearchType.text = dialog.getString(type.resId)
        val keyword = when (type) {
            FilterType.ACCTOUN -> req.staffAccount
            FilterType.NAME -> req.staffName
            else -> req.eventDetail
        }.orEmpty()
        val et = b.searchContent.getEt()
        if (et.text.toString() != keyword) et.setText(keyword)

        b.tvSearchMenu.text = req.getSearchMenuDisplay()
        b.title2Clear.visibility = if (req.firstResourceCode.isNullOrBlank()) View.GONE else View.VISIBLE
        b.tvSearchEvent.text = req.eventKey.orEmpty()
        b.title3Clear.visibility = if (req.eventKey.isNullOrBlank()) View.GONE else View.VISIBLE

        b.tvStartTime.text = req.startTime?.let { ServerTimeFormatter.formatDate(it, DATE_PATTERN) }.orEmpty()
        b.tvEndTime.text = req.endTime?.let { ServerTimeFormatter.formatDate(it, DATE_PATTERN) }.orEmpty()
        b.tvTimeError.visibility = if (req.checkTime()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
