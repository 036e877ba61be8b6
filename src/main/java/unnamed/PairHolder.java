/*
 * Holds a FirstValue and a SecondValue together as final fields.
 */
package unnamed;

public final class PairHolder {
    public final FirstValue first;
    public final SecondValue second;

    public PairHolder(FirstValue first, SecondValue second, PairContext context) {
        this.first = first;
        this.second = second;
    }
}
