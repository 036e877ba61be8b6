/*
 * Renders as a fixed placeholder string with two null parts and zero.
 */
package unnamed;

public final class PlaceholderVersion {
    @Override
    public String toString() {
        return "null/null/0";
    }
}
