/*
 * Tests one input through apply; equals is redeclared from Object.
 */
package unnamed;

public interface Predicate<T> {
    boolean apply(T input);

    @Override
    boolean equals(Object object);
}
