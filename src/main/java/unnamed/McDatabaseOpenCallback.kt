package unnamed

import androidx.room.j
import com.eltator.messagecenter2.db.McDatabase_Impl

/**
 * The first hash string here must be the one written into room_master_table below. Any change to a
 * table must be made both in the create SQL and in the matching checks in g, or g reports a
 * mismatch.
 */
class McDatabaseOpenCallback(val database: McDatabase_Impl) : j(6, "1f68a5c49e19c65a17c839e9686083bc", "bd963e8a003cb6b98856a73b8d0d2dfa") {

    /**
     * Creates all five tables, their indexes and room_master_table. IF NOT EXISTS lets this run on
     * a file where some tables already exist without failing.
     */
    override fun a(connection: c93) {
        ma5.m(
            connection,
            "CREATE TABLE IF NOT EXISTS `DbConversation` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                "`channelId` TEXT NOT NULL, `lastMessageId` TEXT NOT NULL, `thirdUserId` TEXT, " +
                "`userId` TEXT, `platformUserId` TEXT, `userName` TEXT NOT NULL, " +
                "`userAvatar` TEXT NOT NULL, `assignStaffId` TEXT NOT NULL, " +
                "`lastMessageContent` TEXT NOT NULL, `fileName` TEXT, " +
                "`lastMessageType` TEXT NOT NULL, `lastMessageStatus` INTEGER NOT NULL, " +
                "`lastMessageSendErrorCode` TEXT, `lastMessageCreateTime` INTEGER NOT NULL, " +
                "`unreadCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, " +
                "`updateTime` INTEGER NOT NULL, `state` TEXT NOT NULL, " +
                "`orderVoucherStatus` INTEGER NOT NULL, `messagePhoneFlag` INTEGER NOT NULL, " +
                "`isUnpaid` INTEGER NOT NULL, `tagIds` TEXT, `selfUserId` TEXT, " +
                "`guest` INTEGER, PRIMARY KEY(`id`))"
        )
        // g expects an index with exactly this name on id. Renaming or dropping it here alone
        // fails that check.
        ma5.m(connection, "CREATE INDEX IF NOT EXISTS `index_DbConversation_id` ON `DbConversation` (`id`)")
        ma5.m(
            connection,
            "CREATE TABLE IF NOT EXISTS `DbMessage` (`id` TEXT NOT NULL, `sequence` TEXT, " +
                "`conversationId` TEXT NOT NULL, `userId` TEXT, `staffName` TEXT, " +
                "`staffId` TEXT, `senderType` TEXT NOT NULL, `content` TEXT, " +
                "`status` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, " +
                "`type` TEXT NOT NULL, `attachmentUrl` TEXT, `sendErrorCode` TEXT, " +
                "`quoteMessage` TEXT, `fileName` TEXT, `extInfo` TEXT, PRIMARY KEY(`id`))"
        )
        ma5.m(connection, "CREATE INDEX IF NOT EXISTS `index_DbMessage_id` ON `DbMessage` (`id`)")
        ma5.m(connection, "CREATE INDEX IF NOT EXISTS `index_DbMessage_createTime` ON `DbMessage` (`createTime`)")
        // One row per conversation, since conversationId is the primary key. g expects no other
        // index on this table.
        ma5.m(
            connection,
            "CREATE TABLE IF NOT EXISTS `DbCacheInfo` (`conversationId` TEXT NOT NULL, " +
                "`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))"
        )
        ma5.m(
            connection,
            "CREATE TABLE IF NOT EXISTS `DbTagAttribute` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`textColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        ma5.m(connection, "CREATE INDEX IF NOT EXISTS `index_DbTagAttribute_id` ON `DbTagAttribute` (`id`)")
        // Keyed by conversationId, so a conversation holds at most one advertisement. The `id`
        // column is a plain nullable integer, not the key.
        ma5.m(
            connection,
            "CREATE TABLE IF NOT EXISTS `DbAdvertisement` (`conversationId` TEXT NOT NULL, " +
                "`adId` TEXT, `adPicture` TEXT, `adPreviewLink` TEXT, `adTitle` TEXT, " +
                "`createTime` INTEGER, `id` INTEGER, `merchantId` TEXT, `thirdUserId` TEXT, " +
                "`updateTime` INTEGER, `firstDisplayTime` INTEGER NOT NULL, " +
                "PRIMARY KEY(`conversationId`))"
        )
        // room_master_table holds a single row with id 42. INSERT OR REPLACE keeps it at one row
        // if creation runs again, and the stored hash is overwritten.
        ma5.m(
            connection,
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)"
        )
        ma5.m(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '1f68a5c49e19c65a17c839e9686083bc')"
        )
    }

    /**
     * Drops the five tables; SQLite removes their indexes along with them. room_master_table is
     * not dropped here.
     */
    override fun b(connection: c93) {
        ma5.m(connection, "DROP TABLE IF EXISTS `DbConversation`")
        ma5.m(connection, "DROP TABLE IF EXISTS `DbMessage`")
        ma5.m(connection, "DROP TABLE IF EXISTS `DbCacheInfo`")
        ma5.m(connection, "DROP TABLE IF EXISTS `DbTagAttribute`")
        ma5.m(connection, "DROP TABLE IF EXISTS `DbAdvertisement`")
    }

    override fun c(connection: c93) {}

    override fun d(connection: c93) {
        database.n(connection)
    }

    override fun e(connection: c93) {}

    override fun f(connection: c93) {
        androidx.room.util.a.a(connection)
    }

    /**
     * Compares the expected shape of each table with the one read from the connection, in order.
     * The first table that differs ends the check with false and a message holding both shapes;
     * later tables are not checked. True with a null message is returned only when all five match.
     */
    override fun g(connection: c93): j.a {
        val columnsDbConversation = mutableMapOf<String, st3.a>()
        // Across every table, the first argument is 1 only on the primary-key column. The last
        // argument is true exactly where the create SQL says NOT NULL.
        columnsDbConversation["id"] = st3.a(1, 1, "id", "TEXT", null, true)
        columnsDbConversation["type"] = st3.a(0, 1, "type", "TEXT", null, true)
        columnsDbConversation["channelId"] = st3.a(0, 1, "channelId", "TEXT", null, true)
        columnsDbConversation["lastMessageId"] = st3.a(0, 1, "lastMessageId", "TEXT", null, true)
        columnsDbConversation["thirdUserId"] = st3.a(0, 1, "thirdUserId", "TEXT", null, false)
        columnsDbConversation["userId"] = st3.a(0, 1, "userId", "TEXT", null, false)
        columnsDbConversation["platformUserId"] = st3.a(0, 1, "platformUserId", "TEXT", null, false)
        columnsDbConversation["userName"] = st3.a(0, 1, "userName", "TEXT", null, true)
        columnsDbConversation["userAvatar"] = st3.a(0, 1, "userAvatar", "TEXT", null, true)
        columnsDbConversation["assignStaffId"] = st3.a(0, 1, "assignStaffId", "TEXT", null, true)
        columnsDbConversation["lastMessageContent"] = st3.a(0, 1, "lastMessageContent", "TEXT", null, true)
        columnsDbConversation["fileName"] = st3.a(0, 1, "fileName", "TEXT", null, false)
        columnsDbConversation["lastMessageType"] = st3.a(0, 1, "lastMessageType", "TEXT", null, true)
        columnsDbConversation["lastMessageStatus"] = st3.a(0, 1, "lastMessageStatus", "INTEGER", null, true)
        columnsDbConversation["lastMessageSendErrorCode"] =
            st3.a(0, 1, "lastMessageSendErrorCode", "TEXT", null, false)
        columnsDbConversation["lastMessageCreateTime"] = st3.a(0, 1, "lastMessageCreateTime", "INTEGER", null, true)
        columnsDbConversation["unreadCount"] = st3.a(0, 1, "unreadCount", "INTEGER", null, true)
        columnsDbConversation["createTime"] = st3.a(0, 1, "createTime", "INTEGER", null, true)
        columnsDbConversation["updateTime"] = st3.a(0, 1, "updateTime", "INTEGER", null, true)
        columnsDbConversation["state"] = st3.a(0, 1, "state", "TEXT", null, true)
        columnsDbConversation["orderVoucherStatus"] = st3.a(0, 1, "orderVoucherStatus", "INTEGER", null, true)
        columnsDbConversation["messagePhoneFlag"] = st3.a(0, 1, "messagePhoneFlag", "INTEGER", null, true)
        columnsDbConversation["isUnpaid"] = st3.a(0, 1, "isUnpaid", "INTEGER", null, true)
        columnsDbConversation["tagIds"] = st3.a(0, 1, "tagIds", "TEXT", null, false)
        columnsDbConversation["selfUserId"] = st3.a(0, 1, "selfUserId", "TEXT", null, false)
        // guest is the only INTEGER column in this table that may be null, as in the create SQL.
        columnsDbConversation["guest"] = st3.a(0, 1, "guest", "INTEGER", null, false)
        val foreignKeysDbConversation = mutableSetOf<st3.c>()
        val indicesDbConversation = mutableSetOf<st3.d>()
        // The false flag, name, column and ASC order must agree with the CREATE INDEX statement
        // above, which is not UNIQUE.
        indicesDbConversation.add(st3.d("index_DbConversation_id", false, listOf("id"), listOf("ASC")))
        val infoDbConversation = st3(
            "DbConversation",
            columnsDbConversation,
            foreignKeysDbConversation,
            indicesDbConversation
        )
        val existingDbConversation = st3.b.a(connection, "DbConversation")
        if (infoDbConversation != existingDbConversation) {
            return j.a(
                false,
                "DbConversation(com.eltator.messagecenter2.db.entity.DbConversation).\n" +
                    " Expected:\n" + infoDbConversation + "\n Found:\n" + existingDbConversation
            )
        }
        val columnsDbMessage = mutableMapOf<String, st3.a>()
        columnsDbMessage["id"] = st3.a(1, 1, "id", "TEXT", null, true)
        columnsDbMessage["sequence"] = st3.a(0, 1, "sequence", "TEXT", null, false)
        columnsDbMessage["conversationId"] = st3.a(0, 1, "conversationId", "TEXT", null, true)
        columnsDbMessage["userId"] = st3.a(0, 1, "userId", "TEXT", null, false)
        columnsDbMessage["staffName"] = st3.a(0, 1, "staffName", "TEXT", null, false)
        columnsDbMessage["staffId"] = st3.a(0, 1, "staffId", "TEXT", null, false)
        columnsDbMessage["senderType"] = st3.a(0, 1, "senderType", "TEXT", null, true)
        columnsDbMessage["content"] = st3.a(0, 1, "content", "TEXT", null, false)
        columnsDbMessage["status"] = st3.a(0, 1, "status", "INTEGER", null, true)
        columnsDbMessage["createTime"] = st3.a(0, 1, "createTime", "INTEGER", null, true)
        columnsDbMessage["type"] = st3.a(0, 1, "type", "TEXT", null, true)
        columnsDbMessage["attachmentUrl"] = st3.a(0, 1, "attachmentUrl", "TEXT", null, false)
        columnsDbMessage["sendErrorCode"] = st3.a(0, 1, "sendErrorCode", "TEXT", null, false)
        columnsDbMessage["quoteMessage"] = st3.a(0, 1, "quoteMessage", "TEXT", null, false)
        columnsDbMessage["fileName"] = st3.a(0, 1, "fileName", "TEXT", null, false)
        columnsDbMessage["extInfo"] = st3.a(0, 1, "extInfo", "TEXT", null, false)
        val foreignKeysDbMessage = mutableSetOf<st3.c>()
        val indicesDbMessage = mutableSetOf<st3.d>()
        indicesDbMessage.add(st3.d("index_DbMessage_id", false, listOf("id"), listOf("ASC")))
        // Both DbMessage indexes from the create SQL must be listed here, or the sets differ.
        indicesDbMessage.add(st3.d("index_DbMessage_createTime", false, listOf("createTime"), listOf("ASC")))
        val infoDbMessage = st3("DbMessage", columnsDbMessage, foreignKeysDbMessage, indicesDbMessage)
        val existingDbMessage = st3.b.a(connection, "DbMessage")
        if (infoDbMessage != existingDbMessage) {
            return j.a(
                false,
                "DbMessage(com.eltator.messagecenter2.db.entity.DbMessage).\n" +
                    " Expected:\n" + infoDbMessage + "\n Found:\n" + existingDbMessage
            )
        }
        val columnsDbCacheInfo = mutableMapOf<String, st3.a>()
        // conversationId is the primary key. start and end are both required integers.
        columnsDbCacheInfo["conversationId"] = st3.a(1, 1, "conversationId", "TEXT", null, true)
        columnsDbCacheInfo["start"] = st3.a(0, 1, "start", "INTEGER", null, true)
        columnsDbCacheInfo["end"] = st3.a(0, 1, "end", "INTEGER", null, true)
        val foreignKeysDbCacheInfo = mutableSetOf<st3.c>()
        val indicesDbCacheInfo = mutableSetOf<st3.d>()
        val infoDbCacheInfo = st3("DbCacheInfo", columnsDbCacheInfo, foreignKeysDbCacheInfo, indicesDbCacheInfo)
        val existingDbCacheInfo = st3.b.a(connection, "DbCacheInfo")
        if (infoDbCacheInfo != existingDbCacheInfo) {
            return j.a(
                false,
                "DbCacheInfo(com.eltator.messagecenter2.db.entity.DbCacheInfo).\n" +
                    " Expected:\n" + infoDbCacheInfo + "\n Found:\n" + existingDbCacheInfo
            )
        }
        val columnsDbTagAttribute = mutableMapOf<String, st3.a>()
        columnsDbTagAttribute["id"] = st3.a(1, 1, "id", "TEXT", null, true)
        columnsDbTagAttribute["name"] = st3.a(0, 1, "name", "TEXT", null, true)
        columnsDbTagAttribute["textColor"] = st3.a(0, 1, "textColor", "TEXT", null, true)
        columnsDbTagAttribute["backgroundColor"] = st3.a(0, 1, "backgroundColor", "TEXT", null, true)
        val foreignKeysDbTagAttribute = mutableSetOf<st3.c>()
        val indicesDbTagAttribute = mutableSetOf<st3.d>()
        indicesDbTagAttribute.add(st3.d("index_DbTagAttribute_id", false, listOf("id"), listOf("ASC")))
        val infoDbTagAttribute = st3(
            "DbTagAttribute",
            columnsDbTagAttribute,
            foreignKeysDbTagAttribute,
            indicesDbTagAttribute
        )
        val existingDbTagAttribute = st3.b.a(connection, "DbTagAttribute")
        if (infoDbTagAttribute != existingDbTagAttribute) {
            return j.a(
                false,
                "DbTagAttribute(com.eltator.messagecenter2.db.entity.DbTagAttribute).\n" +
                    " Expected:\n" + infoDbTagAttribute + "\n Found:\n" + existingDbTagAttribute
            )
        }
        val columnsDbAdvertisement = mutableMapOf<String, st3.a>()
        columnsDbAdvertisement["conversationId"] =
            st3.a(1, 1, "conversationId", "TEXT", null, true)
        columnsDbAdvertisement["adId"] = st3.a(0, 1, "adId", "TEXT", null, false)
        columnsDbAdvertisement["adPicture"] = st3.a(0, 1, "adPicture", "TEXT", null, false)
        columnsDbAdvertisement["adPreviewLink"] =
            st3.a(0, 1, "adPreviewLink", "TEXT", null, false)
        columnsDbAdvertisement["adTitle"] = st3.a(0, 1, "adTitle", "TEXT", null, false)
        columnsDbAdvertisement["createTime"] =
            st3.a(0, 1, "createTime", "INTEGER", null, false)
        columnsDbAdvertisement["id"] = st3.a(0, 1, "id", "INTEGER", null, false)
        columnsDbAdvertisement["merchantId"] =
            st3.a(0, 1, "merchantId", "TEXT", null, false)
        columnsDbAdvertisement["thirdUserId"] =
            st3.a(0, 1, "thirdUserId", "TEXT", null, false)
        columnsDbAdvertisement["updateTime"] =
            st3.a(0, 1, "updateTime", "INTEGER", null, false)
        // firstDisplayTime is the only non-null column here besides the key.
        columnsDbAdvertisement["firstDisplayTime"] =
            st3.a(0, 1, "firstDisplayTime", "INTEGER", null, true)
        val foreignKeysDbAdvertisement = mutableSetOf<st3.c>()
        val indicesDbAdvertisement = mutableSetOf<st3.d>()
        val infoDbAdvertisement = st3(
            "DbAdvertisement",
            columnsDbAdvertisement,
            foreignKeysDbAdvertisement,
            indicesDbAdvertisement
        )
        val existingDbAdvertisement = st3.b.a(connection, "DbAdvertisement")
        if (infoDbAdvertisement != existingDbAdvertisement) {
            return j.a(
                false,
                "DbAdvertisement(com.eltator.messagecenter2.db.entity.DbAdvertisement).\n" +
                    " Expected:\n" + infoDbAdvertisement + "\n Found:\n" + existingDbAdvertisement
            )
        }
        return j.a(true, null)
    }
}
