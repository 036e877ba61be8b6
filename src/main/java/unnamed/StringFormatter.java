/*
 * Formats a template leniently by replacing each "%s", in order, with the string form of the next
 * argument. Null becomes "null". An argument whose toString throws is logged as a warning and
 * shown as "<Class@hexhash threw ExceptionClass>". Spare arguments go after the text in brackets,
 * and spare placeholders stay literal.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringFormatter {
    public static String lenientFormat(String template, Object... args) {
        int indexOf;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                // The converted strings are written back into args, so the caller's array is
                // changed in place.
                args[i] = "null";
            } else {
                try {
                    args[i] = arg.toString();
                } catch (Exception e) {
                    // The identity hash in hex gives a label that does not call the failing
                    // toString, for example "Foo@1a2b".
                    String concat = ConcatUtils.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(concat), (Throwable) e);
                    args[i] = JoinUtils.join("<", concat, " threw ", e.getClass().getName(), ">");
                }
            }
        }
        // The initial capacity guesses 16 characters per argument on top of the template; the
        // builder grows when that is too small.
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int start = 0;
        int length;
        while (true) {
            length = args.length;
            // The loop stops when the arguments run out or no "%s" remains. Only "%s" is
            // recognized, so a token such as "%d" is copied unchanged.
            if (argIndex >= length || (indexOf = template.indexOf("%s", start)) == -1) {
                break;
            }
            sb.append((CharSequence) template, start, indexOf);
            int nextIndex = argIndex + 1;
            sb.append(args[argIndex]);
            // Skips past the two characters of "%s" before searching for the next placeholder.
            start = indexOf + 2;
            argIndex = nextIndex;
        }
        // Appends the text after the last replaced placeholder, including any "%s" left without an
        // argument. For example, "x=%s y=%s" with one argument 1 gives "x=1 y=%s".
        sb.append((CharSequence) template, start, template.length());
        // Arguments without a matching placeholder are appended in brackets
        if (argIndex < length) {
            // For example, "a %s" with arguments 1 and 2 replaces the only placeholder with 1 and
            // leaves argIndex at 1, so the result is "a 1 [2]".
            sb.append(" [");
            int j = argIndex + 1;
            sb.append(args[argIndex]);
            while (j < args.length) {
                sb.append(", ");
                sb.append(args[j]);
                j++;
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
