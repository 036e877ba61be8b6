/*
 * Writes objects in protobuf wire format to an output stream. encodeObject dispatches on the
 * value's runtime type. Strings, byte arrays, doubles, floats, integers and booleans become tagged
 * fields directly, and collections repeat the field once per element. Map entries and objects with
 * a registered or fallback encoder become length-delimited nested messages. Field numbers and the
 * integer encoding come from the EncodedMessage2 annotation on each FieldDescriptor2, and a
 * missing annotation throws EncodingException. Nested messages are encoded twice, first into a
 * byte-counting stream to learn their length and then into the real stream, so the out field is
 * swapped and restored around the first pass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoDataEncoder implements ProtoWriter2 {
    /**
     * Descriptor named key with tag 1; together with VALUE_DESCRIPTOR (tag 2) it matches the
     * protobuf layout of a map entry.
     */
    public static final FieldDescriptor2 KEY_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENCODER;
    public static final Charset UTF8;
    public static final FieldDescriptor2 VALUE_DESCRIPTOR;
    /**
     * Last resort for objects that have no registered encoder and are neither ProtoEnum nor Enum.
     */
    public final Encoder fallbackEncoder;
    /**
     * Looked up by exact runtime class, so a subclass does not match the encoder of its parent
     * class.
     */
    public final HashMap objectEncoders;
    /**
     * Not final because encodeWithEncoder briefly points it at a counting stream during the
     * measuring pass.
     */
    public OutputStream out;
    /**
     * Consulted only after objectEncoders finds no entry for the class.
     */
    public final HashMap valueEncoders;
    /**
     * One context is shared by every value-encoder call, so encodeObject resets its flag, field
     * and skipDefault before each use.
     */
    public final EncoderContext2 contextEncoder = new EncoderContext2(this, 1);

    static {
        UTF8 = Charset.forName("UTF-8");
        zzah zzahDefault = zzah.DEFAULT;
        ProtobufAnnotation keyAnnotation = new ProtobufAnnotation(1, zzahDefault);
        HashMap keyAnnotations = new HashMap<>();
        keyAnnotations.put(EncodedMessage2.class, keyAnnotation);
        KEY_DESCRIPTOR = new FieldDescriptor2("key", CollectionHelper.copyOf(keyAnnotations));
        ProtobufAnnotation valueAnnotation = new ProtobufAnnotation(2, zzahDefault);
        HashMap valueAnnotations = new HashMap<>();
        valueAnnotations.put(EncodedMessage2.class, valueAnnotation);
        VALUE_DESCRIPTOR = new FieldDescriptor2("value", CollectionHelper.copyOf(valueAnnotations));
        MAP_ENCODER = MapEntryEncoder.MAP_ENTRY_ENCODER;
    }

    public ProtoDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, Encoder encoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = encoder;
    }

    /**
     * Reads the tag from the descriptor's EncodedMessage2 annotation; it is used for the keys of
     * length-delimited, fixed-width and string fields.
     */
    public static int getFieldNumber(FieldDescriptor2 fieldDescriptor2) {
        EncodedMessage2 encodedMessage2 = (EncodedMessage2) fieldDescriptor2.getAnnotation(EncodedMessage2.class);
        if (encodedMessage2 != null) {
            return encodedMessage2.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * With skipDefault set, 0 writes nothing. Otherwise the annotation's intEncoding ordinal picks
     * the form: 0 is a plain varint, 1 is a zigzag varint, and 2 is a little-endian fixed32 with
     * wire type 5. Any other ordinal writes nothing, not even the key.
     */
    public final void encodeInt(FieldDescriptor2 fieldDescriptor2, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        EncodedMessage2 encodedMessage2 = (EncodedMessage2) fieldDescriptor2.getAnnotation(EncodedMessage2.class);
        if (encodedMessage2 == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        zzah zzahVar = zzah.DEFAULT;
        int iOrdinal = encodedMessage2.intEncoding().ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                // The key is tag << 3 with wire type 0 in the low bits. The zigzag step then maps
                // -1 to (-1 ^ -2) = 1 and 1 to (0 ^ 2) = 2, so small negative values stay one byte
                // long.
                writeVarint32(encodedMessage2.tag() << 3);
                // ZigZag encoding
                writeVarint32((value >> 31) ^ (value + value));
                return;
            } else {
                if (iOrdinal != 2) {
                    return;
                }
                writeVarint32((encodedMessage2.tag() << 3) | 5);
                // Exactly four bytes follow the key, least significant byte first, as wire type 5
                // requires.
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            }
        }
        writeVarint32(encodedMessage2.tag() << 3);
        // A negative int written here goes through an unsigned shift, so -1 takes five bytes.
        writeVarint32(value);
    }

    /**
     * Uses the same ordinal dispatch as encodeInt but for 64-bit values, with the zigzag sign
     * taken from bit 63 and the fixed form taking eight bytes.
     */
    public final void encodeLong(FieldDescriptor2 fieldDescriptor2, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        EncodedMessage2 encodedMessage2 = (EncodedMessage2) fieldDescriptor2.getAnnotation(EncodedMessage2.class);
        if (encodedMessage2 == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        zzah zzahVar = zzah.DEFAULT;
        int iOrdinal = encodedMessage2.intEncoding().ordinal();
        if (iOrdinal == 0) {
            writeVarint32(encodedMessage2.tag() << 3);
            writeVarint64(value);
        } else if (iOrdinal == 1) {
            writeVarint32(encodedMessage2.tag() << 3);
            // ZigZag encoding
            writeVarint64((value >> 63) ^ (value + value));
        } else {
            if (iOrdinal != 2) {
                return;
            }
            // Wire type 1 marks a fixed 8-byte value, which is written little-endian.
            writeVarint32((encodedMessage2.tag() << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    /**
     * Writes obj as a nested message with wire type 2: the key, then the byte length as a varint,
     * then the encoder's output. The length comes from a first run of the encoder against a
     * ByteCountingOutputStream. The encoder must therefore write the same bytes on both runs, or
     * the length prefix will not match.
     */
    public final void encodeWithEncoder(Encoder encoder, FieldDescriptor2 fieldDescriptor2, Object obj, boolean skipDefault) throws IOException {
        ByteCountingOutputStream byteCountingOutputStream = new ByteCountingOutputStream(1);
        byteCountingOutputStream.count = 0L;
        long length;
        try {
            // First pass only measures the encoded length
            OutputStream outputStream = this.out;
            this.out = byteCountingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring out in finally keeps later writes on the real stream even when the
                // measuring pass throws.
                this.out = outputStream;
            }
            length = byteCountingOutputStream.count;
        } catch (Throwable th) {
            try {
                byteCountingOutputStream.close();
            } catch (Throwable closeError) {
                try {
                    // Attaches the close failure to the original error through reflection and
                    // ignores any failure to do so; the original error is then rethrown.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        byteCountingOutputStream.close();
        // An empty nested message is dropped only when skipDefault is set; map entries pass false,
        // so they are always written.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor2) << 3) | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    /**
     * Emits 7 bits per byte, low group first, and sets the high bit on every byte except the last.
     * For example, 300 writes 0xAC and then 0x02. The unsigned shift lets a negative value end
     * after five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    /**
     * 64-bit form of writeVarint32; a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }

    /**
     * Both interface entry points pass skipDefault true, so zero, empty and false values are left
     * out.
     */
    @Override // unnamed.ProtoWriter2
    public final ProtoWriter2 writeObject(FieldDescriptor2 fieldDescriptor2, Object obj) throws IOException {
        encodeObject(fieldDescriptor2, obj, true);
        return this;
    }

    @Override // unnamed.ProtoWriter2
    public final ProtoWriter2 writeLong(FieldDescriptor2 fieldDescriptor2, long value) throws IOException {
        encodeLong(fieldDescriptor2, value, true);
        return this;
    }

    /**
     * A null value writes nothing. The type checks run in order, so Double and Float are caught
     * before the general Number branch. Elements of collections and entries of maps are written
     * with skipDefault false, so zero or empty elements still appear.
     */
    public final void encodeObject(FieldDescriptor2 fieldDescriptor2, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The length written is the UTF-8 byte count, not the char count, so a two-byte
            // character counts as 2.
            writeVarint32((getFieldNumber(fieldDescriptor2) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(fieldDescriptor2, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                // Each entry becomes its own nested message under the same field number, encoded
                // by MAP_ENCODER.
                encodeWithEncoder(MAP_ENCODER, fieldDescriptor2, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            // A double uses wire type 1 with eight little-endian bytes; with skipDefault set, only
            // an exact 0.0 is skipped.
            writeVarint32((getFieldNumber(fieldDescriptor2) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarint32((getFieldNumber(fieldDescriptor2) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // Integer, Long, Short and other non-floating numbers are widened to long, so the
            // annotation's intEncoding also applies to them.
            encodeLong(fieldDescriptor2, ((Number) obj).longValue(), skipDefault);
            return;
        }
        if (obj instanceof Boolean) {
            // true becomes 1 and false becomes 0, so with skipDefault set a false value writes
            // nothing.
            encodeInt(fieldDescriptor2, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (!(obj instanceof byte[])) {
            // Objects are tried in a fixed order: registered object encoders, then value encoders,
            // then ProtoEnum, then Enum, then the fallback encoder.
            Encoder encoder = (Encoder) this.objectEncoders.get(obj.getClass());
            if (encoder != null) {
                encodeWithEncoder(encoder, fieldDescriptor2, obj, skipDefault);
                return;
            }
            ValueEncoder valueEncoder = (Converter) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                EncoderContext2 encoderContext2 = this.contextEncoder;
                encoderContext2.encoded = false;
                encoderContext2.field = fieldDescriptor2;
                encoderContext2.skipDefault = skipDefault;
                valueEncoder.encode(obj, encoderContext2);
                return;
            }
            if (obj instanceof ProtoEnum) {
                // Enums always pass skipDefault true, so number 0 is never written, even inside a
                // collection.
                encodeInt(fieldDescriptor2, ((ProtoEnum) obj).getNumber(), true);
                return;
            } else if (obj instanceof Enum) {
                // An enum without ProtoEnum uses its ordinal, so its first constant is never
                // written.
                encodeInt(fieldDescriptor2, ((Enum) obj).ordinal(), true);
                return;
            } else {
                encodeWithEncoder(this.fallbackEncoder, fieldDescriptor2, obj, skipDefault);
                return;
            }
        }
        byte[] bArr = (byte[]) obj;
        if (skipDefault && bArr.length == 0) {
            return;
        }
        // A byte array is written like a string: the key with wire type 2, then the byte length,
        // then the raw bytes.
        writeVarint32((getFieldNumber(fieldDescriptor2) << 3) | 2);
        writeVarint32(bArr.length);
        this.out.write(bArr);
    }
}
