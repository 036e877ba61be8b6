/*
 * Final subclass of the library floating action button, adding no members.
 */
package unnamed;

public final class AppFloatingActionButton extends com.google.android.material.floatingactionbutton.d {
}
