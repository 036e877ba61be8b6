package unnamed

/**
 * Update adapter for [DbConversation].
 */
public class DbConversationUpdateAdapter : c91<DbConversation>() {
    /**
     * Placeholders 1 to 26 set every column, and 27 fills the WHERE clause. Both id slots use the
     * one value read into conversation, so the row keeps its key and rows with another id are
     * never touched.
     */
    override fun b(statement: h93, entity: DbConversation) {
        val conversation: String = entity.id
        statement.N(1, conversation)
        statement.N(2, entity.type)
        statement.N(3, entity.channelId)
        statement.N(4, entity.lastMessageId)
        val _tmpThirdUserId: String? = entity.thirdUserId
        // When a nullable field is null, it takes a separate call instead of being passed through.
        if (_tmpThirdUserId == null) {
            statement.k(5)
        } else {
            statement.N(5, _tmpThirdUserId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
            statement.k(6)
        } else {
            statement.N(6, _tmpUserId)
        }
        val _tmpPlatformUserId: String? = entity.platformUserId
        if (_tmpPlatformUserId == null) {
            statement.k(7)
        } else {
            statement.N(7, _tmpPlatformUserId)
        }
        statement.N(8, entity.userName)
        statement.N(9, entity.userAvatar)
        statement.N(10, entity.assignStaffId)
        statement.N(11, entity.lastMessageContent)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
            statement.k(12)
        } else {
            statement.N(12, _tmpFileName)
        }
        statement.N(13, entity.lastMessageType)
        statement.h(14, entity.lastMessageStatus.toLong())
        val _tmpLastMessageSendErrorCode: String? = entity.lastMessageSendErrorCode
        if (_tmpLastMessageSendErrorCode == null) {
            statement.k(15)
        } else {
            statement.N(15, _tmpLastMessageSendErrorCode)
        }
        statement.h(16, entity.lastMessageCreateTime)
        statement.h(17, entity.unreadCount.toLong())
        statement.h(18, entity.createTime)
        statement.h(19, entity.updateTime)
        statement.N(20, entity.state)
        statement.h(21, entity.orderVoucherStatus.toLong())
        // Booleans are stored as 1 or 0, matching the insert adapters.
        statement.h(22, (if (entity.messagePhoneFlag) 1 else 0).toLong())
        statement.h(23, (if (entity.isUnpaid) 1 else 0).toLong())
        // tagIds is written as the Gson result string, the same form the insert adapters store.
        val _tmp: String? = GsonProvider.getGson().j(entity.tagIds)
        if (_tmp == null) {
            statement.k(24)
        } else {
            statement.N(24, _tmp)
        }
        val _tmpSelfUserId: String? = entity.selfUserId
        if (_tmpSelfUserId == null) {
            statement.k(25)
        } else {
            statement.N(25, _tmpSelfUserId)
        }
        // guest maps to 1, 0 or null; null is not folded into false.
        val _tmpGuest: Boolean? = entity.guest
        val _tmp_1: Int?
        if (_tmpGuest != null) {
            _tmp_1 = if (_tmpGuest) 1 else 0
        } else {
            _tmp_1 = null
        }
        if (_tmp_1 == null) {
            statement.k(26)
        } else {
            statement.h(26, _tmp_1.toLong())
        }
        statement.N(27, conversation)
    }

    override fun d(): String {
        // OR ABORT: a constraint conflict, for example a duplicate unique value, fails this
        // statement and backs out its changes.
        return "UPDATE OR ABORT `DbConversation` SET `id` = ?,`type` = ?,`channelId` = ?,`lastMessageId` = ?,`thirdUserId` = ?,`userId` = ?,`platformUserId` = ?,`userName` = ?,`userAvatar` = ?,`assignStaffId` = ?,`lastMessageContent` = ?,`fileName` = ?,`lastMessageType` = ?,`lastMessageStatus` = ?,`lastMessageSendErrorCode` = ?,`lastMessageCreateTime` = ?,`unreadCount` = ?,`createTime` = ?,`updateTime` = ?,`state` = ?,`orderVoucherStatus` = ?,`messagePhoneFlag` = ?,`isUnpaid` = ?,`tagIds` = ?,`selfUserId` = ?,`guest` = ? WHERE `id` = ?"
    }
}
