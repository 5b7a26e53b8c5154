/* Stand-in for the store limits. */
package persistence;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(200, 10 * 1024 * 1024);
    final int loadBatchSize;
    public final long maxStorageSize;

    public StoreConfig(int loadBatchSize, long maxStorageSize) {
        this.loadBatchSize = loadBatchSize;
        this.maxStorageSize = maxStorageSize;
    }

    public int getLoadBatchSize() {
        return loadBatchSize;
    }
}
