/*
 * A callback that runs one of the owner's three adapters on a DatabaseConnection, using the stored
 * DbConversation array. Kind 0 deletes, kind 1 updates, and any other kind inserts.
 */
package unnamed;

public final class DispatchAction2 implements Callback {

    public final DbConversation[] args;
    public final ActionHolder owner;
    public final int kind;

    public DispatchAction2(final ActionHolder owner, final DbConversation[] args, final int var3) {
        this.kind = var3;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public Object invoke(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
        case 0:
            this.owner.deleteAdapter.handle(connection, this.args);
            return kotlin.Unit.INSTANCE;
        case 1:
            // Only the update branch passes the adapter's own return value back to the caller; the
            // delete and insert branches return Unit.
            return this.owner.updateAdapter.handle(connection, this.args);
        default:
            this.owner.insertAdapter.insert(connection, this.args);
            return kotlin.Unit.INSTANCE;
        }
    }
}
