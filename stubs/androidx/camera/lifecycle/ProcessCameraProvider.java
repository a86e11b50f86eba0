// Stand-in for CameraX camera-lifecycle's ProcessCameraProvider: one device with a back camera, one provider per
// application; binding hands the use cases the application context, and a destroyed lifecycle unbinds them.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final Context context;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (ProcessCameraProvider.class) {
                // A new provider replaces the old one whenever the application context differs;
                // CameraX keeps one provider for the whole process.
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new ProcessCameraProvider(context.getApplicationContext());
                }
                completer.set(instance);
            }
            return "camera provider";
        });
    }

    /**
     * Returns nothing and ignores the selector; CameraX returns the Camera the selector resolves
     * to and throws when no camera fits.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("the lifecycle is already destroyed");
        }
        List<UseCase> cases = Arrays.asList(useCases);
        for (UseCase useCase : cases) {
            useCase.boundContext = context;
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(cases);
            }
        });
    }

    public void unbindAll() {
        unbind(new ArrayList<>(bound));
    }

    private void unbind(List<UseCase> cases) {
        for (UseCase useCase : cases) {
            useCase.boundContext = null;
            bound.remove(useCase);
        }
    }
}
