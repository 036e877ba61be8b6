/*
 * Converts colors between representations: CIE XYZ values become a packed sRGB int, translucent
 * colors are blended with source-over alpha compositing, and a color's alpha byte can be replaced.
 */
package unnamed;

import android.graphics.Color;

/**
 * ColorUtils is a set of helper methods for performing various operations on colors.
 */
public final class ColorUtils {
    public static final ThreadLocal<double[]> threadBuffer = new ThreadLocal<double[]>();

    /**
     * Convert XYZ to its corresponding color value.
     */
    public static int xyzToColor(double x, double y, double z) {
        // Standard XYZ-to-linear-sRGB matrix; inputs are on a 0–100 scale, so dividing by 100
        // gives linear components near 0–1.
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100;

        // sRGB transfer curve: values above 0.0031308 use 1.055·c^(1/2.4)−0.055, and smaller ones
        // use the linear 12.92·c segment.
        r = (r > 0.0031308) ? ((1.055 * Math.pow(r, 1 / 2.4)) - 0.055) : 12.92 * r;
        g = (g > 0.0031308) ? ((1.055 * Math.pow(g, 1 / 2.4)) - 0.055) : 12.92 * g;
        b = (b > 0.0031308) ? ((1.055 * Math.pow(b, 1 / 2.4)) - 0.055) : 12.92 * b;

        return Color.rgb(
                Math.max(0, Math.min((int) Math.round(255 * r), 255)),
                Math.max(0, Math.min((int) Math.round(255 * g), 255)),
                Math.max(0, Math.min((int) Math.round(255 * b), 255)));
    }

    /**
     * Composite two potentially translucent colors over each other and return the result.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Result alpha is 255 minus the product of both transparencies; for example, fgAlpha 128
        // over bgAlpha 255 gives 255 − 127·0/255 = 255.
        int a = 0xFF - (((0xFF - fgAlpha) * (0xFF - bgAlpha)) / 0xFF);

        int r = compositeComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) return 0;
        // Weights each channel by its alpha and divides by the result alpha; red 255 at alpha 128
        // over black at 255 with a = 255 gives 255·255·128/(255·255) = 128.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }


    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Errors.illegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits and writes alpha into the top byte, so 0xFF112233 with alpha
        // 0x80 becomes 0x80112233.
        return color & 0x00ffffff | (alpha << 24);
    }

}
