/*
 * Declares a single getValue method whose result is typed as Object, not T.
 */
package unnamed;

public interface ValueProvider<T> {
    Object getValue();
}
