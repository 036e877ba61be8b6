/*
 * A callback interface with one action method that takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback2<S> {
    void onAction();
}
