/*
 * Decodes zigzag integers to signed values: 3 gives 1 ^ -1 = -2, while 4 gives 2 ^ 0 = 2.
 */
package unnamed;

public class ZigZagCodec {
    public static int decodeZigZagInt(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }

    public static long decodeZigZagLong(long j) {
        return (j >>> 1) ^ (-(j & 1));
    }
}
