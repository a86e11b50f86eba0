/*
 * Process-wide static slot for a Context; it stays null until assigned.
 */
package core;

import android.content.Context;

/**
 * The application context, set by ApplicationClass.onCreate.
 */
public class AppContextHolder {
    public static Context context;
}
