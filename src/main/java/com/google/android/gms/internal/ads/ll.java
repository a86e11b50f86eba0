package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Both operations report failure through GeneralSecurityException rather than through a return
 * value.
 */
public interface ll {
    void a(byte[] first, byte[] second) throws GeneralSecurityException;

    byte[] b(byte[] input) throws GeneralSecurityException;
}
