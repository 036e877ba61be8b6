/*
 * Exposes an ImageReader2 through getDelegate, its only member.
 */
package unnamed;

public interface StateProvider {
    ImageReader2 getDelegate();
}
