/*
 * A BlockSizeConfig with ten blocks. Indexes up to 8 hold 156 data bytes and higher ones 155. With
 * blocks indexed 0 to 9, that totals 9 × 156 + 155 = 1559 bytes.
 */
package unnamed;

public final class SampleSizeConfig extends BlockSizeConfig {
    @Override
    public final int getBlockDataLength(int i) {
        if (i <= 8) {
            return 156;
        }
        return 155;
    }

    @Override
    public final int getBlockCount() {
        return 10;
    }

    public SampleSizeConfig(boolean flag, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        super(flag, first, second, third, fourth, fifth, sixth, seventh);
    }
}
