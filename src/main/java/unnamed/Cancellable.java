package unnamed;

/**
 * A host (the order fragments' activity or parent fragment) that can cancel its pending work;
 * the order tab callbacks call cancel() before they refresh the list.
 */
public interface Cancellable {
    void cancel();
}
