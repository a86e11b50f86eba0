/*
 * Runs an undelivered-element handler and gathers any throwable it raises into a single exception.
 */
package internal;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UndeliveredElements {
    public static final <E> UndeliveredElementException callUndeliveredElement(Function1<? super E, Unit> handler, E element, UndeliveredElementException undeliveredElementException) {
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            // A new wrapping exception is made when none exists yet or the existing one already
            // has this throwable as its cause; otherwise the throwable is added as suppressed and
            // the existing exception is returned.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == error) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, error);
            }
            ExceptionsKt.addSuppressed(undeliveredElementException, error);
        }
        // When the handler does not throw, the passed exception, possibly null, comes back
        // unchanged.
        return undeliveredElementException;
    }
}
