// Stand-in for Tencent Mars xlog's Log facade, which is not served: only the members this app
// calls. Each call goes to the Xlog set with setLogImp (dropped while none is set).
package com.tencent.mars.xlog;

public class Log {
    private static volatile Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static Xlog getImpl() {
        return logImp;
    }

    private static void write(int priority, String tag, String msg) {
        Xlog imp = logImp;
        if (imp != null) {
            imp.write(priority, tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        write(android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(android.util.Log.ERROR, tag, msg);
    }

    /** Writes format (with args, when given) and the stack trace of tr as one error line. */
    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String msg = format == null ? "" : (args == null || args.length == 0 ? format : String.format(format, args));
        if (tr != null) {
            msg = msg + "  " + android.util.Log.getStackTraceString(tr);
        }
        write(android.util.Log.ERROR, tag, msg);
    }

    /** Writes buffered lines out to the log file. */
    public static void appenderFlush(boolean isSync) {
        Xlog imp = logImp;
        if (imp != null) {
            imp.flush(isSync);
        }
    }

    public static void appenderClose() {
        Xlog imp = logImp;
        if (imp != null) {
            imp.close();
        }
    }
}
