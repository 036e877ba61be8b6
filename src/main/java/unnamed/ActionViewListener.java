/*
 * Deprecated callback interface with one method per event: action view collapsed or action view
 * expanded.
 */
package unnamed;

@Deprecated
public interface ActionViewListener {
    void onActionViewCollapsed();
    void onActionViewExpanded();
}
