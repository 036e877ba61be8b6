/*
 * Callback for when an item at an index is bound and when its boolean state changes, within a
 * TransportContext.
 */
package unnamed;

public interface ItemEventListener {
    void onItemBound(TransportContext transportContext, int index);

    void onItemStateChanged(TransportContext transportContext, int index, boolean z);
}
