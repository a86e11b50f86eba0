// Stands for play-services-basement's known-certificate holder (zzd), renamed. The stand-in
// knows no certificate, so both entries stay null.
package com.google.android.gms.common;

import app.common.ByteArrayBase;

public final class KnownCertificates {
    public static ByteArrayBase a;
    public static ByteArrayBase b;
}
