/* Stand-in for storage size metrics. */
package metrics;

public final class StorageMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetrics(long current, long max) {
        this.currentCacheSizeBytes = current;
        this.maxCacheSizeBytes = max;
    }
}
