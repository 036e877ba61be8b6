package unnamed;

/** A tag section header whose manage button (ActionClickListener5, kind 15) calls its listener. */
public class TagHeaderHolder {
    /** Told when the header's manage button is clicked. */
    public interface Listener {
        void onManageClick();
    }

    public final Listener listener;

    public TagHeaderHolder(Listener listener) {
        this.listener = listener;
    }
}
