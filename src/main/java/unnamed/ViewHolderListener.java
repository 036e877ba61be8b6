/*
 * Callbacks for a RouterRequest attached at a position, and for one detached.
 */
package unnamed;

public interface ViewHolderListener {

    void onAttached(RouterRequest viewHolder, int position);
    void onDetached(RouterRequest viewHolder);
}
