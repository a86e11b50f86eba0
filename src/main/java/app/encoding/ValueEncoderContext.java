/*
 * Interface for writing bare values without field names; both methods return a
 * ValueEncoderContext, letting calls be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {

  /** Encode a string object. */
  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;

  /** Encode boolean values. */
  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
