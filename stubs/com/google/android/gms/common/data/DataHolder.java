// Stands for play-services-base's DataHolder (plain): the column names, windows and lookup tables its creator fills
// in.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public final String[] d;
    public Bundle e;
    public final CursorWindow[] f;
    public int[] i;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.d = columns;
        this.f = windows;
    }
}
