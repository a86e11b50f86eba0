// Stand-in for CameraX camera-core's ConstantObservable: an Observable of one fixed value; nothing here observes it.
package androidx.camera.core.impl;

public final class ConstantObservable<T> implements Observable<T> {
    private ConstantObservable() {
    }

    /**
     * Drops the value, which CameraX's ConstantObservable hands to observers and fetchData.
     */
    public static <U> Observable<U> withValue(U value) {
        return new ConstantObservable<>();
    }
}
