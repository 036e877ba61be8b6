/*
 * Persists the app's chosen locale string in a small private XML file and reads it back, logging
 * I/O and parse failures rather than throwing them. saveAppLocales writes one locales element
 * whose application_locales attribute holds the string, or deletes the file when the string is
 * empty. readAppLocales returns that attribute, or an empty string when the file is missing or the
 * value cannot be read, and deletes the file whenever the result is empty. The nested
 * SerialExecutor queues wrapped tasks and hands the head of the queue to ThreadPerTaskExecutor,
 * which starts a new thread for each task it gets.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class AppLocalesStorageHelper {

    public static final class SerialExecutor implements Executor {
        /**
         * Task most recently handed to executor, or null if the queue was empty at the last
         * scheduleNext; execute reads it to decide whether to start the queue.
         */
        public Runnable active;
        public final Object lock = new Object();
        /**
         * Pending wrapped tasks in first-in, first-out order; only touched while holding lock.
         */
        public final ArrayDeque tasks = new ArrayDeque();
        public final ThreadPerTaskExecutor executor;

        public SerialExecutor(ThreadPerTaskExecutor threadPerTaskExecutor) {
            this.executor = threadPerTaskExecutor;
        }

        /**
         * Takes the head of the queue as the new active task and starts it; an empty queue leaves
         * active null, so the next execute starts scheduling again.
         */
        public final void scheduleNext() {
            synchronized (this.lock) {
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                }
            }
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            synchronized (this.lock) {
                // The wrapper is given this executor along with the task.
                this.tasks.add(new TaskRunnable4(4, this, runnable));
                // Only starts the queue when nothing is active; otherwise the new task waits
                // behind the active one.
                if (this.active == null) {
                    scheduleNext();
                }
            }
        }
    }

    public static final class ThreadPerTaskExecutor implements Executor {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // No pooling: every call creates and starts a new thread.
            new Thread(runnable).start();
        }
    }

    public static void saveAppLocales(Context context, String str) {
        // An empty string means no stored locales, so the record file is removed instead of
        // written.
        if (str.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        try {
            // Mode 0 is MODE_PRIVATE, which overwrites any earlier record.
            FileOutputStream openFileOutput = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            XmlSerializer newSerializer = Xml.newSerializer();
            try {
                try {
                    newSerializer.setOutput(openFileOutput, null);
                    // Produces a standalone UTF-8 document holding a single locales element with
                    // the application_locales attribute.
                    newSerializer.startDocument("UTF-8", Boolean.TRUE);
                    newSerializer.startTag(null, "locales");
                    newSerializer.attribute(null, "application_locales", str);
                    newSerializer.endTag(null, "locales");
                    newSerializer.endDocument();
                    Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + str + " persisted successfully.");
                    if (openFileOutput != null) {
                        try {
                            openFileOutput.close();
                        } catch (IOException unused) {
                        }
                    }
                } catch (Exception e) {
                    // Serialization failures are logged and swallowed; the stream is still closed
                    // and whatever was written stays in the file.
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(str), e);
                    if (openFileOutput != null) {
                        try {
                            openFileOutput.close();
                        } catch (IOException unused) {
                        }
                    }
                }
            } catch (Throwable th) {
                if (openFileOutput != null) {
                    try {
                        openFileOutput.close();
                    } catch (IOException unused) {
                    }
                }
                throw th;
            }
        } catch (FileNotFoundException unused) {
            // Failure to open the file is only logged, so callers get no signal that nothing was
            // saved.
            Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
        }
    }

    public static String readAppLocales(Context context) {
        String str;
        try {
            FileInputStream openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            try {
                try {
                    XmlPullParser newPullParser = Xml.newPullParser();
                    newPullParser.setInput(openFileInput, "UTF-8");
                    str = "";
                    // Reads events until end of document (1) or the end tag (3) that closes the
                    // starting depth, stopping at the first element named locales.
                    for (int depth = newPullParser.getDepth(); newPullParser.next() != 1 && (newPullParser.getEventType() != 3 || newPullParser.getDepth() > depth); ) {
                        // End tags and text events (4) are filtered out before getName is
                        // compared, so only element events are matched by name.
                        if (newPullParser.getEventType() != 3 && newPullParser.getEventType() != 4 && newPullParser.getName().equals("locales")) {
                            str = newPullParser.getAttributeValue(null, "application_locales");
                            break;
                        }
                    }
                    if (openFileInput != null) {
                        try {
                            openFileInput.close();
                        } catch (IOException unused) {
                        }
                    }
                } catch (XmlPullParserException | IOException unused) {
                    Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                    // A parse failure yields an empty string, which the check below treats as no
                    // record.
                    str = "";
                    if (openFileInput != null) {
                        try {
                            openFileInput.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                if (!str.isEmpty()) {
                    Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(str));
                } else {
                    // An empty result, whether read from the file or caused by a failure, removes
                    // the file, so a later read finds no file.
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                }
                return str;
            } catch (Throwable th) {
                if (openFileInput != null) {
                    try {
                        openFileInput.close();
                    } catch (IOException unused) {
                    }
                }
                throw th;
            }
        } catch (FileNotFoundException unused) {
            // A missing file is the normal no-record case and returns an empty string without
            // deleting anything.
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
    }
}
