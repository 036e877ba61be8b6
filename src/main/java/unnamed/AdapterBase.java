/*
 * Abstract contract for a paged adapter. Subclasses give the page count, a view for each position
 * and a title view, and listeners can watch dataSetObservable for data changes.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class AdapterBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract StyledTextView createItemView(Context context, int position);

    public abstract LinePagerIndicatorView createTitleView(Context context);

    public abstract int getCount();
}
