// Stands for Picasso's Picasso class, renamed; only its LoadedFrom enum (d_2) is used.
package com.squareup.picasso;

public final class l_2 {
    public enum d_2 {
        DISK
    }
}
