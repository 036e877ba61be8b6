/*
 * Abstract base for an object that hosts fragments inside a FragmentActivity. Subclasses supply
 * dumping, the activity, the layout inflater, permission checks and menu invalidation. The
 * constructor stores the same activity as both activity and context, and its Handler binds to the
 * Looper of the thread that constructs it.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.io.PrintWriter;

public abstract class FragmentHostCallbacks<E> extends AbstractImageCodec {
    public final PlaceholderFragment fragmentManager = new PlaceholderFragment();
    public final FragmentActivity activity;
    public final FragmentActivity context;
    public final Handler handler;

    public FragmentHostCallbacks(FragmentActivity fragmentActivity) {
        super(0);
        Handler handler = new Handler();
        this.activity = fragmentActivity;
        this.context = fragmentActivity;
        this.handler = handler;
    }

    public abstract void dump(PrintWriter printWriter, String[] strArr);

    public abstract FragmentActivity getActivity();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean hasPermission(String str);

    public abstract void invalidateOptionsMenu();
}
