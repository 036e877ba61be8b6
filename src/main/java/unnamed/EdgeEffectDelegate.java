/*
 * Declares finish, start and update hooks for an implementer to supply.
 */
package unnamed;

public interface EdgeEffectDelegate {
    void finish();

    void start();

    void update();
}
