/*
 * Builds a logging record for one image frame from the constructor values; nothing is cached
 * between calls. Scan options (timestamp, image format, fixed flags), converted source flags, two
 * built lists and image metadata (a format code and a byte size) go into a ScanPayload. That
 * payload is wrapped with the thick or thin mode from the options and returned as a LogEncoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

import java.nio.Buffer;

public final class InputImageFactory implements InputImageProvider {
    public final FeatureFlags options;
    public final long timestamp;
    public final zzrb imageFormat;
    public final ImmutableListBuilder widthProvider;
    public final ImmutableListBuilder heightProvider;
    public final ImageFrame frame;

    public InputImageFactory(FeatureFlags options, long timestamp, zzrb imageFormat, ImmutableListBuilder widthProvider, ImmutableListBuilder heightProvider, ImageFrame frame) {
        this.options = options;
        this.timestamp = timestamp;
        this.imageFormat = imageFormat;
        this.widthProvider = widthProvider;
        this.heightProvider = heightProvider;
        this.frame = frame;
    }

    @Override
    public final LogEncoder toInputImage() {
        ScanRequestBuilder request = new ScanRequestBuilder();
        ScanRequestBuilder scanOptions = new ScanRequestBuilder();
        // Masking with Long.MAX_VALUE clears the sign bit, so a negative timestamp is stored as
        // non-negative and a non-negative one is unchanged.
        scanOptions.first = this.timestamp & 9223372036854775807L;
        scanOptions.second = this.imageFormat;
        scanOptions.third = FeatureFlags.DEFAULT_ALLOW_MULTIPLE;
        scanOptions.fourth = Boolean.TRUE;
        scanOptions.fifth = Boolean.TRUE;
        request.first = new ScanOptions(scanOptions);
        request.second = FlagsConverter.convert(this.options.sourceFlags);
        request.third = this.widthProvider.build();
        request.fourth = this.heightProvider.build();
        ImageFrame frame = this.frame;
        int format = frame.format;
        // Byte size by frame format: -1 uses the bitmap's allocation size, 17 and 842094169 use
        // the buffer limit, 35 uses the first plane's limit times 3/2, and any other code, 16
        // included, gives zero.
        int byteCount;
        if (format == -1) {
            Bitmap bitmap = frame.bitmap;
            ObjectUtils.notNullVerify(bitmap);
            byteCount = bitmap.getAllocationByteCount();
        } else if (format != 17 && format != 842094169) {
            if (format != 35) {
                byteCount = 0;
            } else {
                Image.Plane[] planes = frame.getPlanes();
                ObjectUtils.notNullVerify(planes);
                // Only plane 0 is measured: a Y plane with limit 307200 (640x480) gives 307200 * 3
                // / 2 = 460800.
                byteCount = planes[0].getBuffer().limit() * 3 / 2;
            }
        } else {
            Buffer buffer = frame.buffer;
            ObjectUtils.notNullVerify(buffer);
            byteCount = buffer.limit();
        }

        ImageMetadataBuilder metadata = new ImageMetadataBuilder();
        zzqi imageType;
        // The same format codes are mapped to the image-type enum, and unlisted codes become
        // UNKNOWN_FORMAT.
        switch(format) {
            case -1:
                imageType = zzqi.BITMAP;
                break;
            case 16:
                imageType = zzqi.NV16;
                break;
            case 17:
                imageType = zzqi.NV21;
                break;
            case 35:
                imageType = zzqi.YUV_420_888;
                break;
            case 842094169:
                imageType = zzqi.YV12;
                break;
            default:
                imageType = zzqi.UNKNOWN_FORMAT;
        }

        metadata.format = imageType;
        // Clearing the int sign bit means the stored size is never negative.
        metadata.byteCount = byteCount & 0x7fffffff;
        request.fifth = new ImageMetadataHolder(metadata);
        ValueHolder7 holder = new ValueHolder7();
        zzra mode;
        // thickMode in the options selects TYPE_THICK; false gives TYPE_THIN.
        if (this.options.thickMode) {
            mode = zzra.TYPE_THICK;
        } else {
            mode = zzra.TYPE_THIN;
        }

        holder.slotC = mode;
        holder.slotD = new ScanPayload(request);
        return new LogEncoder(holder, 0);
    }
}
