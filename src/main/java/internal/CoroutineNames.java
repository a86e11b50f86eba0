/*
 * Resolves two class names once, at class initialization, into string constants. Each lookup is
 * kept as either a name or a failure object, and when exceptionOrNull finds a failure, a literal
 * name is used instead.
 */
package internal;

import failures.ExceptionUtils;
import runtime.ResultKt;

public final class CoroutineNames {
    public static final String baseContinuationName;
    public static final String stackTraceRecoveryName;

    static {
        Object baseName;
        Object recoveryName;
        try {
            baseName = Class.forName("y6.a").getCanonicalName();
        } catch (Throwable error) {
            baseName = ExceptionUtils.createFailure(error);
        }
        // A failure here covers the class y6.a not being found; the literal name then becomes the
        // constant.
        if (ResultKt.exceptionOrNull(baseName) != null) {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationName = (String) baseName;
        try {
            recoveryName = CoroutineNames.class.getCanonicalName();
        } catch (Throwable error) {
            recoveryName = ExceptionUtils.createFailure(error);
        }
        if (ResultKt.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        stackTraceRecoveryName = (String) recoveryName;
    }
}
