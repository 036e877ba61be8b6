/*
 * Defines the schema of the five Room tables behind the message database and checks it when the
 * database opens. Room calls createAllTables for a new file and stores the identity hash in
 * room_master_table. It calls onPreMigrate before migrations, and it calls onValidateSchema to
 * compare each live table with the definition written here. onOpen then passes the connection to
 * the generated database object. The CREATE statements and the expected TableInfo entries describe
 * the same columns, keys and indices, so a change to one must be made to the other as well.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.eltator.messagecenter2.db.McDatabase_Impl

/**
 * The constructor passes Room the schema version and two identity hashes, and the first hash must
 * stay identical to the string that createAllTables writes into room_master_table.
 */
class McDatabaseOpenCallback(val database: McDatabase_Impl) : RoomOpenDelegate(6, "1f68a5c49e19c65a17c839e9686083bc", "bd0a0d6d29cfd5f447a3a2c890a62454") {

    /**
     * Room calls this for a newly created database. Every statement uses IF NOT EXISTS, and each
     * column's type and NOT NULL flag must match what onValidateSchema expects, or validation
     * fails when the database opens.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbConversation` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, " +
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
        // A secondary index on the primary-key column. Its name and ascending order also appear in
        // the expected DbConversation indices, so renaming it here alone breaks validation.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DbConversation_id` ON `DbConversation` (`id`)")
        // DbMessage rows are keyed by their own id and hold conversationId as plain text. No
        // foreign key ties them to DbConversation, which matches the empty foreign-key set checked
        // during validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbMessage` (`id` TEXT NOT NULL, `sequence` TEXT, " +
                "`conversationId` TEXT NOT NULL, `userId` TEXT, `staffName` TEXT, " +
                "`staffId` TEXT, `senderType` TEXT NOT NULL, `content` TEXT, " +
                "`status` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, " +
                "`type` TEXT NOT NULL, `attachmentUrl` TEXT, `sendErrorCode` TEXT, " +
                "`quoteMessage` TEXT, `fileName` TEXT, `extInfo` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DbMessage_id` ON `DbMessage` (`id`)")
        // An index on createTime. The DbMessage validation lists it too, so it has to exist under
        // exactly this name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DbMessage_createTime` ON `DbMessage` (`createTime`)")
        // Holds one row per conversation, with start and end integers. conversationId is the
        // primary key, so storing a second range for the same conversation needs a replace rather
        // than a plain insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCacheInfo` (`conversationId` TEXT NOT NULL, " +
                "`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))"
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbTagAttribute` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`textColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTagAttribute_id` ON `DbTagAttribute` (`id`)")
        // Also keyed by conversationId, giving one advertisement row per conversation. Besides the
        // key, firstDisplayTime is the only NOT NULL column, and id here is a nullable INTEGER,
        // not the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbAdvertisement` (`conversationId` TEXT NOT NULL, " +
                "`adId` TEXT, `adPicture` TEXT, `adPreviewLink` TEXT, `adTitle` TEXT, " +
                "`createTime` INTEGER, `id` INTEGER, `merchantId` TEXT, `thirdUserId` TEXT, " +
                "`updateTime` INTEGER, `firstDisplayTime` INTEGER NOT NULL, " +
                "PRIMARY KEY(`conversationId`))"
        )
        // Room's bookkeeping table. Its single row holds the identity hash, which Room compares
        // with the constructor's hash on later opens to detect a schema that changed without a
        // matching version.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)"
        )
        // INSERT OR REPLACE keeps exactly one row however often this runs. The string must stay
        // equal to the first hash passed to the constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '1f68a5c49e19c65a17c839e9686083bc')"
        )
    }

    /**
     * Drops the five entity tables created above, while room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DbConversation`")
        connection.execSQL("DROP TABLE IF EXISTS `DbMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCacheInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `DbTagAttribute`")
        connection.execSQL("DROP TABLE IF EXISTS `DbAdvertisement`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Runs on each open, after the schema has been created or migrated, and gives the live
     * connection to the generated database's invalidation tracker setup.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Removes Room's FTS sync triggers before any migration alters tables; none of the tables
     * created above is an FTS table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Builds the expected TableInfo for each table, reads the actual one with TableInfo.read and
     * compares the two, going table by table in creation order. The first mismatch returns a
     * failed result whose message names the table and prints the expected and found definitions.
     * Success with no message is returned only when all five tables match.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsDbConversation = mutableMapOf<String, TableInfo.Column>()
        // In each Column the third argument is the NOT NULL flag from the SQL above, and the
        // fourth is the primary-key position: 1 for id, the sole key column, and 0 for every other
        // column.
        columnsDbConversation["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsDbConversation["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        columnsDbConversation["channelId"] = TableInfo.Column("channelId", "TEXT", true, 0, null, 1)
        columnsDbConversation["lastMessageId"] = TableInfo.Column("lastMessageId", "TEXT", true, 0, null, 1)
        // Nullable columns such as thirdUserId pass false, matching the missing NOT NULL in
        // createAllTables.
        columnsDbConversation["thirdUserId"] = TableInfo.Column("thirdUserId", "TEXT", false, 0, null, 1)
        columnsDbConversation["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null, 1)
        columnsDbConversation["platformUserId"] = TableInfo.Column("platformUserId", "TEXT", false, 0, null, 1)
        columnsDbConversation["userName"] = TableInfo.Column("userName", "TEXT", true, 0, null, 1)
        columnsDbConversation["userAvatar"] = TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1)
        columnsDbConversation["assignStaffId"] = TableInfo.Column("assignStaffId", "TEXT", true, 0, null, 1)
        columnsDbConversation["lastMessageContent"] = TableInfo.Column("lastMessageContent", "TEXT", true, 0, null, 1)
        columnsDbConversation["fileName"] = TableInfo.Column("fileName", "TEXT", false, 0, null, 1)
        columnsDbConversation["lastMessageType"] = TableInfo.Column("lastMessageType", "TEXT", true, 0, null, 1)
        columnsDbConversation["lastMessageStatus"] = TableInfo.Column("lastMessageStatus", "INTEGER", true, 0, null, 1)
        columnsDbConversation["lastMessageSendErrorCode"] =
            TableInfo.Column("lastMessageSendErrorCode", "TEXT", false, 0, null, 1)
        columnsDbConversation["lastMessageCreateTime"] = TableInfo.Column("lastMessageCreateTime", "INTEGER", true, 0, null, 1)
        columnsDbConversation["unreadCount"] = TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1)
        columnsDbConversation["createTime"] = TableInfo.Column("createTime", "INTEGER", true, 0, null, 1)
        columnsDbConversation["updateTime"] = TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1)
        columnsDbConversation["state"] = TableInfo.Column("state", "TEXT", true, 0, null, 1)
        columnsDbConversation["orderVoucherStatus"] = TableInfo.Column("orderVoucherStatus", "INTEGER", true, 0, null, 1)
        columnsDbConversation["messagePhoneFlag"] = TableInfo.Column("messagePhoneFlag", "INTEGER", true, 0, null, 1)
        columnsDbConversation["isUnpaid"] = TableInfo.Column("isUnpaid", "INTEGER", true, 0, null, 1)
        columnsDbConversation["tagIds"] = TableInfo.Column("tagIds", "TEXT", false, 0, null, 1)
        columnsDbConversation["selfUserId"] = TableInfo.Column("selfUserId", "TEXT", false, 0, null, 1)
        columnsDbConversation["guest"] = TableInfo.Column("guest", "INTEGER", false, 0, null, 1)
        // Empty because no table declares foreign keys, so the table read from disk must have none
        // either.
        val foreignKeysDbConversation = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDbConversation = mutableSetOf<TableInfo.Index>()
        // The expected index is non-unique, covers id in ascending order and is named exactly as
        // in createAllTables.
        indicesDbConversation.add(TableInfo.Index("index_DbConversation_id", false, listOf("id"), listOf("ASC")))
        val infoDbConversation = TableInfo(
            "DbConversation",
            columnsDbConversation,
            foreignKeysDbConversation,
            indicesDbConversation
        )
        val existingDbConversation = TableInfo.read(connection, "DbConversation")
        // TableInfo equality covers the columns, foreign keys and indices, so a changed type,
        // nullability or index name on any column fails here.
        if (infoDbConversation != existingDbConversation) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "DbConversation(com.eltator.messagecenter2.db.entity.DbConversation).\n" +
                    " Expected:\n" + infoDbConversation + "\n Found:\n" + existingDbConversation
            )
        }
        val columnsDbMessage = mutableMapOf<String, TableInfo.Column>()
        // DbMessage follows the same pattern: id is the only key column, and sequence, content and
        // the other optional fields pass false for NOT NULL.
        columnsDbMessage["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsDbMessage["sequence"] = TableInfo.Column("sequence", "TEXT", false, 0, null, 1)
        columnsDbMessage["conversationId"] = TableInfo.Column("conversationId", "TEXT", true, 0, null, 1)
        columnsDbMessage["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null, 1)
        columnsDbMessage["staffName"] = TableInfo.Column("staffName", "TEXT", false, 0, null, 1)
        columnsDbMessage["staffId"] = TableInfo.Column("staffId", "TEXT", false, 0, null, 1)
        columnsDbMessage["senderType"] = TableInfo.Column("senderType", "TEXT", true, 0, null, 1)
        columnsDbMessage["content"] = TableInfo.Column("content", "TEXT", false, 0, null, 1)
        columnsDbMessage["status"] = TableInfo.Column("status", "INTEGER", true, 0, null, 1)
        columnsDbMessage["createTime"] = TableInfo.Column("createTime", "INTEGER", true, 0, null, 1)
        columnsDbMessage["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        columnsDbMessage["attachmentUrl"] = TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, 1)
        columnsDbMessage["sendErrorCode"] = TableInfo.Column("sendErrorCode", "TEXT", false, 0, null, 1)
        columnsDbMessage["quoteMessage"] = TableInfo.Column("quoteMessage", "TEXT", false, 0, null, 1)
        columnsDbMessage["fileName"] = TableInfo.Column("fileName", "TEXT", false, 0, null, 1)
        columnsDbMessage["extInfo"] = TableInfo.Column("extInfo", "TEXT", false, 0, null, 1)
        val foreignKeysDbMessage = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDbMessage = mutableSetOf<TableInfo.Index>()
        indicesDbMessage.add(TableInfo.Index("index_DbMessage_id", false, listOf("id"), listOf("ASC")))
        // Both DbMessage indices must be present in the table read from disk for the comparison to
        // pass.
        indicesDbMessage.add(TableInfo.Index("index_DbMessage_createTime", false, listOf("createTime"), listOf("ASC")))
        val infoDbMessage = TableInfo("DbMessage", columnsDbMessage, foreignKeysDbMessage, indicesDbMessage)
        val existingDbMessage = TableInfo.read(connection, "DbMessage")
        if (infoDbMessage != existingDbMessage) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "DbMessage(com.eltator.messagecenter2.db.entity.DbMessage).\n" +
                    " Expected:\n" + infoDbMessage + "\n Found:\n" + existingDbMessage
            )
        }
        // DbCacheInfo creates no index besides its primary key, so its expected index set stays
        // empty.
        val columnsDbCacheInfo = mutableMapOf<String, TableInfo.Column>()
        columnsDbCacheInfo["conversationId"] = TableInfo.Column("conversationId", "TEXT", true, 1, null, 1)
        columnsDbCacheInfo["start"] = TableInfo.Column("start", "INTEGER", true, 0, null, 1)
        columnsDbCacheInfo["end"] = TableInfo.Column("end", "INTEGER", true, 0, null, 1)
        val foreignKeysDbCacheInfo = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDbCacheInfo = mutableSetOf<TableInfo.Index>()
        val infoDbCacheInfo = TableInfo("DbCacheInfo", columnsDbCacheInfo, foreignKeysDbCacheInfo, indicesDbCacheInfo)
        val existingDbCacheInfo = TableInfo.read(connection, "DbCacheInfo")
        if (infoDbCacheInfo != existingDbCacheInfo) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "DbCacheInfo(com.eltator.messagecenter2.db.entity.DbCacheInfo).\n" +
                    " Expected:\n" + infoDbCacheInfo + "\n Found:\n" + existingDbCacheInfo
            )
        }
        // Every DbTagAttribute column is NOT NULL, so each one passes true.
        val columnsDbTagAttribute = mutableMapOf<String, TableInfo.Column>()
        columnsDbTagAttribute["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        columnsDbTagAttribute["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        columnsDbTagAttribute["textColor"] = TableInfo.Column("textColor", "TEXT", true, 0, null, 1)
        columnsDbTagAttribute["backgroundColor"] = TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1)
        val foreignKeysDbTagAttribute = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDbTagAttribute = mutableSetOf<TableInfo.Index>()
        indicesDbTagAttribute.add(TableInfo.Index("index_DbTagAttribute_id", false, listOf("id"), listOf("ASC")))
        val infoDbTagAttribute = TableInfo(
            "DbTagAttribute",
            columnsDbTagAttribute,
            foreignKeysDbTagAttribute,
            indicesDbTagAttribute
        )
        val existingDbTagAttribute = TableInfo.read(connection, "DbTagAttribute")
        if (infoDbTagAttribute != existingDbTagAttribute) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "DbTagAttribute(com.eltator.messagecenter2.db.entity.DbTagAttribute).\n" +
                    " Expected:\n" + infoDbTagAttribute + "\n Found:\n" + existingDbTagAttribute
            )
        }
        // DbAdvertisement is keyed on conversationId, so its id column has primary-key position 0.
        val columnsDbAdvertisement = mutableMapOf<String, TableInfo.Column>()
        columnsDbAdvertisement["conversationId"] =
            TableInfo.Column("conversationId", "TEXT", true, 1, null, 1)
        columnsDbAdvertisement["adId"] = TableInfo.Column("adId", "TEXT", false, 0, null, 1)
        columnsDbAdvertisement["adPicture"] = TableInfo.Column("adPicture", "TEXT", false, 0, null, 1)
        columnsDbAdvertisement["adPreviewLink"] =
            TableInfo.Column("adPreviewLink", "TEXT", false, 0, null, 1)
        columnsDbAdvertisement["adTitle"] = TableInfo.Column("adTitle", "TEXT", false, 0, null, 1)
        columnsDbAdvertisement["createTime"] =
            TableInfo.Column("createTime", "INTEGER", false, 0, null, 1)
        columnsDbAdvertisement["id"] = TableInfo.Column("id", "INTEGER", false, 0, null, 1)
        columnsDbAdvertisement["merchantId"] =
            TableInfo.Column("merchantId", "TEXT", false, 0, null, 1)
        columnsDbAdvertisement["thirdUserId"] =
            TableInfo.Column("thirdUserId", "TEXT", false, 0, null, 1)
        columnsDbAdvertisement["updateTime"] =
            TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1)
        // Besides the key, firstDisplayTime is the one NOT NULL column in this table.
        columnsDbAdvertisement["firstDisplayTime"] =
            TableInfo.Column("firstDisplayTime", "INTEGER", true, 0, null, 1)
        val foreignKeysDbAdvertisement = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDbAdvertisement = mutableSetOf<TableInfo.Index>()
        val infoDbAdvertisement = TableInfo(
            "DbAdvertisement",
            columnsDbAdvertisement,
            foreignKeysDbAdvertisement,
            indicesDbAdvertisement
        )
        val existingDbAdvertisement = TableInfo.read(connection, "DbAdvertisement")
        if (infoDbAdvertisement != existingDbAdvertisement) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "DbAdvertisement(com.eltator.messagecenter2.db.entity.DbAdvertisement).\n" +
                    " Expected:\n" + infoDbAdvertisement + "\n Found:\n" + existingDbAdvertisement
            )
        }
        // Reached only after all five tables have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
