// Stands for play-services-base's DataHolder (plain): the parcel fields and the lookup tables
// its creator fills in.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public final int versionCode;
    public final String[] d;
    public Bundle e;
    public final CursorWindow[] f;
    public final int statusCode;
    public final Bundle metadata;
    public int[] i;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.d = columns;
        this.f = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }
}
