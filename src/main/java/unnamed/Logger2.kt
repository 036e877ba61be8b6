/*
 * Every public logging method reduces to prepareLog. prepareLog takes and clears the pending tag,
 * builds the final text and hands it to log(priority, tag, message, t). The pending tag sits in
 * one ThreadLocal owned by the companion, so every instance of Logger2 and its nested classes
 * shares it: a tag set through one object is used by the next call on any of them in the same
 * thread. Calls must therefore go tag first, then log, on one thread.
 */
package unnamed

import android.util.Log
import timber.log.Timber

/**
 * The app's log facade. Every call is formatted here (String.format with the given arguments,
 * the throwable's stack trace appended) and handed to [log], which by default passes it on to
 * the trees planted in Timber. A tag set with [tag] (or [setTag], [withTag]) applies to the
 * next log call on the same thread, as Timber.tag does.
 *
 * The nested classes are the same logger under the names the callers declare it with; the
 * shared instances ([INSTANCE], [instance], [logger], ...) are of the most derived one, so each
 * fits every declared type.
 */
open class Logger2 {

    /**
     * Stores the tag for the next log call on this thread and returns this for chaining, as in
     * tag("Net").d("ok"); a null tag means that next call goes out untagged.
     */
    open fun tag(tag: String?): Logger2 {
        explicitTag.set(tag)
        return this
    }

    open fun setTag(tag: String?): Logger2 = tag(tag)

    open fun withTag(tag: String?): Logger2 = tag(tag)

    /** Prints one formatted message; subclasses print elsewhere (e.g. MaskingLogPrinter). */
    open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber.tag lasts only for the next Timber call on the thread, so it is chained directly
        // to log. The throwable is not passed on because prepareLog already appended its stack
        // trace to message.
        if (tag != null) {
            Timber.tag(tag).log(priority, message)
        } else {
            Timber.log(priority, message)
        }
    }

    protected fun prepareLog(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        // The tag is read and cleared before anything else, so it is consumed even when the call
        // is dropped below or String.format throws, and it never carries over into a later call.
        val tag = explicitTag.get()
        explicitTag.remove()
        var msg = message
        // Formatting happens only with arguments, so d("50% done") is logged as written, while
        // d("%d items", 3) becomes "3 items". A pattern needing more or other arguments than given
        // throws an IllegalFormatException to the caller.
        if (!msg.isNullOrEmpty() && args.isNotEmpty()) {
            msg = String.format(msg, *args)
        }
        // A null or empty message with no throwable logs nothing. With a throwable, the stack
        // trace alone becomes the text; that is how e(t) produces output, and e(null) prints
        // nothing.
        if (msg.isNullOrEmpty()) {
            if (t == null) return
            msg = Log.getStackTraceString(t)
        } else if (t != null) {
            // For error(ex, "load %s", "a"), the text is "load a", a newline, then the stack trace
            // of ex.
            msg = msg + "\n" + Log.getStackTraceString(t)
        }
        log(priority, tag, msg, t)
    }

    // VERBOSE
    open fun v(message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, message, args)
    open fun v(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, t, message, args)
    @JvmSynthetic open fun v(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, message, args)
    /**
     * The lambda runs immediately, before any tree decides whether to print, and its result is
     * never formatted because no arguments are passed.
     */
    open fun v(m: () -> String) = prepareLog(Log.VERBOSE, null, m(), emptyArray())
    open fun verbose(message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, message, args)

    // DEBUG
    open fun d(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    /** Logs under [tag] the message that [message] builds. */
    open fun d(tag: String?, message: () -> String) = tag(tag).d(message())
    open fun d(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, args)
    @JvmSynthetic open fun d(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    open fun debug(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    open fun debug(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, args)
    @JvmSynthetic open fun debug(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    open fun log(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    open fun log(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, args)
    @JvmSynthetic open fun log(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    /** Logs at the given android.util.Log priority, as Timber.log does. */
    open fun log(priority: Int, message: String?, vararg args: Any?) = prepareLog(priority, null, message, args)
    open fun logD(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)
    open fun print(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)

    // INFO
    open fun i(message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, args)
    open fun i(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, t, message, args)
    @JvmSynthetic open fun i(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, args)
    open fun info(message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, args)
    open fun info(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, t, message, args)
    @JvmSynthetic open fun info(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, args)
    open fun logInfo(message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, args)

    // WARN
    open fun w(message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, args)
    open fun w(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, t, message, args)
    @JvmSynthetic open fun w(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, args)
    open fun warn(message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, args)
    open fun warn(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, t, message, args)
    @JvmSynthetic open fun warn(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, args)

    // ERROR
    open fun e(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun e(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, args)
    @JvmSynthetic open fun e(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null, emptyArray())
    open fun error(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun error(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, args)
    @JvmSynthetic open fun error(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun error(t: Throwable?) = prepareLog(Log.ERROR, t, null, emptyArray())
    open fun logError(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun logError(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, args)
    @JvmSynthetic open fun logError(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun logError(t: Throwable?) = prepareLog(Log.ERROR, t, null, emptyArray())
    open fun exception(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, args)
    @JvmSynthetic open fun exception(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)
    open fun exception(t: Throwable?) = prepareLog(Log.ERROR, t, null, emptyArray())
    open fun logException(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, args)
    @JvmSynthetic open fun logException(t: Nothing?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)

    /**
     * Each nested class only extends the one above it and overrides nothing, so all of them log
     * exactly as Logger2 does.
     */
    open class LogTag : Logger2()
    open class LogTagger : LogTag() {
        // This companion is a second Delegate object, distinct from Logger2's companion, but its
        // getters return Logger2's shared object; both use the same thread-local tag.
        companion object : Delegate() {
            /** The shared logger. */
            val logger: Delegate get() = Logger2.logger
            val instance: Delegate get() = Logger2.instance
        }
    }
    open class Logger : LogTagger()
    open class Printer : Logger()
    open class Tree : Printer()
    open class LogTree : Tree()
    open class LogPrinter : LogTree()
    open class ConsoleLogger : LogPrinter()
    open class Delegate : ConsoleLogger()

    companion object : Delegate() {
        /**
         * There is one slot per thread for the whole class hierarchy, since every instance reaches
         * it through this companion.
         */
        private val explicitTag = ThreadLocal<String?>()

        @JvmField val INSTANCE: Delegate = this
        @JvmField val instance: Delegate = this
        @JvmField val logger: Delegate = this
        @JvmField val tagger: Delegate = this
        @JvmField val tree: Delegate = this
        @JvmField val printer: Delegate = this
        @JvmField val PRINTER: Delegate = this
        @JvmField val ROOT: Delegate = this
        @JvmField val DEFAULT: Delegate = this
        @JvmField val LOG: Delegate = this
        @JvmField val UNDEFINED: Delegate = this
        @JvmField val appLogger: Delegate = this
        @JvmField val client: Delegate = this
        @JvmField val shared: Delegate = this
        @JvmField val tag: Delegate = this
    }
}

