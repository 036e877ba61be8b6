package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/**
 * Small helpers that the build merged into one class: one-element lists, argument checks, the
 * "deleted" marker of sparse arrays, media-store URIs, and a once-only "started" flag.
 */
public final class ListUtils2 {
    public static final ListUtils2 INSTANCE = new ListUtils2(0);

    /** Marks a removed slot of a sparse array. */
    public static final Object DELETED = new Object();

    /** Set once the statistics session has started. */
    public static volatile boolean enabled;

    public final int kind;

    public ListUtils2(int kind) {
        this.kind = kind;
    }

    /** An unmodifiable list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** A content URI of the media store, such as content://media/external/images/media/12. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
