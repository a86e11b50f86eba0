/*
 * Checks TranslationDatabase under Robolectric: listing all rows, marking favourites and deleting
 * by id, using two rows stored through a shared test helper.
 */
package app.conversation;

import static org.junit.Assert.assertEquals;
import static testing.AppTesting.storeTranslation;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationDatabaseTest
{
    @Test
    public void storesFavoritesAndDeletesRows()
    {
        TranslationDatabase database = new TranslationDatabase(RuntimeEnvironment.getApplication());
        long hello = storeTranslation("hello", "hola", 0);
        long cat = storeTranslation("cat", "gato", 0);

        // Expects rows back in insertion order, so index 0 is the hello row.
        List<TranslationRecord> all = database.getAllTranslations();
        assertEquals(2, all.size());
        assertEquals("hola", all.get(0).translated);
        assertEquals("English - Spanish", all.get(1).translationName);
        assertEquals(0, database.getFavorites().size());

        // updateFavorite returns the number of rows changed: 1 for an existing id, 0 for an id
        // with no row.
        assertEquals(1, database.updateFavorite(String.valueOf(cat), 1));
        assertEquals(0, database.updateFavorite("999", 1));
        List<TranslationRecord> favorites = database.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("cat", favorites.get(0).text);
        assertEquals(1, favorites.get(0).favorite);

        // Deleting hello must leave exactly the cat row, checked by its id.
        database.deleteTranslation(hello);
        all = database.getAllTranslations();
        assertEquals(1, all.size());
        assertEquals(cat, all.get(0).translationId);
    }
}
