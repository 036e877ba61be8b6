/*
 * Adds no members of its own to Observer2 for the same type T.
 */
package unnamed;

public interface TypedCallback<T> extends Observer2<T> {
}
