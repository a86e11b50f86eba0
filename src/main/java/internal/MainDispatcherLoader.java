package internal;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import sequences.Iterables;
import sequences.ServiceLoaderHelper;

/**
 * Loads the Main dispatcher once, during class initialization, from service-located factories. Any
 * failure escapes the initializer, so later uses of this class fail too.
 */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        SystemProps.setDefault("kotlinx.coroutines.fast.service.loader", true);
        MainCoroutineDispatcher createdDispatcher;
        try {
            List list = Iterables.toList(ServiceLoaderHelper.load(ServiceSource.loader()));
            Iterator it = list.iterator();
            createdDispatcher = null;
            Object next = null;
            // Pick the factory with the highest load priority
            if (it.hasNext()) {
                next = it.next();
                if (it.hasNext()) {
                    int loadPriority = ((MainDispatcherFactory) next).getLoadPriority();
                    do {
                        Object next2 = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) next2).getLoadPriority();
                        // Strict comparison: on equal priority the earlier factory in the list is
                        // kept.
                        if (loadPriority < loadPriority2) {
                            next = next2;
                            loadPriority = loadPriority2;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) next;
            if (mainDispatcherFactory != null) {
                try {
                    // The chosen factory receives the whole factory list, not just itself.
                    createdDispatcher = mainDispatcherFactory.createDispatcher(list);
                } catch (Throwable error) {
                    // Runs before the original error is rethrown unchanged.
                    mainDispatcherFactory.hintOnError();
                    throw error;
                }
            }
            // Reached both when no factory was found and when the chosen factory returned null.
            if (createdDispatcher == null) {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
        } catch (Throwable error) {
            throw error;
        }
        dispatcher = createdDispatcher;
    }
}
