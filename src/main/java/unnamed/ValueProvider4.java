/*
 * Single-method interface for anything that supplies a value on request.
 */
package unnamed;

public interface ValueProvider4 {
    Object getValue();
}
