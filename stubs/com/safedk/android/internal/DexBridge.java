// Stand-in for SafeDK's injected bridge (com.safedk.android.internal.DexBridge): no SDK monitoring here.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context application) {
    }
}
