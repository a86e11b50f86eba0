/*
 * Taps a popup menu item by id by looking through the views Robolectric's window manager holds.
 * chooseMenuItem searches each window depth-first for the first ListView and matches the adapter's
 * MenuItem ids against the one asked for.
 */
package app.history;

import static testing.AppTesting.idle;
import android.app.*;
import android.view.*;
import android.widget.*;
import org.robolectric.shadow.api.*;
import org.robolectric.shadows.*;

/** The user's taps on the popup menus. */
public final class HistoryTesting {
    /** Taps the item of the popup menu on screen. */
    static void chooseMenuItem(Activity activity, int itemId) {
        // Runs pending work first so a menu opened by the tap just made is attached before the
        // windows are scanned.
        idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View window : windows.getViews()) {
            ListView list = findList(window);
            // A null list ends the loop at once for windows without a ListView. Only the first
            // ListView of each window is inspected.
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                    // No item view is needed: position and id are both i. The idle call that
                    // follows runs the item's handler.
                    list.performItemClick(null, i, i);
                    idle();
                    return;
                }
            }
        }
        // Reached only when no window shows an item with that id, which fails the test.
        throw new AssertionError("no menu item on screen");
    }

    /**
     * Returns the first ListView in depth-first child order, or null when the subtree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
