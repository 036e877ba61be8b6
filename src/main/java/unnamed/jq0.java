/*
 * Attaches behavior to an EditText at construction: the inner a registers an sq0 text watcher on
 * the field and installs the editable factory held in kq0.b, creating that shared factory once for
 * all fields.
 */
package unnamed;

import android.widget.EditText;

public final class jq0 {
    public final a a;

    public jq0(EditText editText) {
        this.a = new a(editText);
    }

    public static final class a extends b {
        public final EditText a;
        public final sq0 b;

        public a(EditText editText) {
            this.a = editText;
            this.b = new sq0(editText);
            editText.addTextChangedListener(this.b);
            // lazily create the shared editable factory
            if (kq0.b == null) {
                synchronized (kq0.a) {
                    if (kq0.b == null) {
                        kq0 factory = new kq0();
                        try {
                            // The class lookup result goes to kq0.c; if it fails the error is
                            // ignored and the factory is still published.
                            kq0.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                    kq0.class.getClassLoader());
                        } catch (Throwable ignored) {
                        }
                        kq0.b = factory;
                    }
                }
            }
            editText.setEditableFactory(kq0.b);
        }
    }

    public static class b {
    }
}
