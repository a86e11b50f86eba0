// Stands for transport-runtime's EventStoreConfig (renamed into package config): how many events one query loads.
package config;

public class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
