package unnamed;

import android.os.Build;

/**
 * Tells whether the app runs in an emulator, from the build properties: {@link #riskScore} counts
 * the properties that look like an emulator's, and {@link #emulator} is set when any does.
 */
public final class EmulatorDetector {
    public static volatile boolean emulator;
    public static volatile int riskScore;

    private EmulatorDetector() {
    }

    /** Reads the build properties again and updates {@link #emulator} and {@link #riskScore}. */
    public static void detect() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        boolean[] signs = {
                fingerprint.startsWith("generic") || fingerprint.startsWith("unknown"),
                fingerprint.toLowerCase(java.util.Locale.ROOT).contains("vbox"),
                model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86"),
                String.valueOf(Build.MANUFACTURER).contains("Genymotion"),
                String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"),
                "google_sdk".equals(Build.PRODUCT),
        };
        int score = 0;
        for (boolean sign : signs) {
            if (sign) {
                score++;
            }
        }
        riskScore = score;
        emulator = score > 0;
    }
}
