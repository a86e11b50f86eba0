package app.history;

import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.database.sqlite.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import app.conversation.*;
import org.robolectric.*;
import org.robolectric.shadow.api.*;
import org.robolectric.shadows.*;

/** Stored rows as the translation screens write them, and the user's taps on the popup menus. */
public final class HistoryTesting {
    public static void storeTranslation(String text, String translated, int favorite) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("translated", translated);
        values.put("translation_name", "English - Spanish");
        values.put("favorite", favorite);
        SQLiteDatabase db = new TranslationDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("translation", null, values);
        db.close();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the item of the popup menu on screen. */
    static void chooseMenuItem(Activity activity, int itemId) {
        idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View window : windows.getViews()) {
            ListView list = findList(window);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                    list.performItemClick(null, i, i);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item on screen");
    }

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
