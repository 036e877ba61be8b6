/*
 * Runs one of three tasks picked by kind. Kind 0 deletes a conversation's messages older than a
 * cutoff time. Kind 1 loads up to 20 of those messages, newest first, as CachedMessageChat
 * objects. Any other kind checks a discount amount field against a limit. Both SQL kinds take an
 * open SQLiteConnection as the invoke argument and close their prepared statement in a finally
 * block. Any throwable raised in a branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.eltator.messagecenter2.db.entity.DbQuoteMessage;
import com.eltator.order.databinding.OrderDialogDraftAddDiscountBinding;
import com.eltator.order.ui.view.OrderKeywordsEditView;
import com.eltator.order.ui.view.PropertyType;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MessageDbTask implements Invocable, Function1<Object, Object> {

    public final int kind;
    public final Object payload;
    /**
     * Exclusive createTime cutoff for kinds 0 and 1; the largest allowed amount for the default
     * branch.
     */
    public final long threshold;

    /**
     * Fixes kind to 1, so this constructor always builds the page query task. The dao argument is
     * not kept.
     */
    public MessageDbTask(String conversationId, long createTime, MessageDao2 dao) {
        this.kind = 1;
        this.payload = conversationId;
        this.threshold = createTime;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            long threshold = this.threshold;
            Object payload = this.payload;
            switch (kind) {
                case 0: {
                    String conversationId = (String) payload;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // The comparison is strictly less-than, so a message stamped exactly at the
                    // cutoff survives.
                    SQLiteStatement statement = connection.prepare("DELETE FROM DbMessage WHERE conversationId = ? AND createTime < ?");
                    try {
                        statement.bindText(1, conversationId);
                        statement.bindLong(2, threshold);
                        // A single step runs the DELETE, which produces no rows.
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even if a bind or step call
                        // throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String conversationId = (String) payload;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // Example: with threshold 1000, only rows whose createTime is below 1000 come
                    // back, newest first and at most 20 of them.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM DbMessage WHERE conversationId = ? AND createTime < ? ORDER BY createTime DESC LIMIT 20");
                    ArrayList list;
                    try {
                        statement.bindText(1, conversationId);
                        statement.bindLong(2, threshold);
                        // Each column index is resolved by name once, before stepping. Room's
                        // getColumnIndexOrThrow throws if the result lacks that column.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversationId");
                        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        int staffNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "staffName");
                        int staffIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "staffId");
                        int senderTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "senderType");
                        int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int attachmentUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentUrl");
                        int sendErrorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendErrorCode");
                        int quoteMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quoteMessage");
                        int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                        int extInfoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extInfo");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // id, conversationId, senderType and type are read without a null
                            // check. The other text columns map SQL NULL to null.
                            String id = statement.getText(idIndex);
                            boolean sequenceIsNull = statement.isNull(sequenceIndex);
                            String extInfo = null;
                            String sequence = sequenceIsNull ? null : statement.getText(sequenceIndex);
                            String rowConversationId = statement.getText(conversationIdIndex);
                            String userId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
                            String staffName = statement.isNull(staffNameIndex) ? null : statement.getText(staffNameIndex);
                            String staffId = statement.isNull(staffIdIndex) ? null : statement.getText(staffIdIndex);
                            String senderType = statement.getText(senderTypeIndex);
                            String content;
                            if (statement.isNull(contentIndex)) {
                                content = null;
                            } else {
                                content = statement.getText(contentIndex);
                            }
                            // status comes back as a 64-bit value and is narrowed to int.
                            int status = (int) statement.getLong(statusIndex);
                            long createTime = statement.getLong(createTimeIndex);
                            String type = statement.getText(typeIndex);
                            String attachmentUrl = statement.isNull(attachmentUrlIndex) ? null : statement.getText(attachmentUrlIndex);
                            String sendErrorCode = statement.isNull(sendErrorCodeIndex) ? null : statement.getText(sendErrorCodeIndex);
                            String quoteText;
                            if (statement.isNull(quoteMessageIndex)) {
                                quoteText = null;
                            } else {
                                quoteText = statement.getText(quoteMessageIndex);
                            }
                            DbQuoteMessage quoteMessage;
                            if (quoteText != null) {
                                // The stored quote is decrypted first. If decryption gives null,
                                // the quote becomes null instead of being parsed.
                                String quoteJson = McChatCrypto.INSTANCE.decryptContent(quoteText);
                                if (quoteJson != null) {
                                    // The decrypted text is parsed as JSON into a DbQuoteMessage
                                    // with the shared Gson instance.
                                    quoteMessage = GsonProvider.INSTANCE.getGson().fromJson(quoteJson, DbQuoteMessage.class);
                                } else {
                                    quoteMessage = null;
                                }
                            } else {
                                quoteMessage = null;
                            }
                            String fileName = statement.isNull(fileNameIndex) ? null : statement.getText(fileNameIndex);
                            if (!statement.isNull(extInfoIndex)) {
                                extInfo = statement.getText(extInfoIndex);
                            }
                            // The constructor arguments follow the same order as the columns read
                            // above.
                            list.add(new CachedMessageChat(id, sequence, rowConversationId, userId, staffName, staffId, senderType, content, status, createTime, type, attachmentUrl, sendErrorCode, quoteMessage, fileName, extInfo));
                        }
                    } finally {
                        statement.close();
                    }
                    // If no rows match, the result is an empty list, never null.
                    return list;
                }
                default: {
                    OrderDialogDraftAddDiscountBinding binding = (OrderDialogDraftAddDiscountBinding) payload;
                    // Only a false flag runs the check. Unboxing the argument throws
                    // NullPointerException if it is null.
                    if (!(Boolean) o) {
                        OrderKeywordsEditView edtAmount = binding.edtAmount;
                        // Text that does not parse as a long gives null, which is treated as 0.
                        // Example: with threshold 500, the text 800 marks the field BIG, while 500
                        // or abc does not.
                        Long amount = StringsKt.toLongOrNull(edtAmount.getKeywords());
                        if ((amount != null ? amount.longValue() : 0L) > threshold) {
                            edtAmount.setPropertyType(PropertyType.BIG);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the SQLite calls leave invoke, whose signature cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor that sets all three fields directly.
     */
    public MessageDbTask(Object payload, int kind, long threshold) {
        this.kind = kind;
        this.payload = payload;
        this.threshold = threshold;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its real
        // type. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
