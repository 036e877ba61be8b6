package com.eltator.scankit;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int barcode_scan_layout = 0x7f0d0026;
    }

    public static final class id {
        private id() {
        }

        public static int preview_view = 0x7f0a07c3;

        public static int barcodeGraphicView = 0x7f0a00c3;

        public static int anim = 0x7f0a0083;

        public static int mask = 0x7f0a060a;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int scan_ic_single_point = 0x7f0804d8;

        public static int scan_ic_mul_point = 0x7f0804d6;
    }
}
