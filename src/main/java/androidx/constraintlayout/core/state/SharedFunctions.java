/*
 * Both static instances run the same code, so n and s can be swapped for either interface without
 * any change in behavior.
 */
package androidx.constraintlayout.core.state;

import android.database.Cursor;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import persistence.EventStore;

/**
 * R8 lambda holder. {@link #n} tells whether a cursor has a row; {@link #s} ends a remote-config
 * defaults update with an empty result.
 */
public final class SharedFunctions implements EventStore.Function, SuccessContinuation {
    public static final SharedFunctions n = new SharedFunctions();
    public static final SharedFunctions s = new SharedFunctions();

    @Override
    public Object apply(Object o) {
        // Moves the cursor forward, so two calls on a one-row cursor give true, then false; the
        // result is a boxed Boolean.
        return ((Cursor) o).moveToNext();
    }

    @Override
    public Task then(Object o) {
        // Completes at once; the incoming value is dropped.
        return Tasks.forResult(null);
    }
}
