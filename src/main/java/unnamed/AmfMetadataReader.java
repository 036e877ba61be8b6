/*
 * Decodes AMF0 script data, as carried in FLV metadata tags, from a ByteCursor into plain Java
 * values. readAmfData switches on a one-byte type marker that the caller has already read. For
 * objects, ECMA arrays and strict arrays it calls readAmfString, readEcmaArray and itself. Every
 * call advances the shared cursor past the value it consumed, so the next read starts at the
 * following marker.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfMetadataReader extends TagPayloadReader {
    public long durationUs;
    public long[] filePositions;
    public long[] timesUs;

    public AmfMetadataReader(FrameSink output) {
        super(output);
    }

    /**
     * Reads a 16-bit unsigned length, then that many bytes, and leaves the cursor just past them.
     * For example, 00 03 followed by three bytes yields a 3-character string. The bytes are
     * decoded with the platform default charset.
     */
    public static String readAmfString(ByteCursor data) {
        int length = data.readUnsignedShort();
        int position = data.position;
        data.skipBytes(length);
        return new String(data.data, position, length);
    }

    /**
     * Marker 0 gives a Double, 1 a Boolean, 2 a String, 3 a HashMap object, 8 an ECMA-array map,
     * 10 an ArrayList and 11 a Date. Any other marker returns null and consumes no bytes.
     */
    public static Serializable readAmfData(int type, ByteCursor data) {
        String key;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11) {
                                    return null;
                                }
                                // A date is a double count of milliseconds, truncated to long
                                // here. It is followed by a 2-byte time-zone field, which is
                                // skipped.
                                Date d = new Date((long) Double.longBitsToDouble(data.readLong()));
                                data.skipBytes(2);
                                return d;
                            } else {
                                // A strict array is a 32-bit count followed by that many values,
                                // each with its own marker. Null results from unknown markers are
                                // dropped, so the list can hold fewer than count items.
                                int count = data.readUnsignedIntToInt();
                                ArrayList<Object> l = new ArrayList<>(count);
                                for (int i = 0; i < count; i++) {
                                    Object val = readAmfData(data.readUnsignedByte(), data);
                                    if (val != null) {
                                        l.add(val);
                                    }
                                }
                                return l;
                            }
                        } else {
                            return readEcmaArray(data);
                        }
                    } else {
                        // An object is a series of key/value pairs ended by a key followed by
                        // marker 9. The loop has no count and relies on that marker alone to stop.
                        // Null values are not stored, and a repeated key keeps its last value.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        while (true) {
                            key = readAmfString(data);
                            int nextType = data.readUnsignedByte();
                            // Type 9 marks the end of the object.
                            if (nextType == 9) {
                                return hashMap;
                            }
                            Object nextObject = readAmfData(nextType, data);
                            if (nextObject != null) {
                                hashMap.put(key, nextObject);
                            }
                        }
                    }
                } else {
                    return readAmfString(data);
                }
            } else {
                // Any byte other than 1 reads as false.
                boolean r = data.readUnsignedByte() == 1;
                return r;
            }
        } else {
            // The 8 bytes are reinterpreted as an IEEE 754 double.
            return Double.longBitsToDouble(data.readLong());
        }
    }

    /**
     * The 32-bit count serves as both the map's capacity hint and the loop bound. Unlike the
     * object form, no end marker is read here. Entries whose value decodes to null are skipped,
     * and a repeated key keeps the last value.
     */
    public static HashMap<String, Object> readEcmaArray(ByteCursor data) {
        String key;
        int count = data.readUnsignedIntToInt();
        HashMap<String, Object> ecmaArray = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            key = readAmfString(data);
            Object nextObject = readAmfData(data.readUnsignedByte(), data);
            if (nextObject != null) {
                ecmaArray.put(key, nextObject);
            }
        }
        return ecmaArray;
    }
}
