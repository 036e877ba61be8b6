/*
 * Contract for encoding a contents string as a ZXing barcode of the given format, with hints.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;

public interface BarcodeEncoder {
    bi encode(String contents, BarcodeFormat format, EnumMap hints);
}
