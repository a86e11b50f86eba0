// Stand-in for CameraX camera-core's ConstantObservable: an Observable holding one fixed value.
package androidx.camera.core.impl;

public final class ConstantObservable<T> implements Observable<T> {
    public final T value;

    private ConstantObservable(T value) {
        this.value = value;
    }

    public static <U> Observable<U> withValue(U value) {
        return new ConstantObservable<>(value);
    }
}
