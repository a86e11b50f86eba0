// Stands for a transport-runtime store operation (renamed into package persistence).
package persistence;

public interface StoreOperation {
    Object perform();
}
