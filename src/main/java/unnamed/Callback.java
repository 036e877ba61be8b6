package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Callback {

    /**
     * Task to execute.
     */
    public abstract void execute();
}
