/*
 * Abstract callback that receives a single value of type S through accept.
 */
package unnamed;

public abstract class ValueReceiver<S> {
  public abstract void accept(S value);
}
