/*
 * One-method contract that maps a MapperInput to an untyped Object result.
 */
package unnamed;

public interface ValueMapper2<T> {
    Object map(MapperInput mapperInput);
}
