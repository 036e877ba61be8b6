package unnamed;

import java.util.Arrays;

/**
 * Bits are packed 32 to an int, with bit i stored at position i & 31 of word i / 32. size counts
 * the bits in use.
 */
public final class BitVector implements Cloneable {
  public int[] bits;
  public int size;

  public BitVector() {
    size = 0;
    bits = new int[1];
  }

  @Override
  public Object clone() {
    BitVector r = new BitVector(0);
    r.bits = bits.clone();
    r.size = size;
    return r;
  }

  public void ensureCapacity(int x) {
    // Capacity in bits is bits.length * 32. Growth rounds up to whole ints, so x = 33 gives 2
    // ints. Old words are copied, and new words start at zero.
    if (x > bits.length << 5) {
      int[] newBits = new int[(x + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      bits = newBits;
    }
  }

  /**
   * Returns the bit of this {@link BitVector} at index {@code i}.
   */
  public boolean getBit(int i) {
    // Not checked against size. Any index inside the array can be read.
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  public void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      // Only set bits are written. Clear bits rely on words starting at zero.
      bits[size / 32] |= (1 << (size & 0x1F));
    }
    ++size;
  }

  /**
   * @param value {@code int} containing bits to append
   * @param numBits bits from value to append
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      Preconditions.throwIllegalArgument("Num bits must be between 0 and 32");
      return;
    }
    ensureCapacity(size + numBits);
    // The most significant of the numBits is appended first. For example, value 5 with numBits 3
    // appends 1, 0, 1.
    for (int numBitsLeft = numBits; numBitsLeft > 0; --numBitsLeft) {
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  public int getByteCount() {
    // Rounds up to whole bytes, so 9 bits give 2.
    return (size + 7) / 8;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) o;
    // The array lengths must also match, so equal bits with different capacities compare unequal.
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  /**
   * @return String of bits that were added to this.
   */
  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(1 + size + (size / 8));
    for (int i = 0; i < size; i++) {
      // A space comes before every group of 8 bits, including the first. For example, 10 set bits
      // print as " XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  // Leaves the fields unset; used by clone().
  public BitVector(int unused) {}
}
