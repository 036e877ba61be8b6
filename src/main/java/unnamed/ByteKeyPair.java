/*
 * Pairs two byte arrays in final fields, keeping the given references uncopied.
 */
package unnamed;

public final class ByteKeyPair {
   public final byte[] first;

   public final byte[] second;

   public ByteKeyPair(byte[] f, byte[] s) {
      this.first = f;
      this.second = s;
   }
}
