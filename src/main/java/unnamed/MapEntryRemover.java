/*
 * A TaskCall with code 4 that looks up, reads and removes the registration stored under its key in
 * a connection's registrations map. setActive does nothing, and getEntries always returns null.
 */
package unnamed;

public final class MapEntryRemover extends TaskCall {
    public final RegistrationKey key;

    public MapEntryRemover(RegistrationKey feature, TaskCompletionWrapper taskCompletionSource) {
        super(4, taskCompletionSource);
        this.key = feature;
    }

    @Override
    public final void setActive(ResultTracker tracker, boolean active) {
    }

    @Override
    public final boolean hasEntry(sc4 connection) {
        return ((Registration) connection.registrations.get(this.key)) != null;
    }

    @Override
    public final cv0[] getEntries(sc4 connection) {
        Registration registration = (Registration) connection.registrations.get(this.key);
        return null;
    }

    @Override
    public final void removeEntry(sc4 connection) {
        // Only the path where no registration was stored under the key reaches the completion with
        // FALSE.
        if (((Registration) connection.registrations.remove(this.key)) != null) {
            throw null;
        }
        Boolean result = Boolean.FALSE;
        this.taskSource.task.complete(result);
    }
}
