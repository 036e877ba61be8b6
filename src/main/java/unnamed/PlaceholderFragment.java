/*
 * Empty final subclass of the fragment class m, adding no members of its own.
 */
package unnamed;

public final class PlaceholderFragment extends androidx.fragment.app.m {
}
