/*
 * Listener with three callbacks that take no arguments, for show, hide and dismiss.
 */
package unnamed;

public interface ThreeStateListener {
    void onShow();

    void onHide();

    void onDismiss();
}
