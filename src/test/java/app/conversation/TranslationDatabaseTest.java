package app.conversation;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationDatabaseTest
{
    private static long insert(TranslationDatabase database, String text, String translated)
    {
        // The same row the translation screens write
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("translated", translated);
        values.put("translation_name", "English-Spanish");
        values.put("favorite", 0);
        values.put("created_at", "2026-12-15 10:00:00");
        SQLiteDatabase db = database.getWritableDatabase();
        long id = db.insert("translation", null, values);
        db.close();
        return id;
    }

    @Test
    public void storesFavoritesAndDeletesRows()
    {
        TranslationDatabase database = new TranslationDatabase(RuntimeEnvironment.getApplication());
        long hello = insert(database, "hello", "hola");
        long cat = insert(database, "cat", "gato");

        List<TranslationRecord> all = database.getAllTranslations();
        assertEquals(2, all.size());
        assertEquals("hola", all.get(0).translated);
        assertEquals("English-Spanish", all.get(1).translationName);
        assertEquals(0, database.getFavorites().size());

        assertEquals(1, database.updateFavorite(String.valueOf(cat), 1));
        assertEquals(0, database.updateFavorite("999", 1));
        List<TranslationRecord> favorites = database.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("cat", favorites.get(0).text);
        assertEquals(1, favorites.get(0).favorite);

        database.deleteTranslation(hello);
        all = database.getAllTranslations();
        assertEquals(1, all.size());
        assertEquals(cat, all.get(0).translationId);
    }
}
