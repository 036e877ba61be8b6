/*
 * Trims trace files. It gathers every file whose name starts with hdtrace from the config's
 * primary and secondary trace directories, sorts them by name, and deletes files once their
 * running size total passes a limit. A directory that is null, unlisted or empty contributes
 * nothing.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class TraceFileCleaner implements Runnable {
    public final TraceConfig config;

    public TraceFileCleaner(TraceConfig traceConfig) {
        this.config = traceConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        File[] listFiles;
        ArrayList arrayList = new ArrayList();
        TraceConfig traceConfig = this.config;
        if (traceConfig.primaryTraceDir != null && (listFiles = new File(traceConfig.primaryTraceDir).listFiles(new PrimaryTraceFilter())) != null && listFiles.length > 0) {
            arrayList.addAll(Arrays.asList(listFiles));
        }
        if (traceConfig.secondaryTraceDir != null) {
            File[] listFiles2 = new File(traceConfig.secondaryTraceDir).listFiles(new SecondaryTraceFilter());
            if (listFiles2 != null && listFiles2.length > 0) {
                arrayList.addAll(Arrays.asList(listFiles2));
            }
        }
        Collections.sort(arrayList, new FileNameComparator());
        if (arrayList.size() > 2) {
            // Walking from later to earlier names, delete files once the running total passes 100 MB
            long j = 0;
            // The last and first files in name order are never visited, so both always survive.
            // Example: going down, sizes of 60 MB and then 50 MB bring the total to 110 MB, so the
            // 50 MB file is deleted.
            for (int size = arrayList.size() - 2; size > 0; size--) {
                File file = (File) arrayList.get(size);
                long length = file.length();
                j = length + j;
                if (j > 104857600 && file.delete()) {
                    // A deleted file's size comes back off the total, so only kept files count
                    // toward the limit. A failed delete stays counted.
                    j -= length;
                }
            }
        }
    }
}
