// Stands for play-services-base's DataHolder (plain): the column names, windows and lookup tables its creator fills
// in.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public final String[] columns;
    public Bundle columnIndexes;
    public final CursorWindow[] windows;
    public int[] windowRowOffsets;

    /**
     * Drops status code and metadata, which the real class keeps.
     */
    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.columns = columns;
        this.windows = windows;
    }
}
