package unnamed;

/**
 * Something that fires; its {@link Listener} is told each time it does.
 */
public interface Trigger {
    interface Listener {
        void onTrigger();
    }
}
