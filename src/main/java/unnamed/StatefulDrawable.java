/*
 * Drawable container whose constant state pairs each child drawable with a state set.
 * setConstantState rebinds the current child from the new state and keeps a typed reference when
 * that state is a StatefulDrawableState. mutate is guarded by a flag so that it runs only once per
 * drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StatefulDrawable extends DrawableContainerBase {
    public StatefulDrawableState drawableState;
    public boolean mutated;

    public static class StatefulDrawableState extends DrawableContainerBase.DrawableContainerState {
        public int[][] stateSets;

        public StatefulDrawableState(StatefulDrawableState statefulState, StatefulDrawable drawable, Resources res) {
            super(statefulState, drawable, res);
        }

        @Override
        public void mutate() {
            throw null;
        }

        public final int indexOfStateMatch(int[] stateSet) {
            int[][] stateSets2 = this.stateSets;
            int count = this.childCount;
            // Scans the first childCount sets in order, so the earliest match wins and -1 means
            // none; with sets {pressed} and {}, a pressed state gives 0 and any other gives 1,
            // since an empty set matches everything.
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets2[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public final void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        // Feeds the current state back through onStateChange once the theme has been applied.
        onStateChange(getState());
    }

    @Override
    public void setConstantState(DrawableContainerBase.DrawableContainerState newState) {
        this.containerState = newState;
        int index = this.currentIndex;
        // A negative index means no child is selected, so the current drawable is left unchanged.
        if (index >= 0) {
            Drawable drawable = newState.getChild(index);
            this.currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawableForDisplay(drawable);
            }
        }
        // lastDrawable is cleared whatever the index.
        this.lastDrawable = null;
        if (newState instanceof StatefulDrawableState) {
            this.drawableState = (StatefulDrawableState) newState;
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        throw null;
    }

    @Override
    public Drawable mutate() {
        // The flag makes repeated calls return this without mutating the container or its state
        // again.
        if (!this.mutated) {
            super.mutate();
            this.drawableState.mutate();
            this.mutated = true;
        }
        return this;
    }
}
