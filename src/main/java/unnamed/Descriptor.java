/*
 * Abstract contract exposing an int code, a name and an enabled flag.
 */
package unnamed;

public abstract class Descriptor {

    public abstract int getCode();

    public abstract String getName();

    public abstract boolean isEnabled();
}
