package unnamed;

/** Something whose pending work is flushed inside a transport critical section; returns its result. */
public interface CacheFlusher {
    Object flush();
}
