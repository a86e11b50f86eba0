/*
 * Reports whether an operation succeeded, with an optional message and cause. SUCCESS is a shared
 * success value, and the two factories build failures.
 */
package app.common;

import androidx.annotation.NonNull;

public class StatusResult {

  public final boolean success;

  public final String message;

  public final Throwable cause;

  /**
   * Every caller shares this one instance, and its final fields keep it from changing.
   */
  public static final StatusResult SUCCESS = new StatusResult(true, 3, null, null);

  public StatusResult(boolean success, int code, String message, Throwable cause) {
    this.success = success;
    this.message = message;
    this.cause = cause;
  }

  public static StatusResult failure(@NonNull String message) {
    return new StatusResult(false, 1, message, null);
  }

  public static StatusResult failureWithCause(@NonNull String message, @NonNull Throwable cause) {
    return new StatusResult(false, 1, message, cause);
  }

  public String getMessage() {
    return message;
  }
}
