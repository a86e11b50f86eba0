// Stands for blongho's country-data World (plain): init keeps the context; no country data is loaded.
package com.blongho.country_data;

import android.content.Context;

public final class World {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
