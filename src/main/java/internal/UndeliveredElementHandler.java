/*
 * One-argument function that ignores its argument, passes the stored element to the stored handler
 * and reports any resulting exception through coroutine exception handling for the stored context.
 */
package internal;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class UndeliveredElementHandler extends Lambda implements Function1 {
    public final Function1<Object, Unit> handler;
    public final Object element;

    public final CoroutineContext context;

    @Override
    public Object invoke(Object obj) {
        // With no existing exception passed in, any throw from the handler comes back as a new
        // exception naming the element; a normal return gives null and nothing is reported.
        final UndeliveredElementException undeliveredElementException = UndeliveredElements.callUndeliveredElement(this.handler, this.element, null);
        if (undeliveredElementException != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.context, undeliveredElementException);
        }
        return Unit.INSTANCE;
    }

    public UndeliveredElementHandler(Function1<Object, Unit> handler, Object element, CoroutineContext context) {
        super(1);
        this.handler = handler;
        this.element = element;
        this.context = context;
    }
}
