/*
 * Interface for writing named fields: each method takes a FieldDescriptor and a value, may throw
 * IOException, and returns a FieldEncoderContext so calls can be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface FieldEncoderContext {

  @NonNull
  FieldEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull
  FieldEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  @NonNull
  FieldEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

  @NonNull
  FieldEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object obj)
      throws IOException;
}
