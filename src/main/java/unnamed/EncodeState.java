package unnamed;

public final class EncodeState {
    /**
     * Mode 0, no pending bytes and zero bits counted: the start state for every encoding.
     */
    public static final EncodeState EMPTY = new EncodeState(ByteWriter.EMPTY, 0, 0, 0);
    public final ByteWriter writer;
    public final int mode;
    public final int symbolCount;
    public final int bitCost;


    public EncodeState(ByteWriter writer, int mode, int value, int bitCount) {
        this.writer = writer;
        this.mode = mode;
        this.symbolCount = value;
        this.bitCost = bitCount;
    }

    /**
     * Adds one byte to the pending binary run, first latching from mode 2 or 4 to mode 0.
     *
     * @param index index of the byte in the input
     */
    public final EncodeState advance(int index) {
        ByteWriter writer = this.writer;
        int mode = this.mode;
        int bitCost = this.bitCost;

        // Only modes 2 and 4 latch to mode 0 before bytes are added; other modes add bytes without
        // a latch. A table entry v emits v & 0xFFFF in v >> 16 bits.
        if (mode == 4 || mode == 2) {
            int lower = ModeTables.LATCH_TABLE[mode][0];
            int upper = lower >> 16;
            writer = new ValueToken(writer, lower & 0xFFFF, upper);
            bitCost += upper;
            mode = 0;
        }

        int newCost;
        int sc = symbolCount;
        // The 1st and 32nd pending byte cost 18 bits, the 63rd costs 9 and all others cost 8. For
        // example, a 3-byte run costs 18+8+8 = 34 bits.
        if (sc == 0 || sc == 31) {
            newCost = 18;
        } else {
            newCost = sc == 62 ? 9 : 8;
        }
        sc += 1;

        EncodeState result = new EncodeState(writer, mode, sc, bitCost + newCost);
        // A run is capped at 2078 bytes. The next byte opens a new run, and that byte costs 18
        // bits again.
        if (sc == 2078) {
            result = result.flushLiterals(index + 1);
        }
        return result;
    }

    /**
     * Emits the pending binary run, if any, as a single token.
     *
     * @param index the ending index
     */
    public final EncodeState flushLiterals(int index) {
        if (symbolCount == 0) {
            return this;
        }

        // The run covers [index - symbolCount, index). For example, index 10 with 3 pending bytes
        // gives bytes 7 to 9.
        ByteWriter writer = new ByteRunToken(this.writer, index - symbolCount, symbolCount);

        // bitCost is unchanged because advance already counted each byte.
        return new EncodeState(writer, this.mode, 0, bitCost);
    }

    /**
     * Returns true if 'this', after latching to the other's mode, uses no more bits than 'other'.
     */
    public final boolean fitsWithin(EncodeState other) {
        int extraBits = ModeTables.LATCH_TABLE[mode][other.mode] >> 16;

        int count = bitCost + extraBits;
        int extra = other.symbolCount;
        // Adds 10 bits when other has a pending run and this state has none or a longer one.
        if (extra > 0 && (symbolCount == 0 || symbolCount > extra)) {
            count += 10;
        }

        return count <= other.bitCost;
    }

    /**
     * Latches to targetMode if needed and appends targetValue in that mode.
     *
     * @param targetMode  new target mode
     * @param targetValue value appended in the new mode
     */
    public final EncodeState addMatch(int targetMode, int targetValue) {
        ByteWriter writer = this.writer;
        int bitCost = this.bitCost;
        int currentMode = this.mode;

        if (targetMode != currentMode) {
            int v = ModeTables.LATCH_TABLE[currentMode][targetMode];
            int bits = v >> 16;
            writer = new ValueToken(writer, v & 0xFFFF, bits);
            bitCost += bits;
            currentMode = targetMode;
        }

        int digitWidth;
        // Mode 2 writes 4-bit codes; every other mode writes 5-bit codes.
        if (targetMode == 2) {
            digitWidth = 4;
        } else {
            digitWidth = 5;
        }
        writer = new ValueToken(
                writer,
                targetValue,
                digitWidth
        );

        // The pending count is reset to 0 here without a run token being written.
        return new EncodeState(
                writer,
                currentMode,
                0,
                bitCost + digitWidth
        );
    }

    /**
     * Emits a one-off shift into mode upperCount followed by the 5-bit value lowerCount,
     * staying in the current mode.
     *
     * @param upperCount the mode shifted into
     * @param lowerCount the value appended after the shift
     */
    public final EncodeState addDistance(int upperCount, int lowerCount) {
        int mode = this.mode;

        int digitWidth;
        if (mode == 2) {
            digitWidth = 4;
        } else {
            digitWidth = 5;
        }

        int d = ModeTables.SHIFT_TABLE[mode][upperCount];
        ByteWriter writer = this.writer;
        // The shift code width follows the current mode, and the value after it is always 5 bits.
        // In mode 2 this costs 4+5 = 9 bits.
        writer = new ValueToken(writer, d, digitWidth);
        writer = new ValueToken(writer, lowerCount, 5);

        int bitCost = digitWidth + 5;

        return new EncodeState(
                writer,
                mode,
                0,
                this.bitCost + bitCost
        );
    }

    /**
     * Returns a human readable description of this state.
     */
    @Override
    public final String toString() {
        // "bytes" reports the pending run length, not the total output size.
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[this.mode], bitCost, symbolCount);
    }
}
