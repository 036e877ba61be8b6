/*
 * Callable that wraps the stored data source in a one-element unmodifiable list and passes it,
 * with the key, context and int value, to ListUtils.load, returning that result. A null data
 * source throws NullPointerException only when call runs, not at construction.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ListBuilderCallable implements Callable {
    public final String key;

    public final Context context;

    public final DataSource dataSource;

    public final int value;

    public ListBuilderCallable(String str, Context context, DataSource dataSource, int i) {
        this.key = str;
        this.context = context;
        this.dataSource = dataSource;
        this.value = i;
    }

    @Override
    public final Object call() {
        // Immutable single-element list of the data source
        Object[] sources = {this.dataSource};
        ArrayList list = new ArrayList<>(1);
        Object source = sources[0];
        Objects.requireNonNull(source);
        list.add(source);
        // Adding to or removing from the returned list throws UnsupportedOperationException.
        List listOf = Collections.unmodifiableList(list);
        int i = this.value;
        return ListUtils.load(this.key, this.context, listOf, i);
    }
}
