/*
 * Rewrites a stored DbConversation with UPDATE OR ABORT. bind fills the 26 SET placeholders in
 * column order, then binds the id a second time at position 27 for the WHERE clause. Value
 * conversions match the insert adapters: NULL for nulls, 1 or 0 for booleans, Long for Ints, and
 * Gson JSON for tagIds.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Update adapter for [DbConversation].
 */
public class DbConversationUpdateAdapter : EntityDeleteOrUpdateAdapter<DbConversation>() {
    override fun bind(statement: SQLiteStatement, entity: DbConversation) {
        // The id is read once and used at both position 1 and position 27. The row is found by its
        // own id, and id is set to that same value.
        val conversation: String = entity.id
        statement.bindText(1, conversation)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.channelId)
        statement.bindText(4, entity.lastMessageId)
        val _tmpThirdUserId: String? = entity.thirdUserId
        if (_tmpThirdUserId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpThirdUserId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpUserId)
        }
        val _tmpPlatformUserId: String? = entity.platformUserId
        if (_tmpPlatformUserId == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpPlatformUserId)
        }
        statement.bindText(8, entity.userName)
        statement.bindText(9, entity.userAvatar)
        statement.bindText(10, entity.assignStaffId)
        statement.bindText(11, entity.lastMessageContent)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpFileName)
        }
        statement.bindText(13, entity.lastMessageType)
        // Int values are widened to Long.
        statement.bindLong(14, entity.lastMessageStatus.toLong())
        val _tmpLastMessageSendErrorCode: String? = entity.lastMessageSendErrorCode
        if (_tmpLastMessageSendErrorCode == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpLastMessageSendErrorCode)
        }
        statement.bindLong(16, entity.lastMessageCreateTime)
        statement.bindLong(17, entity.unreadCount.toLong())
        statement.bindLong(18, entity.createTime)
        statement.bindLong(19, entity.updateTime)
        statement.bindText(20, entity.state)
        statement.bindLong(21, entity.orderVoucherStatus.toLong())
        // Booleans are stored as 1 or 0.
        statement.bindLong(22, (if (entity.messagePhoneFlag) 1 else 0).toLong())
        statement.bindLong(23, (if (entity.isUnpaid) 1 else 0).toLong())
        // tagIds is written as JSON from the shared Gson.
        val _tmp: String? = GsonProvider.gson.toJson(entity.tagIds)
        if (_tmp == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmp)
        }
        val _tmpSelfUserId: String? = entity.selfUserId
        if (_tmpSelfUserId == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpSelfUserId)
        }
        // A null guest stays NULL; otherwise it is stored as 1 or 0.
        val _tmpGuest: Boolean? = entity.guest
        val _tmp_1: Int?
        if (_tmpGuest != null) {
            _tmp_1 = if (_tmpGuest) 1 else 0
        } else {
            _tmp_1 = null
        }
        if (_tmp_1 == null) {
            statement.bindNull(26)
        } else {
            statement.bindLong(26, _tmp_1.toLong())
        }
        // This fills the WHERE placeholder. The SQL has 27 placeholders, so skipping this bind
        // would leave the WHERE id unset.
        statement.bindText(27, conversation)
    }

    override fun createQuery(): String {
        // If no row has this id, nothing changes. A constraint violation aborts the statement.
        return "UPDATE OR ABORT `DbConversation` SET `id` = ?,`type` = ?,`channelId` = ?,`lastMessageId` = ?,`thirdUserId` = ?,`userId` = ?,`platformUserId` = ?,`userName` = ?,`userAvatar` = ?,`assignStaffId` = ?,`lastMessageContent` = ?,`fileName` = ?,`lastMessageType` = ?,`lastMessageStatus` = ?,`lastMessageSendErrorCode` = ?,`lastMessageCreateTime` = ?,`unreadCount` = ?,`createTime` = ?,`updateTime` = ?,`state` = ?,`orderVoucherStatus` = ?,`messagePhoneFlag` = ?,`isUnpaid` = ?,`tagIds` = ?,`selfUserId` = ?,`guest` = ? WHERE `id` = ?"
    }
}
