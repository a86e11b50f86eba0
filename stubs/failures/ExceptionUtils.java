// Stands for kotlin-stdlib's Result failure helper createFailure, renamed.
package failures;

public final class ExceptionUtils {
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
