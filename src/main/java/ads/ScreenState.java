/*
 * A single static string shared across the process, null until first set.
 */
package ads;

/**
 * Marks the screen a dashboard button last opened, e.g. "camera".
 */
public class ScreenState {
    public static String lastScreen;
}
