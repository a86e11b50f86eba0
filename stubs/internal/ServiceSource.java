// Stands for kotlinx-coroutines' service lookup of Main dispatcher factories, renamed.
package internal;

import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceSource {
    public static ServiceLoader<MainDispatcherFactory> loader() {
        return ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader());
    }
}
