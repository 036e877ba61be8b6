/*
 * Rebuilds a longer character code from a short one by inserting zero runs at a position chosen by
 * the sixth body character.
 */
package unnamed;

public final class CodeNormalizer extends BaseCodec
{
    public static final int[] PRIMARY_ORDER = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    public static final int[][] ORDER_TABLE = new int[][]{
            {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };

    // Expands the compressed code into its twelve-character long form.
    public static String normalize(final String plu)
    {
        char[] goods = new char[6];
        // Copies characters 1 to 6; plu needs at least seven characters or getChars throws.
        plu.getChars(1, 7, goods, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(plu.charAt(0));
        final char base = goods[5];
        // Example: "01234565" has base '6', takes the default branch and yields 0 + 12345 + 0000 +
        // 6, then the eighth character 5, giving 012345000065.
        switch (base)
        {
            case '0':
            case '1':
            case '2':
                sb.append(goods, 0, 2);
                sb.append(base);
                sb.append("0000");
                sb.append(goods, 2, 3);
                break;
            case '3':
                sb.append(goods, 0, 3);
                sb.append("00000");
                sb.append(goods, 3, 2);
                break;
            case '4':
                sb.append(goods, 0, 4);
                sb.append("00000");
                sb.append(goods[4]);
                break;
            default:
                sb.append(goods, 0, 5);
                sb.append("0000");
                sb.append(base);
                break;
        }
        // Without an eighth character the result has eleven characters, since every branch appends
        // ten after the first.
        if (plu.length() >= 8)
        {
            sb.append(plu.charAt(7));
        }

        return sb.toString();
    }
}
