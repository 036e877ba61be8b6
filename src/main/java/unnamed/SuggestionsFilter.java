/*
 * A Filter that runs a suggestions query on the filter's worker thread and hands the resulting
 * Cursor to a SuggestionsAdapter. performFiltering builds a FilterResults from the cursor, or
 * returns 0 and null when no query ran or the query failed. publishResults then swaps a new cursor
 * into the adapter.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    /**
     * Must hold a SuggestionsAdapter: the methods cast it to that type, and a null value fails on
     * first use.
     */
    public BaseDialogFragment2 adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        return suggestionsAdapter.convertToString(cursor);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        View anchorView = suggestionsAdapter.anchorView;
        // A null constraint is queried as an empty string.
        String charSequence2 = charSequence == null ? "" : charSequence.toString();
        Cursor cursor = null;
        // queries only while the anchor view is shown
        if (anchorView.getVisibility() == 0 && anchorView.getWindowVisibility() == 0) {
            try {
                Cursor runQuery = suggestionsAdapter.runQuery(suggestionsAdapter.queryContext, charSequence2);
                if (runQuery != null) {
                    // Calling getCount() here runs it on the worker thread rather than later on
                    // the UI thread.
                    runQuery.getCount();
                    cursor = runQuery;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        BaseDialogFragment2 baseDialogFragment2 = this.adapter;
        Cursor cursor = baseDialogFragment2.cursor;
        Object obj = filterResults.values;
        // No swap happens when there is no new cursor or the new one is already held, so a null
        // result keeps the previous cursor.
        if (obj == null || obj == cursor) {
            return;
        }
        ((SuggestionsAdapter) baseDialogFragment2).swapCursor((Cursor) obj);
    }
}
