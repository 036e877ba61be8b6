/*
 * Extends ff1 for or0 types with a single float getter, m().
 */
package unnamed;

public interface ef1<T extends or0> extends ff1<T>
{
    float m();
}
