/*
 * Reads bit fields from a byte array in one of three modes fixed at construction. Mode 0 reads the
 * most significant bit first and adds byte-aligned helpers such as skipBytes, readBytesAligned and
 * getBytePosition. Mode 1 also reads from the top bit but steps over emulation prevention bytes,
 * which are a 3 byte that follows two zero bytes. Mode 2 reads the least significant bit first.
 * The read methods move the position through advanceBit, advanceBits or their own stepping, and
 * most moves end in checkInvariants. The Exp-Golomb readers are built on readBit and readBits, and
 * hasMoreRbspData peeks ahead with readBit and canReadBits and then restores the position.
 */
package unnamed;

public final class BitReader {
    // Field roles depend on the mode. Mode 0: bytePosition and bitPosition are the read position,
    // limitPosition is the byte limit. Modes 1 and 2: bitPosition and limitPosition are the byte
    // and bit read position, bytePosition is the byte limit.
    public int bitPosition;
    /**
     * Mode 0 comes from the no-argument and (limit, data) constructors, mode 1 from (data, offset,
     * limit), and mode 2 from (data). Methods whose behaviour differs by mode switch on this
     * value.
     */
    public final int mode;
    public byte[] data;
    public int limitPosition;
    public int bytePosition;

    /**
     * Creates an empty mode-0 reader. The limit stays 0, so checkInvariants accepts only byte 0,
     * bit 0 until reset supplies data.
     */
    public BitReader() {
        this.mode = 0;
        this.data = ByteUtil.EMPTY_BYTE_ARRAY;
    }

    /**
     * Mode-0 reader that starts at byte 0, bit 0, with limit bytes readable.
     */
    public BitReader(int limit, byte[] data) {
        this.mode = 0;
        this.data = data;
        this.limitPosition = limit;
    }

    /**
     * Mode-2 reader over the whole array, starting at bit 0 of byte 0, with data.length as the
     * exclusive limit.
     */
    public BitReader(byte[] data) {
        this.mode = 2;
        this.data = data;
        this.bytePosition = data.length;
    }

    /**
     * Mode-1 reader that starts at byte offset, bit 0, with limit as the exclusive byte end.
     * checkInvariants then requires offset to lie in 0..limit.
     */
    public BitReader(byte[] data, int offset, int limit) {
        this.mode = 1;
        this.data = data;
        this.bitPosition = offset;
        this.bytePosition = limit;
        this.limitPosition = 0;
        checkInvariants();
    }

    /**
     * Moves one bit forward. In mode 0 the bit index wraps from 8 to 0 and the byte advances. In
     * the other modes the wrap moves the byte offset by 2 instead of 1 when the next byte is an
     * emulation prevention byte, so that byte is skipped.
     */
    public final void advanceBit() {
        switch (this.mode) {
            case 0:
                int bit = this.bitPosition + 1;
                this.bitPosition = bit;
                if (bit == 8) {
                    this.bitPosition = 0;
                    this.bytePosition++;
                }
                checkInvariants();
                break;
            default:
                int nalBit = this.limitPosition + 1;
                this.limitPosition = nalBit;
                if (nalBit == 8) {
                    this.limitPosition = 0;
                    int offset = this.bitPosition;
                    this.bitPosition = offset + (isEmulationPreventionByte(offset + 1) ? 2 : 1);
                }
                checkInvariants();
                break;
        }
    }

    /**
     * Moves i bits forward by splitting i into whole bytes and leftover bits, and carries into the
     * next byte when the bit index passes 7. For example, from bit 6 with i = 11, that is 1 byte
     * plus 3 bits; 6 + 3 = 9 carries, so the reader ends 2 bytes on at bit 1.
     */
    public final void advanceBits(int i) {
        switch (this.mode) {
            case 0: {
                int bytes = i / 8;
                int position = this.bytePosition + bytes;
                this.bytePosition = position;
                int bit = (i - (bytes * 8)) + this.bitPosition;
                this.bitPosition = bit;
                if (bit > 7) {
                    this.bytePosition = position + 1;
                    this.bitPosition = bit - 8;
                }
                checkInvariants();
                break;
            }
            case 1: {
                int offset = this.bitPosition;
                int bytes = i / 8;
                int newOffset = offset + bytes;
                this.bitPosition = newOffset;
                int bit = (i - (bytes * 8)) + this.limitPosition;
                this.limitPosition = bit;
                if (bit > 7) {
                    this.bitPosition = newOffset + 1;
                    this.limitPosition = bit - 8;
                }
                // Step past emulation prevention bytes inside the skipped range.
                while (true) {
                    offset++;
                    if (offset > this.bitPosition) {
                        break;
                    }
                    // Each byte after the old offset, up to the new one, is tested, and every hit
                    // pushes the end one byte further. Jumping 3 bytes past a hit is enough,
                    // because the two bytes right after a 3 can't be preceded by two zero bytes.
                    if (isEmulationPreventionByte(offset)) {
                        this.bitPosition++;
                        offset += 2;
                    }
                }
                checkInvariants();
                break;
            }
            default: {
                int bytes = i / 8;
                int offset = this.bitPosition += bytes;
                int bit = (i - (bytes * 8)) + this.limitPosition;
                this.limitPosition = bit;
                boolean valid = true;
                if (bit > 7) {
                    this.bitPosition = offset + 1;
                    this.limitPosition = bit - 8;
                }
                // Mode 2 applies the same rule as checkInvariants, inline: the byte offset must
                // lie in 0..limit and may equal the limit only at bit 0.
                int position = this.bitPosition;
                if (position >= 0) {
                    int limit = this.bytePosition;
                    if (position >= limit && (position != limit || this.limitPosition != 0)) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                ViewFinder.checkState(valid);
                break;
            }
        }
    }

    /**
     * Uses the mode-0 fields and skips the rest of a partly read byte. A position already at bit 0
     * is left unchanged.
     */
    public final void alignToNextByte() {
        if (this.bitPosition == 0) {
            return;
        }
        this.bitPosition = 0;
        this.bytePosition++;
        checkInvariants();
    }

    /**
     * Uses the mode-1 fields without moving. It computes the end byte and bit after i bits, adds
     * one byte for each emulation prevention byte in between, and accepts an end before the limit
     * or exactly at the limit with bit 0. For example, with limit 4, reading from byte 2, bit 0, i
     * = 16 ends at byte 4, bit 0 and is accepted.
     */
    public final boolean canReadBits(int i) {
        int offset = this.bitPosition;
        int bytes = i / 8;
        int endOffset = offset + bytes;
        int endBit = this.limitPosition + i - (bytes * 8);
        if (endBit > 7) {
            endOffset++;
            endBit -= 8;
        }
        while (true) {
            offset++;
            // Scanning stops once the end reaches the limit, because from there the final
            // comparison alone decides the result.
            if (offset > endOffset || endOffset >= this.bytePosition) {
                break;
            } else if (isEmulationPreventionByte(offset)) {
                endOffset++;
                offset += 2;
            }
        }
        int limit = this.bytePosition;
        return endOffset < limit || (endOffset == limit && endBit == 0);
    }

    /**
     * The position must lie in 0..limit and may equal the limit only at bit 0, meaning just past
     * the last byte. The result goes to ViewFinder.checkState.
     */
    public final void checkInvariants() {
        boolean valid;
        switch (this.mode) {
            case 0: {
                int position = this.bytePosition;
                if (position >= 0) {
                    int limit = this.limitPosition;
                    valid = position < limit || (position == limit && this.bitPosition == 0);
                } else {
                    valid = false;
                }
                ViewFinder.checkState(valid);
                return;
            }
            default: {
                int offset = this.bitPosition;
                if (offset >= 0) {
                    int limit = this.bytePosition;
                    valid = offset < limit || (offset == limit && this.limitPosition == 0);
                } else {
                    valid = false;
                }
                ViewFinder.checkState(valid);
                return;
            }
        }
    }

    /**
     * Uses the mode-0 layout. For example, limit 10, byte 3, bit 5 gives (10 - 3) * 8 - 5 = 51.
     */
    public final int bitsLeft() {
        return ((this.limitPosition - this.bytePosition) * 8) - this.bitPosition;
    }

    /**
     * Passes bitPosition == 0 to ViewFinder.checkState before returning, so it is meant for
     * byte-aligned positions only.
     */
    public final int getBytePosition() {
        ViewFinder.checkState(this.bitPosition == 0);
        return this.bytePosition;
    }

    /**
     * Uses the mode-1 layout. It saves the position, reads zero bits up to the first 1 bit or the
     * limit, then restores the position. It returns false when the scan ends at the limit, or when
     * the 2 * zeros + 1 bits of an Exp-Golomb code starting here can't be read. For example, bits
     * 001 give 2 zeros, so 5 bits must fit.
     */
    public final boolean hasMoreRbspData() {
        int offset = this.bitPosition;
        int bit = this.limitPosition;
        int leadingZeros = 0;
        while (true) {
            int current = this.bitPosition;
            if (current >= this.bytePosition || readBit()) {
                break;
            }
            leadingZeros++;
        }
        boolean atEnd = this.bitPosition == this.bytePosition;
        this.bitPosition = offset;
        this.limitPosition = bit;
        return (atEnd || !canReadBits((leadingZeros * 2) + 1)) ? false : true;
    }

    /**
     * Byte i counts only if it lies in 2..limit-1, equals 3 and follows two zero bytes.
     * bytePosition is the limit only in modes 1 and 2.
     */
    public final boolean isEmulationPreventionByte(int i) {
        if (2 > i || i >= this.bytePosition || this.data[i] != 3 || this.data[i - 2] != 0 || this.data[i - 1] != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns the next i bits as an int. Modes 0 and 1 put the first bit read in the highest
     * place; mode 2 puts it in the lowest.
     */
    public final int readBits(int i) {
        switch (this.mode) {
            case 0: {
                // With i = 0 the final mask would be -1 >>> 32, which Java treats as a shift by 0
                // and so leaves all ones, and the current byte would still be indexed. Returning
                // early avoids both.
                if (i == 0) {
                    return 0;
                }
                // For example, at bit 6 with i = 5 the index becomes 11. The loop takes this byte
                // shifted left by 3, and the mask keeps only its low 2 bits. Then the top 3 bits
                // of the next byte fill the low end.
                this.bitPosition += i;
                int result = 0;
                int bit;
                while (true) {
                    bit = this.bitPosition;
                    if (bit <= 8) {
                        break;
                    }
                    bit -= 8;
                    this.bitPosition = bit;
                    result |= (this.data[this.bytePosition++] & 255) << bit;
                }
                int position = this.bytePosition;
                int value = (result | ((this.data[position] & 255) >> (8 - bit))) & (-1 >>> (32 - i));
                if (bit == 8) {
                    this.bitPosition = 0;
                    this.bytePosition = position + 1;
                }
                checkInvariants();
                return value;
            }
            case 1: {
                // Works like mode 0 but on the mode-1 fields, and every step to a new byte skips
                // an emulation prevention byte.
                this.limitPosition += i;
                int result = 0;
                int bit;
                while (true) {
                    bit = this.limitPosition;
                    if (bit <= 8) {
                        break;
                    }
                    bit -= 8;
                    this.limitPosition = bit;
                    int offset = this.bitPosition;
                    result |= (this.data[offset] & 255) << bit;
                    this.bitPosition = offset + (isEmulationPreventionByte(offset + 1) ? 2 : 1);
                }
                int offset = this.bitPosition;
                int value = (result | ((this.data[offset] & 255) >> (8 - bit))) & (-1 >>> (32 - i));
                if (bit == 8) {
                    this.limitPosition = 0;
                    this.bitPosition = offset + (isEmulationPreventionByte(offset + 1) ? 2 : 1);
                }
                checkInvariants();
                return value;
            }
            default: {
                int offset = this.bitPosition;
                // count is how many bits the current byte still holds, capped at i, and later
                // bytes are ORed in above them. For example, at bit 5 with i = 6, this byte gives
                // 3 bits, then the next byte's low 3 bits land at positions 3 to 5.
                int count = Math.min(i, 8 - this.limitPosition);
                byte[] bytes = this.data;
                int next = offset + 1;
                int value = ((bytes[offset] & 255) >> this.limitPosition) & (255 >> (8 - count));
                while (count < i) {
                    value |= (bytes[next] & 255) << count;
                    count += 8;
                    next++;
                }
                // The position moves and is bounds-checked only after the value has been assembled
                // from the old position.
                advanceBits(i);
                return value & (-1 >>> (32 - i));
            }
        }
    }

    /**
     * Uses the mode-0 layout and copies i bits that need not start on a byte boundary. Each whole
     * output byte joins the low 8 - bit bits of the current byte with the high bit bits of the
     * next one.
     */
    public final void readBytes(int i, byte[] buffer) {
        int fullBytes = i >> 3;
        for (int index = 0; index < fullBytes; index++) {
            int position = this.bytePosition;
            this.bytePosition = position + 1;
            int bit = this.bitPosition;
            buffer[index] = (byte) ((this.data[position] << bit) | ((this.data[position + 1] & 255) >> (8 - bit)));
        }
        // When i is not a multiple of 8, the leftover bits go into the high end of
        // buffer[fullBytes] and its low 8 - remainingBits bits are kept. For example, i = 12 fills
        // buffer[0] and the top 4 bits of buffer[1].
        int remainingBits = i & 7;
        if (!(remainingBits == 0)) {
            buffer[fullBytes] = (byte) (buffer[fullBytes] & (255 >> remainingBits));
            int bit = this.bitPosition;
            if (bit + remainingBits > 8) {
                buffer[fullBytes] = (byte) (buffer[fullBytes] | ((this.data[this.bytePosition++] & 255) << bit));
                this.bitPosition = bit - 8;
            }
            int endBit = this.bitPosition + remainingBits;
            this.bitPosition = endBit;
            int position = this.bytePosition;
            buffer[fullBytes] = (byte) ((byte) (((this.data[position] & 255) >> (8 - endBit)) << (8 - remainingBits)) | buffer[fullBytes]);
            if (endBit == 8) {
                this.bitPosition = 0;
                this.bytePosition = position + 1;
            }
            checkInvariants();
        }
    }

    /**
     * Mode-0 fast path that requires a byte boundary and copies length bytes into target starting
     * at index 0.
     */
    public final void readBytesAligned(int length, byte[] target) {
        ViewFinder.checkState(this.bitPosition == 0);
        System.arraycopy(this.data, this.bytePosition, target, 0, length);
        this.bytePosition += length;
        checkInvariants();
    }

    /**
     * Modes 0 and 1 test bits from the top of the byte with mask 128 >> bit; mode 2 tests from the
     * bottom.
     */
    public final boolean readBit() {
        switch (this.mode) {
            case 0: {
                boolean set = (this.data[this.bytePosition] & (128 >> this.bitPosition)) != 0;
                advanceBit();
                return set;
            }
            case 1: {
                boolean set = (this.data[this.bitPosition] & (128 >> this.limitPosition)) != 0;
                advanceBit();
                return set;
            }
            default: {
                boolean set = (((this.data[this.bitPosition] & 255) >> this.limitPosition) & 1) == 1;
                advanceBits(1);
                return set;
            }
        }
    }

    /**
     * Maps code numbers 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd codes become positive, even codes
     * negative, each with magnitude (code + 1) / 2.
     */
    public final int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        int sign = codeNum % 2 == 0 ? -1 : 1;
        return (codeNum + 1) / 2 * sign;
    }

    /**
     * Counts zero bits up to the first 1, reads that many more bits and adds 2^zeros - 1. For
     * example, 00101 has 2 zeros and suffix 01 = 1, giving 1 + 4 - 1 = 4. A lone 1 bit gives 0
     * without calling readBits.
     */
    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (leadingZeros > 0 ? readBits(leadingZeros) : 0) + (1 << leadingZeros) + (-1);
    }

    /**
     * Points the reader at new data from byte 0, bit 0, using the mode-0 layout; mode is final and
     * keeps its constructed value.
     */
    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.bytePosition = 0;
        this.bitPosition = 0;
        this.limitPosition = limit;
    }

    /**
     * Mode-0 absolute seek; for example, bit 19 goes to byte 2, bit 3.
     */
    public final void seekToBit(int i) {
        this.bytePosition = i / 8;
        this.bitPosition = i - (this.bytePosition * 8);
        checkInvariants();
    }

    /**
     * Uses the mode-0 fields and requires a byte boundary before moving.
     */
    public final void skipBytes(int i) {
        ViewFinder.checkState(this.bitPosition == 0);
        this.bytePosition += i;
        checkInvariants();
    }
}
