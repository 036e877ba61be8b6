/*
 * Supplies one int value on demand through getValue.
 */
package unnamed;

public interface ValueSource2 {
    int getValue();
}
