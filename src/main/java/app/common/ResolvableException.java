/*
 * A checked exception whose text comes from the message argument.
 */
package app.common;

import android.content.Intent;

import androidx.annotation.NonNull;

public class ResolvableException extends Exception {

  public ResolvableException(int code, @NonNull String message, @NonNull Intent intent) {
    super(message);
  }
}
