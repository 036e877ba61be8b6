/*
 * Serialises a log event built from the shared context into bytes, either as pretty-printed JSON
 * text in UTF-8 or through a registry of object encoders writing to a byte stream. encodeToBytes
 * first replaces the context's data with a fresh ScanResultData built from the config, so every
 * call changes the context the event is built from. The format argument picks the path: 0 gives
 * JSON, any other value the stream encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEncoder implements EncoderApi {
    public EncoderConfig config = new EncoderConfig();
    public final ValueHolder7 context;
    public final int mode;

    public LogEncoder(ValueHolder7 context, int mode) {
        this.context = context;
        Bootstrap.init();
        this.mode = mode;
    }

    public final byte[] encodeToBytes(int format) {
        CoroutineLauncher launcher = CoroutineLauncher.INSTANCE;
        // format ^ 1 equals 1 only when format is 0, so json is true for 0 and false for 1 (1^1=0)
        // or 2 (2^1=3).
        this.config.json = 1 == (format ^ 1);
        this.config.enabled = Boolean.FALSE;
        ScanResultData impl = new ScanResultData(this.config);
        // Assigned before LogEvent2 is built from the same context on either path.
        this.context.data = impl;
        try {
            Bootstrap.init();
            if (format == 0) {
                LogEvent2 event = new LogEvent2(context);
                EncoderOptions options = new EncoderOptions();
                launcher.configure(options);
                // Pretty printing is switched on after configure, so it holds whatever the
                // launcher set.
                options.prettyPrint = true;
                StringWriter writer = new StringWriter();
                try {
                    JsonEncoder jsonEncoder = new JsonEncoder(writer, options.indent, options.lineSeparator, options.keySeparator, options.prettyPrint);
                    jsonEncoder.encode(event);
                    jsonEncoder.finish();
                    jsonEncoder.output.flush();
                } catch (IOException ignored) { }
                return writer.toString().getBytes("utf-8");
            }
            LogEvent2 event = new LogEvent2(context);
            RegistryBuilder builder = new RegistryBuilder();
            launcher.configure(builder);
            // The maps are copied, so the streaming encoder works on its own snapshot of the
            // builder's registrations.
            HashMap objectEncoders = new HashMap<>(builder.objectEncoders);
            HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
            MapEntryEncoder fallbackEncoder = builder.fallbackEncoder;
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            try {
                StreamingEncoder streamingEncoder = new StreamingEncoder(bout, objectEncoders, valueEncoders, fallbackEncoder);
                // The top-level event needs a registered encoder; without one EncodingException
                // ends the call.
                BaseEncoder eventEncoder = (Encoder) objectEncoders.get(LogEvent2.class);
                if (eventEncoder == null) {
                    throw new EncodingException("No encoder for ".concat(String.valueOf(LogEvent2.class)));
                }
                eventEncoder.encode(event, streamingEncoder);
            } catch (IOException ignored) { }
            return bout.toByteArray();
        } catch (UnsupportedEncodingException e) {
            // getBytes("utf-8") declares this checked exception even though UTF-8 is a standard
            // charset, so it is wrapped as unchecked.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
