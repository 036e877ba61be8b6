/*
 * Room update adapter that rewrites every column of the DbMessage row matched by an entity's id
 * under OR ABORT, so a constraint clash fails the statement. Values bind in the same order as the
 * SET list.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class DbMessageUpdateAdapter : EntityDeleteOrUpdateAdapter<CachedMessageChat>() {
    /**
     * The SET list takes 16 placeholders and the WHERE clause a 17th, for 17 in total.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `DbMessage` SET `id` = ?,`sequence` = ?,`conversationId` = ?,`userId` = ?,`staffName` = ?,`staffId` = ?,`senderType` = ?,`content` = ?,`status` = ?,`createTime` = ?,`type` = ?,`attachmentUrl` = ?,`sendErrorCode` = ?,`quoteMessage` = ?,`fileName` = ?,`extInfo` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, value: CachedMessageChat) {
        // The id goes to position 1 and again to 17, so a message with id m1 sets id to m1 and
        // updates only the row whose id is m1; if no row has that id, nothing changes.
        statement.bindText(1, value.id)
        val _tmpSequence: String? = value.sequence
        if (_tmpSequence == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpSequence)
        }
        statement.bindText(3, value.conversationId)
        val _tmpUserId: String? = value.userId
        if (_tmpUserId == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpUserId)
        }
        val _tmpStaffName: String? = value.staffName
        if (_tmpStaffName == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpStaffName)
        }
        val _tmpStaffId: String? = value.staffId
        if (_tmpStaffId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpStaffId)
        }
        statement.bindText(7, value.senderType)
        val _tmpContent: String? = value.content
        if (_tmpContent == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpContent)
        }
        // status is bound as a Long made from its Int value.
        statement.bindLong(9, value.status.toLong())
        statement.bindLong(10, value.createTime)
        statement.bindText(11, value.type)
        val _tmpAttachmentUrl: String? = value.attachmentUrl
        if (_tmpAttachmentUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpAttachmentUrl)
        }
        val _tmpSendErrorCode: String? = value.sendErrorCode
        if (_tmpSendErrorCode == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSendErrorCode)
        }
        // CommonHelper.getQuoteText turns quoteMessage into the stored text, and a null result
        // becomes NULL.
        val _tmp: String? = CommonHelper.getQuoteText(value.quoteMessage)
        if (_tmp == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmp)
        }
        val _tmpFileName: String? = value.fileName
        if (_tmpFileName == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpFileName)
        }
        val _tmpExtInfo: String? = value.extInfo
        if (_tmpExtInfo == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpExtInfo)
        }
        // This fills the WHERE id. Without it the 17th placeholder stays unbound, which SQLite
        // treats as NULL, so the update would match no row.
        statement.bindText(17, value.id)
    }
}
