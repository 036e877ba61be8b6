/*
 * Abstract dialog fragment base holding an inflater plus layout and theme ids.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class BaseInflaterFragment extends BaseDialogFragment2 {
    public LayoutInflater inflater;
    public int layoutResId;
    public int themeResId;
}
