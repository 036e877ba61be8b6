/*
 * Reads an HEVC decoder configuration record into a NAL unit length size and one buffer of
 * parameter-set NAL units, each prefixed with the 4-byte start code. parse walks the NAL arrays
 * twice, first to size the buffer and then to copy into it. Any read past the end of the data
 * becomes a ParserException.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HevcConfig {

    public final List initializationData;

    public final int nalUnitLengthFieldLength;

    /**
     * Builds a one-element list holding null, with a length field of 1.
     */
    @Deprecated
    public HevcConfig() {
        List listSingletonList = Collections.singletonList(null);
        this.nalUnitLengthFieldLength = 1;
        this.initializationData = listSingletonList;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.skipBytes(21);
            // Only the low two bits hold the length size minus one, so the stored
            // nalUnitLengthFieldLength is 1 to 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            int csdStartPosition = data.position;
            int csdLength = 0;
            // First pass: measure the total size of all NAL units plus their start codes.
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Each unit needs its length plus 4 for the start code; e.g. units of 10 and
                    // 20 bytes need 14 + 24 = 38 bytes.
                    csdLength += nalUnitLength + 4;
                    data.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array so the second pass reads the same headers it just
            // measured.
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            // Second pass: copy each NAL unit prefixed with a start code.
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(NalUnits.START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }
            // With no NAL units the initialization data is null rather than an empty list.
            List initializationData = csdLength == 0 ? null : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing HEVC config", e);
        }
    }

    public HevcConfig(List list, int i) {
        this.initializationData = list;
        this.nalUnitLengthFieldLength = i;
    }

    public HevcConfig(ArrayList arrayList) {
        this.nalUnitLengthFieldLength = 0;
        this.initializationData = arrayList;
    }
}
