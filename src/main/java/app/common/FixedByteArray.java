/*
 * getBytes returns the given array itself, while the base class gets a copy of only its first 25
 * bytes.
 */
package app.common;

import java.util.Arrays;

public final class FixedByteArray extends ByteArrayBase {
  public final byte[] bytes;

  public FixedByteArray(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public final byte[] getBytes() {
    return this.bytes;
  }
}
