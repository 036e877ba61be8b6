// Stand-in for Tencent Mars xlog's Xlog (the native file appender), which is not served: a plain
// Java appender with only the members this app calls. Lines go to <logDir>/<prefix>_<yyyyMMdd>.xlog
// as plain text (no compression or sealing with the public key), and to logcat when the console is on.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    private int level = android.util.Log.VERBOSE;
    private String logDir;
    private String prefix;
    private boolean consoleOpen;
    private PrintWriter writer;
    private String openDay;

    /** Opens the appender: lines below level (an android.util.Log priority) are dropped. */
    public synchronized void appenderOpen(int level, String logDir, String prefix, boolean consoleOpen, String pubKey) {
        this.level = level;
        this.logDir = logDir;
        this.prefix = prefix;
        this.consoleOpen = consoleOpen;
        new File(logDir).mkdirs();
    }

    public int getLogLevel() {
        return level;
    }

    public void setLogLevel(int level) {
        this.level = level;
    }

    public synchronized void write(int priority, String tag, String msg) {
        if (priority < level) {
            return;
        }
        if (consoleOpen) {
            android.util.Log.println(priority, tag == null ? "" : tag, msg == null ? "" : msg);
        }
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        try {
            if (writer == null || !day.equals(openDay)) {
                if (writer != null) {
                    writer.close();
                }
                writer = new PrintWriter(new FileWriter(new File(logDir, prefix + "_" + day + ".xlog"), true));
                openDay = day;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
            writer.println("[" + levelName(priority) + "][" + time + "][" + Thread.currentThread().getName() + "][" + tag + "] " + msg);
        } catch (IOException e) {
            writer = null;
        }
    }

    public synchronized void flush(boolean isSync) {
        if (writer != null) {
            writer.flush();
        }
    }

    public synchronized void close() {
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }

    private static String levelName(int priority) {
        switch (priority) {
            case android.util.Log.VERBOSE: return "V";
            case android.util.Log.DEBUG: return "D";
            case android.util.Log.INFO: return "I";
            case android.util.Log.WARN: return "W";
            case android.util.Log.ERROR: return "E";
            default: return "F";
        }
    }
}
