package unnamed

import com.eltator.framework.http.HttpManager

/** The notice centre's unread count, as the home title bar shows it. */
interface NoticeService {
    suspend fun getNoticeUnreadCount(): Int
}

/** Counts the unread notices of the current shop through NoticeApi (0 when the answer has none). */
class NoticeCountService : NoticeService {
    override suspend fun getNoticeUnreadCount(): Int =
        HttpManager.getRetrofit().create(NoticeApi::class.java).getUnreadNotice().data?.total ?: 0
}
