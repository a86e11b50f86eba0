/*
 * Stores a pair of objects and a case number so that one class can serve as a future resolver, a
 * p_2.a_2 listener, a critical section, an EventStore function, a payload handler and a task
 * continuation. Each constructor fixes c, d and e. Which interface method the caller invokes
 * decides the work, and only invoke, execute and attachCompleter read c. An instance therefore
 * belongs only where its constructor's method is called. For example, the RequestRegistry pair
 * goes with then, which drops the key once the task completes, and the two-handler pair goes with
 * handle.
 */
package androidx.camera.core.processing;

import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import callback.Callbacks;
import callback.Payload;

import messaging.RequestRegistry;

import model.EventContext;

import persistence.EventStore;

import scheduling.EventScheduler;

import sync.Guard;

/**
 * Callbacks of several kinds, each bound to a target and an argument; {@link #c} selects
 * which call is made.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, p_2.a_2, Guard.CriticalSection, EventStore.Function, Callbacks.Handler, Continuation {

    /**
     * First of the pair: the receiver, such as a processor, an event time, a handler, a registry
     * or a scheduler.
     */
    public final Object d;
    /**
     * Second of the pair: the argument passed along with d, cast by the same c.
     */
    public final Object e;
    /**
     * Fixed by the constructor, and no constructor sets 8. invoke serves 2 to 5, execute 6 and 7,
     * and attachCompleter 0 and 1, while apply, handle and then ignore c. A value from another
     * group falls into that method's default branch and fails its casts.
     */
    public final int c;

    public CallbackAdapter(DefaultSurfaceProcessor processor, ShaderProvider shaderProvider) {
        this.c = 0;
        this.d = processor;
        this.e = shaderProvider;
    }

    public CallbackAdapter(InternalImageProcessor processor, ImageProcessor.Request request) {
        this.c = 1;
        this.d = processor;
        this.e = request;
    }

    public CallbackAdapter(com.applovin.exoplayer2.a.b_2.a_2 eventTime, ac value) {
        this.c = 5;
        this.d = eventTime;
        this.e = value;
    }

    public CallbackAdapter(com.applovin.exoplayer2.a.b_2.a_2 eventTime, am value) {
        this.c = 4;
        this.d = eventTime;
        this.e = value;
    }

    public CallbackAdapter(com.applovin.exoplayer2.a.b_2.a_2 eventTime, m_2 value) {
        this.c = 3;
        this.d = eventTime;
        this.e = value;
    }

    public CallbackAdapter(com.applovin.exoplayer2.a.b_2.a_2 eventTime, String str) {
        this.c = 2;
        this.d = eventTime;
        this.e = str;
    }

    /**
     * For handle only. The value 9 is never read by any switch.
     */
    public CallbackAdapter(Callbacks.Handler first, Callbacks.Handler second) {
        this.c = 9;
        this.d = first;
        this.e = second;
    }

    /**
     * For then, which removes key from the registry's pendingRequests.
     */
    public CallbackAdapter(RequestRegistry registry, String key) {
        this.c = 10;
        this.d = registry;
        this.e = key;
    }

    public CallbackAdapter(EventScheduler scheduler, EventContext context) {
        this.c = 6;
        this.d = scheduler;
        this.e = context;
    }

    /**
     * The iterable is stored as given and passed to the store's update in execute, so changes made
     * to it before then are what gets written.
     */
    public CallbackAdapter(EventScheduler scheduler, Iterable events) {
        this.c = 7;
        this.d = scheduler;
        this.e = events;
    }

    @Override
    public void invoke(Object obj) {
        // obj is the object the caller passes in. It goes last to each a_2 method, after the event
        // time and the stored value.
        switch (this.c) {
            case 2:
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2) this.d, (String) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.d, (m_2) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.d, (am) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            // Reached by c == 5, from the ac constructor. Any value outside 2 to 4 also lands
            // here.
            default:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.d, (ac) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.d;
        EventContext context = (EventContext) this.e;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Returns FALSE without querying when the context has no id.
        Long contextId = store.getContextId(database, context);
        // The id is passed as a bound argument, not placed into the SQL text. LIMIT 1 stops the
        // scan at the first matching events row.
        return contextId == null ? Boolean.FALSE : (Boolean) EventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), androidx.constraintlayout.core.state.SharedFunctions.n);
    }

    @Override
    public void handle(Payload payload) {
        Callbacks.Handler first = (Callbacks.Handler) this.d;
        Callbacks.Handler second = (Callbacks.Handler) this.e;
        // first always runs before second with the same payload. An exception from first prevents
        // second from running.
        first.handle(payload);
        second.handle(payload);
    }

    @Override
    public Object execute() {
        // 6 returns the store's query result for the context. Any other value, in practice 7,
        // updates the store and returns null.
        switch (this.c) {
            // The store's query result is returned as is to the caller of execute.
            case 6:
                EventScheduler scheduler = (EventScheduler) this.d;
                EventContext context = (EventContext) this.e;
                return scheduler.eventStore.query(context);
            default:
                EventScheduler updatingScheduler = (EventScheduler) this.d;
                Iterable events = (Iterable) this.e;
                updatingScheduler.eventStore.update(events);
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        // These casts throw ClassCastException unless this instance came from the RequestRegistry
        // constructor.
        RequestRegistry registry = (RequestRegistry) this.d;
        String key = (String) this.e;
        // Removal is done under the registry lock, so it cannot interleave with other code locking
        // the same object. The task is returned unchanged, whether it succeeded or failed.
        synchronized (registry) {
            // Removing a key that is absent changes nothing, so a late or repeated then does no
            // harm to the registry.
            registry.pendingRequests.remove(key);
            return task;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 1 targets InternalImageProcessor, and any other c is treated as DefaultSurfaceProcessor.
        // The returned object is the label CallbackToFutureAdapter attaches to the future.
        switch (this.c) {
            case 1:
                // completer goes to the processor, which uses it to set the future's result or
                // failure.
                return InternalImageProcessor.b((InternalImageProcessor) this.d, (ImageProcessor.Request) this.e, completer);
            default:
                return DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.d, (ShaderProvider) this.e, completer);
        }
    }
}
