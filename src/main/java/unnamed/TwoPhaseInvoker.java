package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TwoPhaseInvoker implements Function1<Object, Object> {
    public final int classId;
    public final CachedMessageChat[] args;
    public final MessageDaoImpl owner;

    public TwoPhaseInvoker(MessageDaoImpl messageDaoImpl, CachedMessageChat[] cachedMessageChatArr, int i) {
        this.classId = i;
        this.owner = messageDaoImpl;
        this.args = cachedMessageChatArr;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Both branches use the connection that was passed in. Id 0 inserts all args and returns
        // Unit.INSTANCE; any other id deletes them and returns the handler's result.
        switch (this.classId) {
            case 0:
                connection.getClass();
                this.owner.getInsertAdapter().insert(connection, this.args);
                return Unit.INSTANCE;
            default:
                connection.getClass();
                return this.owner.getDeleteAdapter().handleMultiple(connection, this.args);
        }
    }
}
