package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter over filter types (RetryClickListener2 kind 19 clears them all and redraws the
 * list). Its rows are drawn by the subclass that a screen gives it.
 */
public abstract class FilterTypeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The filter types shown, one row each. */
    public final ArrayList<Object> filterTypes = new ArrayList<>();

    @Override
    public int getItemCount() {
        return filterTypes.size();
    }
}
