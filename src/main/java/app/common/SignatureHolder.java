/*
 * Puts two KnownCertificates entries together in one ByteArrayBase array.
 */
package app.common;

public final class SignatureHolder {
  public static final ByteArrayBase[] SIGNATURES = new ByteArrayBase[] {com.google.android.gms.common.KnownCertificates.a, com.google.android.gms.common.KnownCertificates.b};
}
