/*
 * Converts this library's format codes 0 to 11 and -1 into the bit-flag values used by ML Kit's
 * Barcode formats.
 */
package com.eltator.scankit.data;

import java.util.ArrayList;
import java.util.List;

public final class BarCodeFormat {

    public static final int FORMAT_CODE_128 = 0;
    public static final int FORMAT_CODE_39 = 1;
    public static final int FORMAT_CODE_93 = 2;
    public static final int FORMAT_EAN_13 = 3;
    public static final int FORMAT_EAN_8 = 4;
    public static final int FORMAT_ITF = 5;
    public static final int FORMAT_UPC_A = 6;
    public static final int FORMAT_UPC_E = 7;
    public static final int FORMAT_QR_CODE = 8;
    public static final int FORMAT_PDF417 = 9;
    public static final int FORMAT_AZTEC = 10;
    public static final int FORMAT_DATA_MATRIX = 11;
    public static final int FORMAT_ALL_FORMATS = -1;

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final BarCodeFormat INSTANCE = new BarCodeFormat();

    private BarCodeFormat() {

    }

    /**
     * Returns one flag per recognised input, in input order and with duplicates kept; unknown
     * codes are skipped, an empty array gives an empty list and a null array throws
     * NullPointerException. Example: {8, 3, 99} gives [256, 32].
     */
    public final List<Integer> getFormats(int[] formatTypes) {
        ArrayList<Integer> formats = new ArrayList<>();
        int length = formatTypes.length;

        for (int i = 0; i < length; ++i) {
            int formatType = formatTypes[i];
            // Detector format flag for this type, or -1 when the type is unknown
            int barcodeFormat;
            // Flags are powers of two, so they can be combined with bitwise OR; input order and
            // flag order differ, with QR_CODE 8 mapping to 256 while DATA_MATRIX 11 maps to 16.
            switch (formatType) {
                case FORMAT_CODE_128:
                    barcodeFormat = 1;
                    break;
                case FORMAT_CODE_39:
                    barcodeFormat = 2;
                    break;
                case FORMAT_CODE_93:
                    barcodeFormat = 4;
                    break;
                case FORMAT_EAN_13:
                    barcodeFormat = 32;
                    break;
                case FORMAT_EAN_8:
                    barcodeFormat = 64;
                    break;
                case FORMAT_ITF:
                    barcodeFormat = 128;
                    break;
                case FORMAT_UPC_A:
                    barcodeFormat = 512;
                    break;
                case FORMAT_UPC_E:
                    barcodeFormat = 1024;
                    break;
                case FORMAT_QR_CODE:
                    barcodeFormat = 256;
                    break;
                case FORMAT_PDF417:
                    barcodeFormat = 2048;
                    break;
                case FORMAT_AZTEC:
                    barcodeFormat = 4096;
                    break;
                case FORMAT_DATA_MATRIX:
                    barcodeFormat = 16;
                    break;
                // The input -1 means all formats and maps to 0, so it is not confused with the -1
                // sentinel used below for unknown codes.
                case FORMAT_ALL_FORMATS:
                    barcodeFormat = 0;
                    break;
                default:
                    barcodeFormat = -1;
                    break;
            }
            if (barcodeFormat != -1) {
                formats.add(Integer.valueOf(barcodeFormat));
            }
        }

        return formats;
    }
}
