/*
 * Builds the main coroutine dispatcher once, during class initialization. It sets a default for
 * the fast service-loader property, loads the main-dispatcher factories from the service source
 * and picks the one with the highest load priority. That factory creates the dispatcher from the
 * full factory list. Any failure, including no factory or no dispatcher, escapes the static
 * initializer, so the class fails to initialize.
 */
package internal;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import sequences.Iterables;
import sequences.ServiceLoaderHelper;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        SystemProps.setDefault("kotlinx.coroutines.fast.service.loader", true);
        MainCoroutineDispatcher createdDispatcher;
        try {
            List<MainDispatcherFactory> factories = Iterables.toList(ServiceLoaderHelper.load(ServiceSource.loader()));
            Iterator<MainDispatcherFactory> it = factories.iterator();
            createdDispatcher = null;
            MainDispatcherFactory mainDispatcherFactory = null;
            // Pick the factory with the highest load priority
            if (it.hasNext()) {
                mainDispatcherFactory = it.next();
                if (it.hasNext()) {
                    int loadPriority = mainDispatcherFactory.getLoadPriority();
                    do {
                        MainDispatcherFactory candidate = it.next();
                        int candidatePriority = candidate.getLoadPriority();
                        // Strict comparison keeps the earlier factory on ties: with priorities 0,
                        // 2, 2 the second factory wins.
                        if (loadPriority < candidatePriority) {
                            mainDispatcherFactory = candidate;
                            loadPriority = candidatePriority;
                        }
                    } while (it.hasNext());
                }
            }
            if (mainDispatcherFactory != null) {
                try {
                    // The chosen factory receives the whole list, not only itself.
                    createdDispatcher = mainDispatcherFactory.createDispatcher(factories);
                } catch (Throwable error) {
                    // The factory's error hint runs before the original throwable is rethrown
                    // unchanged.
                    mainDispatcherFactory.hintOnError();
                    throw error;
                }
            }
            // Reached when no factory was found or the chosen one returned null.
            if (createdDispatcher == null) {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
        } catch (Throwable error) {
            throw error;
        }
        dispatcher = createdDispatcher;
    }
}
