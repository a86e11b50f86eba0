// Stands for a firebase-common shared background executor (renamed into package concurrency).
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SharedExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shared-executor");
        t.setDaemon(true);
        return t;
    });
}
