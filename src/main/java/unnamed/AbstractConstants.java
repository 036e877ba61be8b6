/*
 * Abstract base joining BaseTypeHolder and ServiceBinder, adding the int constant NONE, set to 0.
 */
package unnamed;

public abstract class AbstractConstants extends BaseTypeHolder implements ServiceBinder {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
