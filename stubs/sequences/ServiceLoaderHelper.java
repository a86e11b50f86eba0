// Stands for kotlin-stdlib's iterator-to-sequence step over a ServiceLoader, renamed.
package sequences;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceLoaderHelper {
    public static <T> Iterator<T> load(ServiceLoader<T> loader) {
        return loader.iterator();
    }
}
