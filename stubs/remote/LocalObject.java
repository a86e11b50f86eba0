// Stands for play-services-basement's ObjectWrapper, renamed.
package remote;

public final class LocalObject<T> extends RemoteObject.Stub {
    private final T value;

    public LocalObject(T value) {
        this.value = value;
    }

    public static Object unwrap(RemoteObject remote) {
        // Other wrappers give null, where the library unwraps them by reflection or throws.
        return remote instanceof LocalObject ? ((LocalObject<?>) remote).value : null;
    }
}
