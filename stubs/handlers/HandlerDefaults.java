// Stands for firebase-components' default deferred handler, renamed: it ignores the payload.
package handlers;

import callback.Callbacks;

public final class HandlerDefaults {
    public static final Callbacks.Handler<Object> DEFAULT_HANDLER = payload -> {
    };

    private HandlerDefaults() {
    }
}
