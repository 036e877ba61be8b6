/*
 * Filter that accepts a Class only when it is an interface; any other input fails the cast.
 */
package unnamed;

public final class InterfacePredicate implements ObjectFilter {
    @Override
    public final boolean apply(Object value) {
        return ((Class) value).isInterface();
    }
}
