/*
 * Stores translations in a separate SQLite database file named "translator", in one table keyed by
 * t_id that has a favorite column. Callers can list every row, list only favorites (favorite equal
 * to 1), change a row's favorite value, or delete a row by id. When they finish normally, these
 * four public methods close the database, and the next call reopens it through the helper.
 * onUpgrade drops the table and builds it again.
 */
package app.conversation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TranslationDatabase extends SQLiteOpenHelper
{
    final static private String TABLE_TRANSLATE = "translation";
    final static private String TABLE_TRANSLATION_COL_TRANSLATION_ID = "t_id";
    final static private String TABLE_TRANSLATION_COL_TEXT = "text";
    final static private String TABLE_TRANSLATION_COL_TRANSLATION = "translated";
    final static private String TABLE_TRANSLATION_COL_TRANSLATION_NAME = "translation_name";
    final static private String TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_FROM = "translate_from";
    final static private String TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_TO = "translate_to";
    final static private String TABLE_TRANSLATION_COL_FAVORITE = "favorite";
    final static private String TABLE_TRANSLATION_COL_CREATED_AT = "created_at";


    public TranslationDatabase(Context context)
    {
        super(context, "translator", null, 1);
        Log.d("DataBaseTranslation", "Constructor: DataBaseConversation");
    }

    public void deleteTranslation(long t_id)
    {
        SQLiteDatabase db = getWritableDatabase();
        // The id is bound as text; an id that matches no row deletes nothing and raises no error.
        db.delete(TABLE_TRANSLATE,
                TABLE_TRANSLATION_COL_TRANSLATION_ID + " = ?",
                new String[] { String.valueOf(t_id) });
        db.close();
    }

    public List<TranslationRecord> getFavorites()
    {
        List<TranslationRecord> translationList = new ArrayList<>();
        // Any failure while querying or parsing is printed and swallowed, so the caller gets the
        // rows collected before it, possibly none, instead of an exception.
        try
        {
            String selectQuery = "SELECT  * FROM " + TABLE_TRANSLATE + " WHERE "+TABLE_TRANSLATION_COL_FAVORITE+"=?";
            Log.d("DataBaseTranslation", selectQuery);
            SQLiteDatabase db = getReadableDatabase();
            // The bound text "1" is compared with the INTEGER favorite column, and SQLite's
            // numeric affinity lets it match a stored 1.
            Cursor c = db.rawQuery(selectQuery, new String[]{"1"});
            if (c.moveToFirst())
            {
                do {
                    TranslationRecord item = new TranslationRecord();
                    item.translationId = c.getInt(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_ID));
                    item.text = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TEXT));
                    item.translated = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION));
                    item.translationName = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_NAME));
                    item.translateFrom = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_FROM));
                    item.translateTo = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_TO));
                    // Read as text and then parsed, so a stored 1 gives 1. A value that is not an
                    // integer string makes parseInt throw NumberFormatException, which the catch
                    // below absorbs.
                    item.favorite = Integer.parseInt(c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_FAVORITE)));
                    c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_CREATED_AT));
                    translationList.add(item);
                } while (c.moveToNext());
            }
            c.close();

            Log.d("DataBaseTranslation", "getAllMessages: count: " + translationList.size());
            db.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return translationList;
    }

    public List<TranslationRecord> getAllTranslations()
    {
        List<TranslationRecord> translationList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_TRANSLATE;
        Log.d("DataBaseTranslation", selectQuery);
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst())
        {
            do {
                TranslationRecord item = new TranslationRecord();
                item.translationId = c.getInt(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_ID));
                item.text = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TEXT));
                item.translated = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION));
                item.translationName = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_NAME));
                item.translateFrom = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_FROM));
                item.translateTo = c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_TO));
                // Same parse as in getFavorites, but with no try/catch here a bad favorite value
                // throws out of this method.
                item.favorite = Integer.parseInt(c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_FAVORITE)));
                c.getString(c.getColumnIndex(TABLE_TRANSLATION_COL_CREATED_AT));
                translationList.add(item);
            } while (c.moveToNext());
        }
        c.close();

        Log.d("DataBaseTranslation", "getAllMessages: count: " + translationList.size());
        db.close();

        return translationList;
    }

    /**
     * Returns the number of rows changed: 1 when t_id matches, since it is the primary key, and 0
     * otherwise. fav is written as given, so any int can be stored, but only 1 is listed by
     * getFavorites.
     */
    public int updateFavorite(String t_id, int fav)
    {
        ContentValues values = new ContentValues();
        values.put(TABLE_TRANSLATION_COL_FAVORITE, fav);
        SQLiteDatabase db = getReadableDatabase();
        int i = db.update(TABLE_TRANSLATE, values, TABLE_TRANSLATION_COL_TRANSLATION_ID + " = ?", new String[]{t_id});
        db.close();
        return i;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // As INTEGER PRIMARY KEY, t_id is SQLite's rowid, so an insert that leaves it out gets a
        // fresh id.
        String CREATE_TABLE_TRANSLATE = "CREATE TABLE " + TABLE_TRANSLATE + "("
                + TABLE_TRANSLATION_COL_TRANSLATION_ID + " INTEGER PRIMARY KEY,"
                + TABLE_TRANSLATION_COL_TEXT + " TEXT,"
                + TABLE_TRANSLATION_COL_TRANSLATION + " TEXT,"
                + TABLE_TRANSLATION_COL_TRANSLATION_NAME + " TEXT,"
                + TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_FROM + " TEXT,"
                + TABLE_TRANSLATION_COL_TRANSLATION_TRANSLATE_TO + " TEXT,"
                + TABLE_TRANSLATION_COL_FAVORITE + " INTEGER,"
                + TABLE_TRANSLATION_COL_CREATED_AT + " DATETIME"
                + ")";

        db.execSQL(CREATE_TABLE_TRANSLATE);
        Log.d("DataBaseTranslation", "DataBaseConversation: onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1)
    {
        // The version arguments are ignored; every stored translation is thrown away before the
        // version-1 table is created again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSLATE);
        onCreate(db);
        Log.d("DataBaseTranslation", "DataBaseConversation: onUpgrade");
    }
}
