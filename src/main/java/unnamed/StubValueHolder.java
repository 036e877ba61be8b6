/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package unnamed;

public final class StubValueHolder {
   @Override
   public final boolean equals(java.lang.Object other) {
      throw null;
   }
   
   @Override
   public final int hashCode() {
      throw null;
   }
}
