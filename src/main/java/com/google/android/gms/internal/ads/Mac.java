/*
 * Single contract for creating and checking tags over byte arrays.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Computes and verifies message authentication codes.
 * Both operations report failure through GeneralSecurityException rather than through a return
 * value.
 */
public interface Mac {
    /**
     * Returns normally on a match, so callers treat completion without an exception as success.
     */
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;

    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
