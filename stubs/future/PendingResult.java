// Stands for Guava's ListenableFuture as renamed into package future.
package future;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
