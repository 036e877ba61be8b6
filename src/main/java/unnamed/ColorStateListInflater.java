/*
 * Builds a ColorStateList from color selector XML. inflate skips to the first element and passes
 * it to parseSelector, which reads each item child in turn. For each item it resolves a base
 * color, recursing through inflate when the color points at another selector, then scales its
 * alpha and can move it to a requested L* by searching HCT tone and chroma. It pairs that color
 * with a state set built from the item's other attributes. Colors and state sets fill two parallel
 * arrays, which are trimmed to size at the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.eltator.admin.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {

    /**
     * One TypedValue per thread, created on first use in parseSelector, so resolving each item's
     * resource reference allocates nothing new.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlPullParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int next;
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
        // Events 2 and 1 are XmlPullParser START_TAG and END_DOCUMENT, so prolog events are
        // skipped and a document with no element throws.
        do {
            next = xmlPullParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            return parseSelector(resources, xmlPullParser, asAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList parseSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        int i10;
        TypedArray obtainAttributes;
        boolean hasLStar;
        int i11;
        float f10;
        float height;
        if (!xmlPullParser.getName().equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + xmlPullParser.getName());
        }
        // Items sit one level below the selector, and deeper tags are passed over; an END_TAG
        // (event 3) above that depth is the selector's own close and ends the loop.
        int depth = xmlPullParser.getDepth() + 1;
        // Parallel arrays: iArr2 holds state sets and iArr3 holds colors at the same index, with
        // i13 counting the items.
        int[][] iArr2 = new int[20][];
        int[] iArr3 = new int[iArr2.length];
        int i13 = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth2 = xmlPullParser.getDepth();
            if (depth2 < depth && next == 3) {
                break;
            } else if (next == 2 && depth2 <= depth && xmlPullParser.getName().equals("item")) {
                int[] iArr4 = ColorAttrs.attrs;
                if (theme == null) {
                    obtainAttributes = resources.obtainAttributes(attributeSet, iArr4);
                } else {
                    obtainAttributes = theme.obtainStyledAttributes(attributeSet, iArr4, 0, 0);
                }
                // -1 means index 0 holds no resource reference, so it is read as a plain color.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                if (resourceId != -1) {
                    ThreadLocal<TypedValue> threadLocal = TYPED_VALUE;
                    TypedValue typedValue = threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // Reference chains are followed to the final value. A type outside 28..31 is
                    // inflated as a nested selector and its default color is used; any failure
                    // there falls back to a plain color read.
                    resources.getValue(resourceId, typedValue, true);
                    int i14 = typedValue.type;
                    if (i14 < 28 || i14 > 31) {
                        try {
                            XmlResourceParser xml = resources.getXml(resourceId);
                            try {
                                i10 = inflate(resources, xml, theme).getDefaultColor();
                            } finally {
                                xml.close();
                            }
                        } catch (Exception e10) {
                            i10 = obtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        i10 = obtainAttributes.getColor(0, -65281);
                    }
                } else {
                    i10 = obtainAttributes.getColor(0, -65281);
                }
                float f11;
                // Alpha multiplier: index 1, else index 3, else 1.0, which leaves alpha unchanged.
                if (obtainAttributes.hasValue(1)) {
                    f10 = obtainAttributes.getFloat(1, 1.0f);
                } else if (obtainAttributes.hasValue(3)) {
                    f10 = obtainAttributes.getFloat(3, 1.0f);
                } else {
                    f10 = 1.0f;
                }
                // L* target: index 2 only on API 31 and later, else index 4. The -1 default fails
                // the 0..100 check and means no target.
                if (Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(2)) {
                    f11 = obtainAttributes.getFloat(2, -1.0f);
                } else {
                    f11 = obtainAttributes.getFloat(4, -1.0f);
                }
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] iArr5 = new int[attributeCount];
                int i15 = 0;
                // Every attribute except two fixed ids and the app's alpha and lStar becomes a
                // state: its id when true, its negated id otherwise. For example,
                // state_pressed="true" state_enabled="false" gives [pressed, -enabled].
                for (int i16 = 0; i16 < attributeCount; i16++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i16);
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int i17 = i15 + 1;
                        if (!attributeSet.getAttributeBooleanValue(i16, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        iArr5[i15] = attributeNameResource;
                        i15 = i17;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(iArr5, i15);
                if (f11 >= 0.0f && f11 <= 100.0f) {
                    hasLStar = true;
                } else {
                    hasLStar = false;
                }
                if (f10 != 1.0f || hasLStar) {
                    // Alpha times f10, rounded and clamped to 0..255: 255 × 0.5 + 0.5 truncates to
                    // 128, and 200 × 2 clamps to 255.
                    int clamp = CommonHelper.clamp((int) ((Color.alpha(i10) * f10) + 0.5f), 0, 255);
                    lStarResolved:
                    if (hasLStar) {
                        // Look for a color with the requested L*, keeping the hue and lowering the chroma as needed
                        HctColor fromInt = HctColor.fromInt(i10);
                        float f13 = fromInt.hue;
                        float f14 = fromInt.chroma;
                        t84 viewingConditions = t84.k;
                        // Near-gray colors (chroma under 1) and targets that round to 0 or 100
                        // skip the search and take ActivityUtil.fromLStar of the target.
                        if (!(f14 < 1.0d) && !(Math.round(f11) <= 0.0d) && !(Math.round(f11) >= 100.0d)) {
                            float min = f13 < 0.0f ? 0.0f : Math.min(360.0f, f13);
                            boolean z10 = true;
                            float f16 = f11;
                            float f17 = f14;
                            float f18 = 0.0f;
                            HctColor hctColor = null;
                            // Bisects chroma between f18, the highest chroma known to reach the
                            // target, and f14, the lowest known to fail, until they are within
                            // 0.4. The hue stays at the clamped original, and the first pass tries
                            // full chroma.
                            while (Math.abs(f18 - f14) >= 0.4f) {
                                float f19 = 1000.0f;
                                float f20 = 1000.0f;
                                float f21 = 100.0f;
                                float f22 = 0.0f;
                                HctColor hctColor2 = null;
                                // Bisects HCT tone in 0..100 down to 0.01, raising the lower bound
                                // when the candidate is darker than the target and lowering the
                                // upper bound otherwise.
                                while (Math.abs(f22 - f21) > 0.01f) {
                                    float f23 = ((f21 - f22) / 2.0f) + f22;
                                    int toInt = HctColor.from(f23, f17, min).toInt(viewingConditions);
                                    float linearized = ActivityUtil.linearized(Color.red(toInt));
                                    float linearized2 = ActivityUtil.linearized(Color.green(toInt));
                                    float linearized3 = ActivityUtil.linearized(Color.blue(toInt));
                                    float[] fArr = ActivityUtil.matrix[1];
                                    float f24 = ((linearized3 * fArr[2]) + ((linearized2 * fArr[1]) + (linearized * fArr[0]))) / 100.0f;
                                    // The weighted, linearized channels over 100 become CIE L*,
                                    // linear below the threshold and cube root above it.
                                    if (f24 <= 0.008856452f) {
                                        height = f24 * 903.2963f;
                                    } else {
                                        height = (((float) Math.cbrt(f24)) * 116.0f) - 16.0f;
                                    }
                                    float abs = Math.abs(f16 - height);
                                    // A tone within 0.2 of the target is kept only if it lies
                                    // within distance 1 of the same tone and chroma at the
                                    // requested hue. A later qualifying tone replaces an earlier
                                    // one, and an exact match ends the search.
                                    if (abs < 0.2f) {
                                        HctColor fromInt2 = HctColor.fromInt(toInt);
                                        HctColor from = HctColor.from(fromInt2.j, fromInt2.chroma, min);
                                        float f27 = fromInt2.jStar - from.jStar;
                                        float f28 = fromInt2.aStar - from.aStar;
                                        float f29 = fromInt2.bStar - from.bStar;
                                        float distance = (float) (Math.pow(Math.sqrt((f29 * f29) + ((f28 * f28) + (f27 * f27))), 0.63d) * 1.41d);
                                        if (distance <= 1.0f) {
                                            f19 = distance;
                                            f20 = abs;
                                            hctColor2 = fromInt2;
                                        }
                                    }
                                    if (f20 == 0.0f && f19 == 0.0f) {
                                        break;
                                    }
                                    if (height < f16) {
                                        f22 = f23;
                                    } else {
                                        f21 = f23;
                                    }
                                }
                                // First pass: a hit at full chroma is used at once, while a miss
                                // tries half the chroma, e.g. 48 becomes 24.
                                if (z10) {
                                    if (hctColor2 != null) {
                                        i10 = hctColor2.toInt(viewingConditions);
                                        break lStarResolved;
                                    }
                                    f17 = ((f14 - f18) / 2.0f) + f18;
                                    z10 = false;
                                } else {
                                    // A hit raises the lower bound and is remembered, and a miss
                                    // lowers the upper bound. The next try is the midpoint, e.g. a
                                    // hit at 24 in 0..48 tries 36.
                                    if (hctColor2 != null) {
                                        f18 = f17;
                                        hctColor = hctColor2;
                                    } else {
                                        f14 = f17;
                                    }
                                    f17 = ((f14 - f18) / 2.0f) + f18;
                                }
                            }
                            // Uses the last chroma that reached the target, else
                            // ActivityUtil.fromLStar of the target.
                            if (hctColor != null) {
                                i10 = hctColor.toInt(viewingConditions);
                            } else {
                                i10 = ActivityUtil.fromLStar(f16);
                            }
                        } else {
                            i10 = ActivityUtil.fromLStar(f11);
                        }
                    }
                    // The computed alpha replaces the chosen color's own alpha, keeping only its
                    // RGB bits.
                    i10 = (clamp << 24) | (0xffffff & i10);
                }
                int i18 = i13 + 1;
                // Capacity starts at 20; the 21st item grows each array to i13 × 2, that is 40,
                // copying the filled part.
                if (i18 > iArr3.length) {
                    if (i13 <= 4) {
                        i11 = 8;
                    } else {
                        i11 = i13 * 2;
                    }
                    int[] iArr6 = new int[i11];
                    System.arraycopy(iArr3, 0, iArr6, 0, i13);
                    iArr3 = iArr6;
                }
                iArr3[i13] = i10;
                if (i18 > iArr2.length) {
                    int[][] iArr7 = new int[i13 <= 4 ? 8 : i13 * 2][];
                    System.arraycopy(iArr2, 0, iArr7, 0, i13);
                    iArr2 = iArr7;
                }
                iArr2[i13] = trimStateSet;
                i13 = i18;
            }
        }
        // Trims to exactly i13 entries for the ColorStateList, so a selector without items gives
        // empty arrays.
        int[] iArr8 = new int[i13];
        int[][] iArr9 = new int[i13][];
        System.arraycopy(iArr3, 0, iArr8, 0, i13);
        System.arraycopy(iArr2, 0, iArr9, 0, i13);
        return new ColorStateList(iArr9, iArr8);
    }
}
