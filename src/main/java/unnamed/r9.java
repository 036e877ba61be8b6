package unnamed;

import java.util.List;

/** kotlin.collections.ArraysKt under its shrunk name, with the members called. */
public final class r9 {
    private r9() {
    }

    /** ArraysKt.asList: a list view of the array. */
    public static <T> List<T> Q(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** ArraysKt.toList: a new list with the array's elements. */
    public static <T> List<T> W(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
