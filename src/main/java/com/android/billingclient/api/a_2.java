package com.android.billingclient.api;

import android.os.Bundle;

/**
 * R8 helper holder: a Bundle holding one string.
 */
public final class a_2 {

    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
