package unnamed;

import com.eltator.common.ui.list.select.CheckState;

/**
 * One row of a selection list: the data item, its check state (the UNABLE_ states mark a disabled
 * row) and whether the row may be selected at all.
 */
public class ListItem<T> {
    private final T item;
    private CheckState checkState;
    private final boolean enabled;

    public ListItem(T item, CheckState checkState) {
        this(item, checkState, true);
    }

    public ListItem(T item, CheckState checkState, boolean enabled) {
        this.item = item;
        this.checkState = checkState;
        this.enabled = enabled;
    }

    public T getItem() {
        return item;
    }

    public CheckState getCheckState() {
        return checkState;
    }

    public void setCheckState(CheckState checkState) {
        this.checkState = checkState;
    }

    public final CheckState checkState() {
        return getCheckState();
    }

    public boolean isEnable() {
        return enabled;
    }

    public final boolean isEnabled() {
        return isEnable();
    }

    public final boolean getEnabled() {
        return isEnable();
    }

    /** Moves to [state]; false when the row is in it already. */
    public final boolean changeState(CheckState state) {
        if (getCheckState() == state) {
            return false;
        }
        setCheckState(state);
        return true;
    }

    /** Same as changeState: whether the row moved to [state]. */
    public final boolean isCheckable(CheckState state) {
        return changeState(state);
    }

    public final void setState(CheckState state) {
        setCheckState(state);
    }

    /** Sets the state; the list is refreshed by the caller, whatever [notify] says. */
    public final void setState(CheckState state, boolean notify) {
        setCheckState(state);
    }

    @Override
    public String toString() {
        return "ListItem(item=" + getItem() + ", checkState=" + getCheckState() + ", enable=" + isEnable() + ")";
    }
}
