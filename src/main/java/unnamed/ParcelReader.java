package unnamed;

/**
 * Holds a value for its reader ({@link ValueWrapper} reads {@link #value}); for a task completion
 * wrapper made with a cancellation token it is the token's cancel listener: {@link #onCanceled()}
 * finishes the {@link #wrapper}'s task as cancelled.
 */
public final class ParcelReader {
    public Object value;
    public TaskCompletionWrapper<?> wrapper;

    public final void onCanceled() {
        TaskCompletionWrapper<?> wrapper = this.wrapper;
        if (wrapper != null) {
            wrapper.task.complete();
        }
    }
}
