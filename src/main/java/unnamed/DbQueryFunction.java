/*
 * Runs one of several single-row database lookups against a SQLiteConnection passed in as the
 * function argument, picked by an integer kind; any other kind combines the stored string with a
 * string argument instead. Each lookup prepares a statement, binds the stored string to its one
 * placeholder and resolves column indexes by name. It then reads at most the first row into an
 * entity, or returns null, and closes the statement in a finally block. Every throwable raised
 * inside invoke is caught and thrown again unchanged and undeclared through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.eltator.common.util.CountryUtils;
import com.eltator.messagecenter2.db.Converters;
import com.eltator.messagecenter2.db.entity.DbAdvertisement;
import com.eltator.messagecenter2.db.entity.DbQuoteMessage;

import java.util.List;

/**
 * Holds no mutable state, so one instance can be invoked many times; kind fixes the branch and
 * value is either the lookup key or the base string.
 */
public final class DbQueryFunction implements Function1<Object, Object> {
    /**
     * 0 reads cache info by conversation, 1 a conversation by id, 2 a country by code, 3 an
     * advertisement by conversation and 4 a message by id; any other number takes the string
     * branch.
     */
    public final int kind;
    /**
     * Bound as the query parameter for kinds 0 to 4; in the string branch it is the starting text,
     * and because the field is final each call starts from it again.
     */
    public final String value;

    /**
     * Sets the same two fields as the other constructor, with kind first.
     */
    public DbQueryFunction(int kind, String value, Object extra) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The argument's type depends on kind: a SQLiteConnection for kinds 0 to 4 and a String
     * otherwise, and a mismatch fails with ClassCastException. Returns the mapped entity, null
     * when no row matches, or the combined string.
     */
    @Override
    public final Object invoke(Object o) {
        // Anything thrown below, checked exceptions from the database layer included, is caught
        // and handed to rethrow, which throws it as is rather than wrapping it.
        try {
            int kind = this.kind;
            String value = this.value;
            // Each case returns from inside its own block, so no case falls through to the next.
            switch (kind) {
                case 0:
                    {
                        // The cast assumes the caller passes the open connection the query should
                        // run on.
                        SQLiteConnection connection = (SQLiteConnection) o;
                        // Selects every column, so the entity is built from columns looked up by
                        // name below rather than by position.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM DbCacheInfo WHERE conversationId = ?");
                        DbCacheInfo cacheInfo;
                        try {
                            // SQLite parameter indexes start at 1; this fills the only
                            // placeholder.
                            statement.bindText(1, value);
                            // getColumnIndexOrThrow finds the column by name and throws if the
                            // result lacks it, so a schema missing any of these columns fails
                            // before any row is read.
                            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
                            int startColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start");
                            int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                            // Only the first matching row is read; if several rows share the
                            // conversationId, the later ones are ignored.
                            if (statement.step()) {
                                String conversationId = statement.getText(conversationIdColumn);
                                long start = statement.getLong(startColumn);
                                long end = statement.getLong(endColumn);
                                // The arguments go in the order start, conversationId, end, which
                                // differs from the order the columns are read above.
                                cacheInfo = new DbCacheInfo(start, conversationId, end);
                            } else {
                                // A missing row yields null rather than an exception.
                                cacheInfo = null;
                            }
                        } finally {
                            // Closing in finally releases the prepared statement even when
                            // binding, index lookup or reading throws.
                            statement.close();
                        }
                        return cacheInfo;
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        // Same single-row pattern as kind 0, over the 26 columns of
                        // DbConversation.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM DbConversation WHERE id = ?");
                        DbConversation conversation;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int channelIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
                            int lastMessageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageId");
                            int thirdUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thirdUserId");
                            int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                            int platformUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platformUserId");
                            int userNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userName");
                            int userAvatarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAvatar");
                            int assignStaffIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assignStaffId");
                            int lastMessageContentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageContent");
                            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                            int lastMessageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageType");
                            int lastMessageStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageStatus");
                            int lastMessageSendErrorCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageSendErrorCode");
                            int lastMessageCreateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageCreateTime");
                            int unreadCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unreadCount");
                            int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                            int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                            int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                            int orderVoucherStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderVoucherStatus");
                            int messagePhoneFlagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messagePhoneFlag");
                            int isUnpaidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnpaid");
                            int tagIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tagIds");
                            int selfUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selfUserId");
                            int guestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guest");
                            if (statement.step()) {
                                // Columns read with plain getText and no isNull check are treated
                                // as non-null; those wrapped in isNull become null when the column
                                // holds SQL NULL.
                                String id = statement.getText(idColumn);
                                String type = statement.getText(typeColumn);
                                String channelId = statement.getText(channelIdColumn);
                                String lastMessageId = statement.getText(lastMessageIdColumn);
                                String thirdUserId = statement.isNull(thirdUserIdColumn) ? null : statement.getText(thirdUserIdColumn);
                                String userId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                                String platformUserId = statement.isNull(platformUserIdColumn) ? null : statement.getText(platformUserIdColumn);
                                String userName = statement.getText(userNameColumn);
                                String userAvatar = statement.getText(userAvatarColumn);
                                String assignStaffId = statement.getText(assignStaffIdColumn);
                                String lastMessageContent = statement.getText(lastMessageContentColumn);
                                String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                                String lastMessageType = statement.getText(lastMessageTypeColumn);
                                // SQLite stores integers as 64-bit, so status, count and voucher
                                // fields are read with getLong and cast to int.
                                int lastMessageStatus = (int) statement.getLong(lastMessageStatusColumn);
                                String lastMessageSendErrorCode = statement.isNull(lastMessageSendErrorCodeColumn) ? null : statement.getText(lastMessageSendErrorCodeColumn);
                                long lastMessageCreateTime = statement.getLong(lastMessageCreateTimeColumn);
                                int unreadCount = (int) statement.getLong(unreadCountColumn);
                                long createTime = statement.getLong(createTimeColumn);
                                long updateTime = statement.getLong(updateTimeColumn);
                                String state = statement.getText(stateColumn);
                                int orderVoucherStatus = (int) statement.getLong(orderVoucherStatusColumn);
                                // Booleans are stored as integers: 0 maps to false, and any other
                                // value, such as 1 or 2, maps to true.
                                boolean messagePhoneFlag = (int) statement.getLong(messagePhoneFlagColumn) != 0;
                                boolean isUnpaid = (int) statement.getLong(isUnpaidColumn) != 0;
                                // The tag list is stored as JSON text; a NULL column passes null
                                // to Converters.fromJsonList, whose result is used as is.
                                List tagIds = Converters.fromJsonList(statement.isNull(tagIdsColumn) ? null : statement.getText(tagIdsColumn));
                                String selfUserId = statement.isNull(selfUserIdColumn) ? null : statement.getText(selfUserIdColumn);
                                Number guestFlag;
                                // guest is nullable, so SQL NULL stays null instead of being read
                                // as 0.
                                if (statement.isNull(guestColumn)) {
                                    guestFlag = null;
                                } else {
                                    guestFlag = (int) statement.getLong(guestColumn);
                                }
                                // Yields a three-state Boolean: null for NULL, false for 0 and
                                // true for any other integer.
                                Boolean guest = guestFlag != null ? Boolean.valueOf(guestFlag.intValue() != 0) : null;
                                // The constructor takes the values in the same order the columns
                                // were read above.
                                conversation = new DbConversation(id, type, channelId, lastMessageId, thirdUserId, userId,
                                        platformUserId, userName, userAvatar, assignStaffId, lastMessageContent, fileName,
                                        lastMessageType, lastMessageStatus, lastMessageSendErrorCode, lastMessageCreateTime,
                                        unreadCount, createTime, updateTime, state, orderVoucherStatus, messagePhoneFlag,
                                        isUnpaid, tagIds, selfUserId, guest);
                            } else {
                                conversation = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return conversation;
                    }
                case 2:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        // Unlike the other queries, this one uses snake_case columns and LIMIT 1,
                        // so at most one row comes back even if a country code repeats.
                        SQLiteStatement statement = connection.prepare("select * from country where country_code = ? limit 1");
                        CountryUtils.Country country;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int dialCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dial_code");
                            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                            int countryCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_code");
                            if (statement.step()) {
                                // The id is nullable and boxed, while the three text columns are
                                // read without NULL checks.
                                Long id = statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn));
                                String dialCode = statement.getText(dialCodeColumn);
                                String name = statement.getText(nameColumn);
                                String countryCode = statement.getText(countryCodeColumn);
                                // Builds a CountryUtils.Country; an unknown code returns null.
                                country = new CountryUtils.Country(id, dialCode, name, countryCode);
                            } else {
                                country = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return country;
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        // Looks up the advertisement for a conversation; every column except
                        // conversationId and firstDisplayTime may be NULL and then maps to a null
                        // field.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM DbAdvertisement WHERE conversationId = ?");
                        DbAdvertisement advertisement;
                        try {
                            statement.bindText(1, value);
                            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
                            int adIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adId");
                            int adPictureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adPicture");
                            int adPreviewLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adPreviewLink");
                            int adTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adTitle");
                            int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int merchantIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "merchantId");
                            int thirdUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thirdUserId");
                            int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                            int firstDisplayTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstDisplayTime");
                            if (statement.step()) {
                                String conversationId = statement.getText(conversationIdColumn);
                                String adId = statement.isNull(adIdColumn) ? null : statement.getText(adIdColumn);
                                String adPicture = statement.isNull(adPictureColumn) ? null : statement.getText(adPictureColumn);
                                String adPreviewLink = statement.isNull(adPreviewLinkColumn) ? null : statement.getText(adPreviewLinkColumn);
                                String adTitle = statement.isNull(adTitleColumn) ? null : statement.getText(adTitleColumn);
                                // Nullable integer columns are boxed to Long so that NULL stays
                                // distinct from 0.
                                Long createTime = statement.isNull(createTimeColumn) ? null : Long.valueOf(statement.getLong(createTimeColumn));
                                Long id = statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn));
                                String merchantId = statement.isNull(merchantIdColumn) ? null : statement.getText(merchantIdColumn);
                                String thirdUserId = statement.isNull(thirdUserIdColumn) ? null : statement.getText(thirdUserIdColumn);
                                Long updateTime = statement.isNull(updateTimeColumn) ? null : Long.valueOf(statement.getLong(updateTimeColumn));
                                // Read without a NULL check, unlike the other timestamps in this
                                // row.
                                long firstDisplayTime = statement.getLong(firstDisplayTimeColumn);
                                // The arguments follow the column order read above.
                                advertisement = new DbAdvertisement(conversationId, adId, adPicture, adPreviewLink, adTitle,
                                        createTime, id, merchantId, thirdUserId, updateTime, firstDisplayTime);
                            } else {
                                advertisement = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return advertisement;
                    }
                case 4:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        // Loads one cached chat message by id; the quoted-message column is
                        // decrypted and parsed from JSON before it becomes an entity.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM DbMessage WHERE id = ?");
                        CachedMessageChat message;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int sequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
                            int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                            int staffNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "staffName");
                            int staffIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "staffId");
                            int senderTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "senderType");
                            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                            int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int attachmentUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentUrl");
                            int sendErrorCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendErrorCode");
                            int quoteMessageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoteMessage");
                            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                            int extInfoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extInfo");
                            if (statement.step()) {
                                String id = statement.getText(idColumn);
                                String sequence = statement.isNull(sequenceColumn) ? null : statement.getText(sequenceColumn);
                                String conversationId = statement.getText(conversationIdColumn);
                                String userId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                                String staffName = statement.isNull(staffNameColumn) ? null : statement.getText(staffNameColumn);
                                String staffId = statement.isNull(staffIdColumn) ? null : statement.getText(staffIdColumn);
                                String senderType = statement.getText(senderTypeColumn);
                                String content = statement.isNull(contentColumn) ? null : statement.getText(contentColumn);
                                // status is cast to int from the 64-bit value returned by getLong.
                                int status = (int) statement.getLong(statusColumn);
                                long createTime = statement.getLong(createTimeColumn);
                                String type = statement.getText(typeColumn);
                                String attachmentUrl = statement.isNull(attachmentUrlColumn) ? null : statement.getText(attachmentUrlColumn);
                                String sendErrorCode = statement.isNull(sendErrorCodeColumn) ? null : statement.getText(sendErrorCodeColumn);
                                String encryptedQuote;
                                if (statement.isNull(quoteMessageColumn)) {
                                    encryptedQuote = null;
                                } else {
                                    encryptedQuote = statement.getText(quoteMessageColumn);
                                }
                                // The quoted message is stored encrypted as JSON.
                                DbQuoteMessage quoteMessage;
                                // A NULL column and content that decrypts to null both give a null
                                // quote; otherwise the decrypted JSON is parsed into
                                // DbQuoteMessage.
                                if (encryptedQuote != null) {
                                    // Decryption and parsing run while the statement is still
                                    // open; an exception from either passes through the finally,
                                    // which still closes the statement, and then through rethrow.
                                    String quoteJson = McChatCrypto.INSTANCE.decryptContent(encryptedQuote);
                                    if (quoteJson != null) {
                                        // Malformed JSON makes Gson throw, which aborts the whole
                                        // lookup rather than dropping only the quote.
                                        quoteMessage = GsonProvider.INSTANCE.getGson().fromJson(quoteJson, DbQuoteMessage.class);
                                    } else {
                                        quoteMessage = null;
                                    }
                                } else {
                                    quoteMessage = null;
                                }
                                String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                                String extInfo = statement.isNull(extInfoColumn) ? null : statement.getText(extInfoColumn);
                                // The argument order matches the column order, with the parsed
                                // quote in place of the raw column.
                                message = new CachedMessageChat(id, sequence, conversationId, userId, staffName, staffId,
                                        senderType, content, status, createTime, type, attachmentUrl, sendErrorCode,
                                        quoteMessage, fileName, extInfo);
                            } else {
                                message = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return message;
                    }
                default:
                    {
                        // In this branch the argument must be a String, and the stored value
                        // serves as the base text.
                        String text = (String) o;
                        // Blank text (empty or whitespace only) is never appended; it replaces the
                        // base only if it is at least as long. With base "ab": "   " returns "
                        // ", " " returns "ab", and "c" returns "abc".
                        if (kotlin.text.StringsKt.isBlank(text)) {
                            if (text.length() >= value.length()) {
                                value = text;
                            }
                        } else {
                            // Non-blank text is appended to the base; the result is returned, not
                            // stored, so the next call starts from the original value again.
                            value = value.concat(text);
                        }
                        return value;
                    }
            }
        } catch (Throwable thrown) {
            // Going through rethrow keeps the original exception type and stack trace; the throw
            // keyword only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Same effect as the three-argument constructor, with value first.
     */
    public DbQueryFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and a checked Throwable escapes
        // a method that declares none; the RuntimeException return type exists only so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
