package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** ArrayList helpers. */
public final class ArrayLists {
    private ArrayLists() {
    }

    /** A new mutable list holding the given items in order. */
    @SafeVarargs
    public static <T> ArrayList<T> fromArray(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
