/*
 * Generic base whose type parameter must extend the base itself.
 */
package unnamed;

public abstract class SelfBoundBase<T extends SelfBoundBase<T>> {}
