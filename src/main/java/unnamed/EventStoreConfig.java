/*
 * Immutable value object holding the limits of an event store: a storage cap in bytes, the load
 * batch size, a timeout for entering a critical section, the age after which events are cleaned
 * up, and the largest blob allowed per row. equals, hashCode and toString all cover the same five
 * fields, so two configs with equal settings compare equal and hash alike.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * The defaults are 10485760 bytes (10 × 1024 × 1024), batches of 200, a 10000 ms timeout, a
     * cleanup age of 604800000 (7 × 24 × 3600 × 1000) and 81920 bytes (80 × 1024) of blob per row.
     */
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Arguments are positional in field order (size, batch, timeout, age, blob size) and are
     * stored without any range checks.
     */
    public EventStoreConfig(long j, int i, int i2, long j2, int i3) {
        this.maxStorageSizeInBytes = j;
        this.loadBatchSize = i;
        this.criticalSectionEnterTimeoutMs = i2;
        this.eventCleanUpAge = j2;
        this.maxBlobByteSizePerRow = i3;
    }

    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be an
        // EventStoreConfig, which null never is, with all five fields equal.
        if (obj != this) {
            if (obj instanceof EventStoreConfig) {
                EventStoreConfig other = (EventStoreConfig) obj;
                if (this.maxStorageSizeInBytes == other.getMaxStorageSizeInBytes()
                        && this.loadBatchSize == other.getLoadBatchSize()
                        && this.criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs()
                        && this.eventCleanUpAge == other.getEventCleanUpAge()
                        && this.maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long size = this.maxStorageSizeInBytes;
        // Each field is folded in by XOR and then multiplied by 1000003; the constant 0xf4243 is
        // 1000003 itself, used as the starting value. Long fields are reduced to an int by XORing
        // their upper and lower 32 bits.
        int h = ((((int) (size ^ size >>> 32) ^ 0xf4243) * 1000003 ^ this.loadBatchSize) * 1000003
                ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long age = this.eventCleanUpAge;
        // The last field is XORed in without a final multiply, and int overflow in the products
        // wraps silently.
        return this.maxBlobByteSizePerRow ^ (h ^ (int) (age ^ age >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
                .append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(this.eventCleanUpAge)
                .append(", maxBlobByteSizePerRow=").append(this.maxBlobByteSizePerRow).append("}").toString();
    }
}
