/*
 * Abstract base for a codec that is also a HashingSink. Subclasses supply the decoding, the SQL
 * format and the per-value writing, while this class checks input and routes calls. Text and byte
 * input take one path: putCharSequence calls putString, which calls encodeBytes, which calls
 * putByteRange over the whole array. decode checks the buffer before it calls decodeBuffer.
 * encodeAll runs one prepared statement over a value array.
 */
package unnamed;

import android.graphics.Path;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;

public abstract class AbstractImageCodec implements HashingSink {
    public static CodecCache cachedType;

    public AbstractImageCodec() {
    }

    public AbstractImageCodec(int i) {
    }

    /**
     * Interfaces are tested first because an interface's modifiers also include ABSTRACT, so an
     * interface gets the interface message and not the abstract-class one.
     */
    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            Preconditions.throwUnsupported("Interface can't be instantiated! Interface name: " + cls.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            Preconditions.throwUnsupported("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }

    public abstract HashingSink appendChar(char c);

    public DecodedImage decode(SizedIntHolder sizedIntHolder) {
        ByteBuffer data = sizedIntHolder.data;
        // getClass makes a null buffer fail with NullPointerException before the checks below.
        data.getClass();
        // The buffer must be at position 0 and be array-backed with array offset 0, so buffer
        // positions match indexes of its backing array.
        ListUtils2.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        if (sizedIntHolder.isDecodeOnly()) {
            return null;
        }
        return decodeBuffer(sizedIntHolder, data);
    }

    public abstract DecodedImage decodeBuffer(SizedIntHolder sizedIntHolder, ByteBuffer byteBuffer);

    @Override // unnamed.HashingSink
    public EncodedImage encode(byte[] bytes) {
        return encodeBytes(bytes);
    }

    public void encodeAll(DatabaseConnection databaseConnection, Object[] values) {
        databaseConnection.getClass();
        if (values == null) {
            return;
        }
        SqlStatement statement = databaseConnection.prepareStatement(getFormat());
        try {
            int next;
            for (int index = 0; index < values.length; index = next) {
                next = index + 1;
                Object obj;
                try {
                    obj = values[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                // Null elements are skipped. Each other element is bound by writeValue, run with
                // step, then reset for the next binding, so {a, null, b} runs the statement twice.
                if (obj != null) {
                    writeValue(statement, obj);
                    statement.step();
                    statement.reset();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Log2.closeQuietly(statement, th);
            }
        }
        Log2.closeQuietly(statement, null);
    }

    public HashingSink encodeBytes(byte[] bytes) {
        return putByteRange(0, bytes.length, bytes);
    }

    public abstract String getFormat();

    public abstract Path makeRectPath(float x1, float y1, float x2, float y2);

    public abstract boolean isLoaded();

    public abstract Object instantiate(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    public abstract View inflateView(int i);

    public abstract void writeValue(SqlStatement sqlStatement, Object obj);

    @Override // unnamed.HashingSink
    public HashingSink putCharSequence(CharSequence charSequence, Charset charset) {
        return putString(charSequence, charset);
    }

    @Override // unnamed.HashingSink
    public HashingSink putString(CharSequence charSequence, Charset charset) {
        // The text is encoded with the given charset and passed to encodeBytes, so both text
        // methods end in the same byte path.
        return encodeBytes(charSequence.toString().getBytes(charset));
    }
}
