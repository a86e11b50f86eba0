/*
 * Wraps a name, code and icon resource into a LanguageItem appended to the end of the given list.
 */
package app.listeners;

import java.util.ArrayList;

import ads.LanguageItem;

public final class ListItemHelper {

    public static void addItem(String name, String code, int iconResId, ArrayList list) {
        list.add(new LanguageItem(name, code, iconResId));
    }
}
