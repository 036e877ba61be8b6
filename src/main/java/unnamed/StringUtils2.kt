package unnamed

import java.io.IOException

/** String joining helpers (the inlined forms of string templates) and a parse-failure thrower. */
object StringUtils2 {

    /** All parts one after another. */
    @JvmStatic fun concat(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (part in parts) sb.append(part)
        return sb.toString()
    }

    @JvmStatic fun join(vararg parts: Any?): String = concat(*parts)

    @JvmStatic fun wrap(prefix: String?, text: String?, suffix: String?): String = concat(prefix, text, suffix)

    /** Sets [tag] on [logger] (a Logger2) for its next call and returns [message] followed by [error]. */
    @JvmStatic fun taggedMessage(logger: Any?, tag: String, message: String, error: Throwable?): String {
        (logger as? Logger2)?.tag(tag)
        return message + error
    }

    @JvmStatic fun tagged(logger: Any?, tag: String, message: String, error: Throwable?): String =
        taggedMessage(logger, tag, message, error)

    @JvmStatic fun formatError(logger: Any?, tag: String, message: String, error: Throwable?): String =
        taggedMessage(logger, tag, message, error)

    /** Malformed input: throws an IOException with [message]. */
    @JvmStatic fun warn(message: String): Nothing = throw IOException(message)
}
