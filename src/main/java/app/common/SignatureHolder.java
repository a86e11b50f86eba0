package app.common;

public final class SignatureHolder {
  /**
   * A single shared array. Changing an element is seen by every reader.
   */
  public static final ByteArrayBase[] SIGNATURES = new ByteArrayBase[] {com.google.android.gms.common.d_2.a, com.google.android.gms.common.d_2.b};
}
