// Stands for kotlin-stdlib's Result.exceptionOrNull, renamed.
package runtime;

import failures.ExceptionUtils;

public final class ResultKt {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ExceptionUtils.Failure ? ((ExceptionUtils.Failure) result).exception : null;
    }
}
