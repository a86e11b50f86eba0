// Stands for Picasso's Picasso class; only its LoadedFrom enum is used.
package com.squareup.picasso;

public final class Picasso {
    public enum LoadedFrom {
        /**
         * Only DISK exists here; Picasso's enum also has MEMORY and NETWORK.
         */
        DISK
    }
}
