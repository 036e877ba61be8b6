package unnamed

import com.eltator.common.ui.select.SelectResult
import com.eltator.shop.setting.ui.log.filter.LogFilterDialog
import com.eltator.shop.setting.ui.log.filter.type.FilterType
import com.eltator.shop.setting.ui.log.filter.vm.FilterLogVm
import java.util.Calendar

/**
 * Date picked in the shop log filter (FilterDialogClickListener cases 1 and 9): [kind] 0 sets the
 * request's end time (the picked day's last millisecond), kind 1 its start time (the day's first
 * millisecond), in the server's time zone as the request's time interval is; the request is then
 * posted again so the dialog redraws. Nothing changes while the dialog has no request.
 */
class FilterDateCallback(private val dialog: LogFilterDialog, private val kind: Int) :
    (Int, Int, Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        val searchRequest = (dialog.viewModel as FilterLogVm).searchRequest
        val request = searchRequest.value ?: return
        val calendar = ServerTimeFormatter.getCurrentCalendar()
        if (kind == 0) {
            calendar.set(year, month, day, 23, 59, 59)
            calendar[Calendar.MILLISECOND] = 999
            request.endTime = calendar.timeInMillis
        } else {
            calendar.set(year, month, day, 0, 0, 0)
            calendar[Calendar.MILLISECOND] = 0
            request.startTime = calendar.timeInMillis
        }
        searchRequest.value = request
    }
}

/**
 * Ids chosen in a picker of the shop log filter (FilterDialogClickListener cases 2 and 8): [kind] 1
 * takes the first id as the search type's key, kind 0 as the event key; the request is then posted
 * again so the dialog redraws. Nothing changes while the dialog has no request.
 */
class LogFilterSelectCallback(private val dialog: LogFilterDialog, private val kind: Int) : (List<String>) -> Unit {

    override fun invoke(ids: List<String>) {
        val searchRequest = (dialog.viewModel as FilterLogVm).searchRequest
        val request = searchRequest.value ?: return
        val id = ids.firstOrNull()
        if (kind == 1) {
            request.searchType = FilterType.values().firstOrNull { it.key == id } ?: FilterType.DETAIL
        } else {
            request.eventKey = id
        }
        searchRequest.value = request
    }
}

/** A select dialog's result handed on as the ids it leaves selected, in order. */
class SelectResultAdapter<T>(private val callback: (List<String>) -> Unit, @Suppress("unused") private val kind: Int) :
    (SelectResult<T>) -> Unit {

    override fun invoke(result: SelectResult<T>) {
        callback(result.allSelectedIdsSorted)
    }
}
