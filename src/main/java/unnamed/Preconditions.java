/*
 * Static helpers that call sites use to build messages, throw exceptions, null-check values and
 * release resources. The throwing helpers never return normally, so code after a call to them does
 * not run. The string helpers either return a new string or append to a StringBuilder the caller
 * owns. The append forms change that builder, and those returning a String return its full
 * content, not just the appended part. closeResource picks a release call by the resource's
 * runtime type.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.CamcorderProfile;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Static helpers for building strings, throwing exceptions and releasing resources.
 */
public final class Preconditions implements UtilityMarker {
    /**
     * Throws on every call and never returns.
     */
    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwNullPointer(String msg) {
        throw new NullPointerException(msg);
    }

    /**
     * A binding's required view is missing ("Missing required view with ID: ...") or a non-null
     * parameter is null (its name): NullPointerException with the message.
     */
    public static void fail(String msg) {
        throw new NullPointerException(msg);
    }

    public static void failNull(String msg) {
        throw new NullPointerException(msg);
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Looks up the string in the application context's resources; getClass only null-checks the
     * result.
     */
    public static String getStringResource(int resId) {
        Context ctx = AppContextHolder.getAppContext();
        String s = ctx.getResources().getString(resId);
        s.getClass();
        return s;
    }

    // String concatenation helpers.
    public static String concatIntStrings(int a, int b, String prefix, String suffix) {
        // The order is prefix, a, suffix, b: (3, 7, "x=", ", y=") gives "x=3, y=7".
        return new StringBuilder(prefix).append(a).append(suffix).append(b).toString();
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Example: a builder holding "id=", given 5 and ";", returns "id=5;" and keeps that content.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendObjectAndString(StringBuilder sb, Object o, String s) {
        sb.append(o);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * The list is appended through its toString, for example [1, 2].
     */
    public static String appendListAndString(StringBuilder sb, List<?> list, String s) {
        sb.append(list);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Returns nothing; the caller reads the result from sb.
     */
    public static void appendIntPairs(StringBuilder sb, int a, String sep, int b, String suffix) {
        sb.append(a);
        sb.append(sep);
        sb.append(b);
        sb.append(suffix);
    }

    public static StringBuilder newBuilder(String s) {
        // A null s appends the text null.
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderFromParts(String a, String sep, String c, String d, String suffix) {
        return new StringBuilder(a).append(sep).append(c).append(d).append(suffix);
    }

    public static void throwIllegalArgumentObject(Object o) {
        // A null o throws NullPointerException instead.
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIllegalArgumentChar(int length, String message) {
        // length is cast to char, so 65 appends A rather than 65.
        throw new IllegalArgumentException(new StringBuilder(message).append((char) length).toString());
    }

    /** Returns an unmodifiable snapshot of the source HashMap. */
    public static Map unmodifiableCopy(HashMap map) {
        // A null map throws NullPointerException; the copy is shallow, so the values are shared
        // with the source.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Logs message followed by total at warning level under tag; for example, "count: " and 3 give
     * "count: 3".
     */
    public static void logWarning(int n, int total, String message, String tag) {
        // n is used as the builder's initial capacity.
        Log.w(tag, new StringBuilder(n).append(message).append(total).toString());
    }

    /**
     * Closes, recycles or releases the given resource according to its type.
     */
    public static void closeResource(SqlStatement rs) throws Exception {
        // AutoCloseable is tested first, so a resource implementing it is closed even when a later
        // branch would also match; a type matching no branch falls through to
        // DbCursorMapper.Companion.throwEmptyIllegalArgument.
        if (rs instanceof AutoCloseable) {
            rs.close();
        } else if (rs instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) rs;
            ExecutorUtils.close(executorService);
        } else if (rs instanceof TypedArray) {
            ((TypedArray) rs).recycle();
        } else if (rs instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) rs).release();
        } else if ((Object) rs instanceof MediaDrm) {
            ((MediaDrm) (Object) rs).release();
        } else if (rs instanceof DrmManagerClient) {
            ((DrmManagerClient) rs).release();
        } else if (rs instanceof ContentProviderClient) {
            ((ContentProviderClient) rs).release();
        } else {
            DbCursorMapper.Companion.throwEmptyIllegalArgument();
        }
    }

    public static void throwAlreadyAttached(Fragment fragment, String msg) {
        // The message is msg, then the fragment's toString, then " is already attached to a
        // FragmentManager.".
        throw new IllegalStateException(
                new StringBuilder(msg)
                        .append((Object) fragment.toString())
                        .append((Object) " is already attached to a FragmentManager.")
                        .toString());
    }

    public static void throwAssertion(Object o) {
        // When o is a Throwable, AssertionError also uses it as the cause.
        throw new AssertionError(o);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentDetailed(String s1, Object o1, Object o2, Object o3, int c) {
        // c is appended as a char, after s1, o1, o2 and o3.
        throw new IllegalArgumentException(
                new StringBuilder(s1).append(o1).append(o2).append(o3).append((char) c).toString());
    }

    /** Null-checks five strings, throwing NPE on the first null. */
    public static void requireNonNullAll(String a, String b, String c, String d, String e) {
        // Checks in order, so the first null throws and the later arguments go unchecked.
        a.getClass();
        b.getClass();
        c.getClass();
        d.getClass();
        e.getClass();
    }

    public static void appendLongPairs(StringBuilder out, Long user, String uri, Long host, String userAddr) {
        // A null Long appends the text null.
        out.append(user);
        out.append(uri);
        out.append(host);
        out.append(userAddr);
    }

    public boolean hasProfile(int type, int facing) {
        // Instance method, unlike the rest; type and facing go unchanged into the camera id and
        // quality arguments of CamcorderProfile.hasProfile.
        return CamcorderProfile.hasProfile(type, facing);
    }
}
