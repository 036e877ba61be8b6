/*
 * Interface exposing four float components through separate getters.
 */
package unnamed;

public interface FourComponentProvider {

  float getFirst();

  float getSecond();

  float getThird();

  float getFourth();
}
