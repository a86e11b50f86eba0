// Stands for kotlinx-coroutines' MainDispatcherFactory, renamed.
package internal;

import java.util.List;

import coroutines.MainCoroutineDispatcher;

public interface MainDispatcherFactory {
    int getLoadPriority();

    MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories);

    String hintOnError();
}
