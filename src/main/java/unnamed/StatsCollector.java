/*
 * Keeps six running counters: bytes, items, requests, drops, total duration and failures. The
 * record methods add to them, and snapshot() reads each sum into a StatsSnapshot with negative
 * sums clamped. Both recordDropped and recordRequest add their duration to totalDuration. merge
 * adds another sink's snapshot into these counters.
 */
package unnamed;

import com.google.common.cache.LongAddables;

public final class StatsCollector implements StatsSink {
    public final LongCounter totalBytes = LongAddables.create();
    public final LongCounter totalItems = LongAddables.create();
    public final LongCounter requestCount = LongAddables.create();
    public final LongCounter droppedCount = LongAddables.create();
    public final LongCounter totalDuration = LongAddables.create();
    public final LongCounter failureCount = LongAddables.create();

    // Overflowed sums are reported as Long.MAX_VALUE.
    public static long nonNegative(long j) {
        // Example: Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE, which comes back as
        // Long.MAX_VALUE; zero and positive sums pass through unchanged.
        if (j >= 0) {
            return j;
        }
        return Long.MAX_VALUE;
    }

    @Override
    public final void recordFailure() {
        failureCount.increment();
    }

    @Override
    public final void recordBytes(int i) {
        totalBytes.add(i);
    }

    @Override
    public final void recordItems(int i) {
        totalItems.add(i);
    }

    @Override
    public final void recordDropped(long j) {
        droppedCount.increment();
        // Drops and requests both feed totalDuration, so it covers both kinds of event, not
        // requests alone.
        totalDuration.add(j);
    }

    @Override
    public final void recordRequest(long j) {
        requestCount.increment();
        totalDuration.add(j);
    }

    @Override
    public final StatsSnapshot snapshot() {
        // Each sum is read separately, so while other threads are recording, the six values may
        // not all come from the same moment.
        return new StatsSnapshot(
                nonNegative(totalBytes.sum()),
                nonNegative(totalItems.sum()),
                nonNegative(requestCount.sum()),
                nonNegative(droppedCount.sum()),
                nonNegative(totalDuration.sum()),
                nonNegative(failureCount.sum()));
    }

    public final void merge(StatsSink statsSink) {
        // The other sink's values are already clamped by its own snapshot; adding them here can
        // wrap these counters, and this class's snapshot then reports MAX_VALUE.
        StatsSnapshot stats = statsSink.snapshot();
        totalBytes.add(stats.totalBytes);
        totalItems.add(stats.totalItems);
        requestCount.add(stats.requestCount);
        droppedCount.add(stats.droppedCount);
        totalDuration.add(stats.totalDuration);
        failureCount.add(stats.failureCount);
    }
}
