package unnamed;

/** kotlin.text.StringsKt under its shrunk name, with the members called. */
public final class yq3 {
    private yq3() {
    }

    /** StringsKt.trim. */
    public static CharSequence w0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** StringsKt.isBlank. */
    public static boolean f0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
