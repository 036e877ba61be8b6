/*
 * Returns copies of analytics request objects whose time bounds have been passed through
 * ServerTimeFormatter, leaving the given requests untouched. There is one method per request type
 * because the bounds sit in different fields: current and previous periods, a nested map, or only
 * the current range.
 */
package unnamed

import com.eltator.analysis.model.OverviewReqPaged
import com.eltator.analysis.model.SourceReferrerReqDTO
import com.eltator.datacenter.api.model.CommonDataReq
import com.eltator.datacenter.api.model.RankReq
import java.util.TimeZone

/**
 * 调整请求中的时间戳。
 */
object TimeRangeAdjuster {
    /**
     * A fixed eight-hour offset from GMT with no daylight-saving changes.
     */
    val GMT8: TimeZone = TimeZone.getTimeZone("GMT+8")

    fun adjustOverviewReq(req: OverviewReqPaged): OverviewReqPaged {
        // The optional previous-period bounds go through the nullable variant; start and end
        // bounds get the same treatment.
        return req.copy(
            startTime = ServerTimeFormatter.getDayStartMillis(req.startTime),
            endTime = ServerTimeFormatter.getDayStartMillis(req.endTime),
            prvStartTime = ServerTimeFormatter.getNullableDayStartMillis(req.prvStartTime),
            prvEndTime = ServerTimeFormatter.getNullableDayStartMillis(req.prvEndTime),
        )
    }

    fun adjustSourceReferrerReq(req: SourceReferrerReqDTO): SourceReferrerReqDTO {
        return req.copy(
            startTime = ServerTimeFormatter.getDayStartMillis(req.startTime),
            endTime = ServerTimeFormatter.getDayStartMillis(req.endTime),
            prvStartTime = ServerTimeFormatter.getNullableDayStartMillis(req.prvStartTime),
            prvEndTime = ServerTimeFormatter.getNullableDayStartMillis(req.prvEndTime),
        )
    }

    fun adjustCommonDataReq(req: CommonDataReq): CommonDataReq {
        // Only dtStart and dtEnd inside map change; the other fields of both objects are copied as
        // they are.
        return req.copy(
            map = req.map.copy(
                dtStart = ServerTimeFormatter.getDayStartMillis(req.map.dtStart),
                dtEnd = ServerTimeFormatter.getDayStartMillis(req.map.dtEnd),
            )
        )
    }

    fun adjustRankReq(req: RankReq): RankReq {
        return req.copy(
            startTime = ServerTimeFormatter.getDayStartMillis(req.startTime),
            endTime = ServerTimeFormatter.getDayStartMillis(req.endTime),
        )
    }
}
