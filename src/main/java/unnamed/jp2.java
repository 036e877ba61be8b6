/*
 * Reads the CHANNEL value embedded in a file. The file is opened read-only and its channel handed
 * to pl5, which yields a map from integer ids to byte buffers; both handles are closed before the
 * buffer under one fixed id is parsed. That buffer must start with the "Packer Ng Sig V2" magic,
 * then a length, the UTF-8 payload and the length again; the payload is split into key/value
 * pairs. Any failed check gives null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class jp2 {
    public static String a(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        LinkedHashMap map;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            map = pl5.q(pl5.p(channel).a);
        } finally {
            // Close failures are swallowed, so only errors from opening or reading reach the
            // caller.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        ByteBuffer buffer = (ByteBuffer) map.get(2054712097);
        byte[] payload = null;
        if (buffer != null) {
            // payload layout: magic, length, data, length again
            byte[] magic = "Packer Ng Sig V2".getBytes("UTF-8");
            byte[] actual = new byte[magic.length];
            buffer.get(actual);
            if (Arrays.equals(magic, actual)) {
                int length = buffer.getInt();
                // A zero or negative length leaves payload null; a buffer shorter than the stated
                // length makes ByteBuffer.get throw BufferUnderflowException.
                if (length > 0) {
                    payload = new byte[length];
                    buffer.get(payload);
                    // The trailing length must repeat the leading one, e.g. 12 then 12 keeps the
                    // payload, 12 then 7 discards it.
                    if (buffer.getInt() != length) {
                        payload = null;
                    }
                }
            }
        }
        String content;
        if (payload != null && payload.length != 0) {
            content = new String(payload, "UTF-8");
        } else {
            content = null;
        }
        HashMap<String, String> values;
        if (content != null && content.length() != 0) {
            values = new HashMap<>();
            // entries are separated by \u2219, key and value by \u2218
            for (String entry : content.split("\u2219")) {
                String[] pair = entry.split("\u2218");
                // Entries that do not split into exactly two pieces are skipped; a repeated key
                // keeps its last value.
                if (pair.length == 2) {
                    values.put(pair[0], pair[1]);
                }
            }
        } else {
            values = null;
        }
        if (values != null && !values.isEmpty()) {
            // Null when no CHANNEL key was found.
            return values.get("CHANNEL");
        }
        return null;
    }
}
