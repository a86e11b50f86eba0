// Stands for blongho's country-data World (plain): no country data is loaded.
package com.blongho.country_data;

import android.content.Context;

public final class World {
    public static void init(Context ctx) {
    }
}
