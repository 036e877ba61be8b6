/*
 * Editable factory that wraps each new text in a ClassBoundEditable bound to the static
 * editableClass, falling back to the platform default while that class is null.
 */
package unnamed;

import android.text.Editable;

public final class CompatEditableFactory extends Editable.Factory {
    public static volatile CompatEditableFactory instance = null;
    public static Class<?> editableClass = null;
    public static final Object lock = new Object();

    public CompatEditableFactory() {
    }

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = editableClass;
        return cls != null ? new ClassBoundEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
