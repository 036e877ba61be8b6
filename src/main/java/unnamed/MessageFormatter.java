/*
 * Formats a template by replacing each "%s" in turn with the next argument's string form.
 * Arguments without a placeholder are added at the end in brackets, and the call does not fail
 * when an argument's toString throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter {
    public static String format(String template, Object... args) {
        // Writes each string form back into args, so an array the caller passes directly is
        // changed.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String identityString = StringUtils2.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identityString), e);
                    argString = Preconditions.concatFiveStrings("<", identityString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = argString;
        }

        // The initial capacity allows about 16 characters per argument on top of the template
        // length.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Only the exact text "%s" counts as a placeholder. Extra placeholders, beyond the
            // number of arguments, stay in the output unchanged.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(template, templateStart, template.length());

        // Leftover arguments follow in brackets. Example: format("a %s b", 1, 2) gives "a 1 b
        // [2]".
        if (i < args.length) {
            builder.append(" [").append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ").append(args[j]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
