/*
 * Static pass-throughs to the platform's drawable inflation. They create a Drawable from XML,
 * inflate an existing Drawable against a theme, and read a TypedArray's changing-configuration
 * mask, forwarding every argument unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater {
    public static Drawable createFromXml(Resources res, XmlPullParser parser, AttributeSet set, Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(res, parser, set, theme);
    }

    public static int changingConfigurations(TypedArray style) {
        return style.getChangingConfigurations();
    }

    /**
     * Fills a drawable that is already constructed from the parser's current element, whereas
     * createFromXml also chooses and builds the instance.
     */
    public static void inflateDrawable(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet set, Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(res, parser, set, theme);
    }
}
