/*
 * Groups small static helpers that each forward to one call. They hand a value or an error to a
 * completer, build a comma-separated "one of" list, fetch the hand pointer icon, read or compare
 * locale lists and make an empty crypto pattern.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;
import java.util.StringJoiner;

import retrofit2.HttpException;

public final class PlatformUtils2 {

    public static void completeWithValue(ox.b completer, Tagged tagged) {
        completer.complete(tagged);
    }

    public static void completeWithError(ox.b completer, Throwable error) {
        completer.completeExceptionally(error);
    }

    public static void completeWithHttpError(ox.b completer, HttpException httpException) {
        completer.completeExceptionally(httpException);
    }

    public static void completeWithObject(ox.b completer, Object object) {
        completer.complete(object);
    }

    public static void addJoinerItem(StringJoiner joiner, String item) {
        joiner.add(item);
    }

    public static StringJoiner newOneOfJoiner() {
        // Items added with addJoinerItem come out as "(one of: a, b)"; with no items the result is
        // "(one of: )".
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static Locale firstLocale(LocaleList list){
        return list.get(0);
    }

    public static boolean localeListEquals(Object l1, LocaleList l2){
        // The call is made on l2, so l2 must not be null, while l1 may be any object.
        return l2.equals(l1);
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(){
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
