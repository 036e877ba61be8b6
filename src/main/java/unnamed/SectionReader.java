/*
 * Rebuilds MPEG-2 transport stream PSI sections from packet payloads and passes each complete
 * section to a SectionOutput. consume reads the pointer field when the unit-start flag is set. It
 * then collects the 3-byte header to learn the section length and copies the body into
 * sectionData, which can span several calls. When the header's syntax bit is set it checks the
 * CRC-32. init and seek make the reader ignore data until the next unit start.
 */
package unnamed;

public final class SectionReader implements PayloadReader {
    public int bytesRead;
    public boolean hasCrc;
    public final SectionOutput output;
    public int payloadLength;
    public final ByteCursor sectionData = new ByteCursor(32);
    public boolean waitingForPayloadStart;

    public SectionReader(SectionOutput output) {
        this.output = output;
    }

    @Override
    public final void consume(int i, ByteCursor data) {
        // Bit 0 of the flags is the payload-unit-start indicator. position stays -1 unless that
        // flag is set, and it is used only when the flag is set.
        boolean payloadUnitStartIndicator = (i & 1) != 0;
        int position = -1;
        if (payloadUnitStartIndicator) {
            // The pointer field gives how many bytes to skip before the first new section. Reading
            // it moves the cursor one byte, so a pointer of 2 read at index 4 puts the section
            // start at index 7.
            int offset = data.readUnsignedByte();
            position = offset + data.position;
        }
        // While resynchronizing, packets without a unit start are skipped whole. On a unit start,
        // the bytes before the pointed-to position are skipped, and header collection starts from
        // zero.
        if (waitingForPayloadStart) {
            if (!payloadUnitStartIndicator) {
                return;
            }
            waitingForPayloadStart = false;
            data.setPosition(position);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            int currentBytesRead = bytesRead;
            ByteCursor byteCursor = sectionData;
            if (currentBytesRead < 3) {
                if (currentBytesRead == 0) {
                    // Peeks at the first byte without consuming it. A value of 255 (0xFF) is
                    // stuffing after the packet's last section, so the rest of the packet is
                    // ignored until the next unit start.
                    int firstByte = data.readUnsignedByte();
                    data.setPosition(data.position - 1);
                    if (firstByte == 255) {
                        waitingForPayloadStart = true;
                        return;
                    }
                }
                // Read the 3-byte section header.
                int headerBytesToRead = Math.min(data.bytesLeft(), 3 - bytesRead);
                byte[] buffer = byteCursor.data;
                data.readBytes(bytesRead, headerBytesToRead, buffer);
                bytesRead += headerBytesToRead;
                if (bytesRead == 3) {
                    byteCursor.reset(3);
                    byteCursor.skipBytes(1);
                    int secondByte = byteCursor.readUnsignedByte();
                    int thirdByte = byteCursor.readUnsignedByte();
                    hasCrc = (secondByte & 128) != 0;
                    // The section length is the low 12 bits of bytes 2 and 3 and counts the bytes
                    // after the header, so 3 is added. For example, bytes B0 11 give hasCrc true,
                    // a length of 17 and a payloadLength of 20.
                    payloadLength = (((secondByte & 15) << 8) | thirdByte) + 3;
                    byte[] oldBuffer = byteCursor.data;
                    if (oldBuffer.length < payloadLength) {
                        // Grows the buffer to at least payloadLength, doubling it to avoid
                        // frequent regrowth. The cap is 4098, which is the 12-bit maximum of 4095
                        // plus the 3 header bytes. The header is copied into the new array so the
                        // section stays contiguous.
                        byteCursor.reset(Math.min(4098, Math.max(payloadLength, oldBuffer.length * 2)));
                        System.arraycopy(oldBuffer, 0, byteCursor.data, 0, 3);
                    }
                }
            } else {
                // Takes only the bytes that belong to this section. Any bytes left in the packet
                // loop round to start the next section's header.
                int min = Math.min(data.bytesLeft(), payloadLength - bytesRead);
                byte[] buffer = byteCursor.data;
                data.readBytes(bytesRead, min, buffer);
                bytesRead += min;
                int sectionLength = payloadLength;
                if (bytesRead == sectionLength) {
                    if (hasCrc) {
                        // The CRC over the whole section, including its own checksum, must come out as zero.
                        byte[] sectionBytes = byteCursor.data;
                        // A table-driven, MSB-first CRC-32 starting from all ones. It runs over
                        // every byte of the section, the 4 checksum bytes included.
                        int tempCrc = ~0;
                        for (int k = 0; k < sectionLength; k++) {
                            tempCrc = ByteUtil.CRC32_TABLE[((tempCrc >>> 24) ^ (sectionBytes[k] & 255)) & 255] ^ (tempCrc << 8);
                        }
                        // On a checksum failure the section is dropped and nothing more is read
                        // until the next unit start.
                        if (tempCrc != 0) {
                            waitingForPayloadStart = true;
                            return;
                        }
                        // Limits the cursor to the section without its trailing 4 CRC bytes before
                        // passing it on.
                        byteCursor.reset(payloadLength - 4);
                    } else {
                        byteCursor.reset(sectionLength);
                    }
                    output.consume(byteCursor);
                    // Resetting bytesRead makes the next byte begin a new section header.
                    bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void init(TrackSource trackSource, ViewCallbacks callbacks, PayloadReader.IdGenerator idGenerator) {
        output.init(trackSource, callbacks, idGenerator);
        // The output is set up first, then the reader waits for a unit start, because it cannot
        // know where a section begins before one.
        waitingForPayloadStart = true;
    }

    @Override
    public final void seek() {
        waitingForPayloadStart = true;
    }
}
