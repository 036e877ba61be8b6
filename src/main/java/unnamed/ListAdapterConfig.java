/*
 * Transition group with ordering 1 that holds fade(2), a bounds transition and fade(1), in that
 * order.
 */
package unnamed;

public final class ListAdapterConfig extends TransitionGroup {
    public ListAdapterConfig() {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new BoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
