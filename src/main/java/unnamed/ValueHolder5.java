/*
 * An equals that first requires the other object to be a ValueHolder5, then uses the inherited
 * comparison.
 */
package unnamed;

public final class ValueHolder5 extends OptionsBase<ValueHolder5> {
    @Override
    public final boolean equals(Object o) {
        return o instanceof ValueHolder5 && super.equals(o);
    }
}
