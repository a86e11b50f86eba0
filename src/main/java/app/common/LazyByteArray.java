/*
 * Computes its bytes on demand and caches them behind a weak reference. computeBytes runs again
 * only after the collector has cleared the cached array.
 */
package app.common;

import java.lang.ref.WeakReference;

public abstract class LazyByteArray extends ByteArrayBase {
  public static final WeakReference EMPTY_REF = new WeakReference<>(null);
  public WeakReference cachedBytes = LazyByteArray.EMPTY_REF;

  public LazyByteArray(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final byte[] getBytes() {
    // Locking on this stops two threads from computing and caching at the same time.
    synchronized (this) {
      byte[] bytes = (byte[]) this.cachedBytes.get();
      if (bytes == null) {
        bytes = computeBytes();
        this.cachedBytes = new WeakReference<>(bytes);
      }
      return bytes;
    }
  }

  public abstract byte[] computeBytes();
}
