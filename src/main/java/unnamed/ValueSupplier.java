/*
 * A task that writes a record through the host's store. Type 0 inserts the record, and any other
 * type updates it. execute returns whatever the store call returns.
 */
package unnamed;

public final class ValueSupplier implements TaskRunner.Task {
    public final int type;
    public final TaskHost host;
    public final ReadRecord record;

    public ValueSupplier(TaskHost taskHost, ReadRecord readRecord, int i) {
        this.type = i;
        this.host = taskHost;
        this.record = readRecord;
    }

    @Override // unnamed.TaskRunner.Task
    public final Object execute() {
        switch (this.type) {
            case 0:
                // Any type other than 0, including negative values, goes to the update path.
                return this.host.store.insert(this.record);
            default:
                return this.host.store.update(this.record);
        }
    }
}
