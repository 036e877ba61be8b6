/*
 * Static helpers around platform APIs: a UTC ICU time zone, legacy-mode HTML parsing, spliterators
 * over three collection types that share one set of characteristics, and an executor shutdown that
 * blocks until termination.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.mlkit_common.zzab;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcn;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class PlatformUtils {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }


    /**
     * Spliterators.spliterator on a Collection takes its size from the collection and adds SIZED
     * and SUBSIZED to the given flags.
     */
    public static Spliterator toSpliterator(zzac collection) {
        return Spliterators.spliterator(collection, SPLITERATOR_CHARACTERISTICS);
    }



    public static Spliterator toSpliterator(zzab collection) {
        return Spliterators.spliterator(collection, SPLITERATOR_CHARACTERISTICS);
    }



    public static Spliterator toSpliterator(zzcn collection) {
        return Spliterators.spliterator(collection, SPLITERATOR_CHARACTERISTICS);
    }


    private static final int SPLITERATOR_CHARACTERISTICS =
            Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE;

    public static void shutdownAndAwait(java.util.concurrent.ExecutorService executorService) {
        // The common pool is left running on newer platforms
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
                || executorService != ForkJoinPool.commonPool()) {
            shutdownAndAwaitUnchecked(executorService);
        }
    }

    private static void shutdownAndAwaitUnchecked(java.util.concurrent.ExecutorService executorService) {
        if (executorService.isTerminated()) {
            return;
        }

        executorService.shutdown();
        boolean interrupted = false;
        while (true) {
            try {
                // Waits in one-day slices and loops until termination is reported, so the call
                // blocks until every task has ended.
                if (executorService.awaitTermination(1, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException e) {
                // Only the first interrupt escalates to shutdownNow, which interrupts running
                // tasks; later interrupts just continue the wait.
                if (!interrupted) {
                    interrupted = true;
                    executorService.shutdownNow();
                }
            }
        }
        if (interrupted) {
            // Re-sets the interrupt flag that catching InterruptedException cleared, so the caller
            // still sees it.
            Thread.currentThread().interrupt();
        }
    }
}
