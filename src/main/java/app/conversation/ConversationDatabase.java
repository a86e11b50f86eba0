/*
 * Reads saved conversations and their messages from a local SQLite database named "conversation",
 * at version 1, through SQLiteOpenHelper. onCreate builds two tables: conversation, keyed by c_id,
 * and messages, keyed by m_id, where each message points at its conversation through cm_id.
 * getAllConversations and getMessages turn cursor rows into ConversationRecord and MessageRecord
 * objects. onUpgrade throws both tables away and builds them again.
 */
package app.conversation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ConversationDatabase extends SQLiteOpenHelper
{
    final static private String TABLE_CONVERSATION = "conversation";
    final static private String TABLE_CONVERSATION_COL_CONVERSATION_ID = "c_id";
    final static private String TABLE_CONVERSATION_COL_NAME = "conversation_name";
    final static private String TABLE_CONVERSATION_COL_TEXT = "conversation_languages";
    final static private String TABLE_CONVERSATION_COL_CREATED_AT = "created_at";

    final static private String TABLE_MESSAGES = "messages";
    final static private String TABLE_MESSAGES_COL_MESSAGE_ID = "m_id";
    final static private String TABLE_MESSAGES_COL_TEXT = "text";
    final static private String TABLE_MESSAGES_COL_TRANSLATION = "translated";
    final static private String TABLE_MESSAGES_COL_TRANSLATION_NAME = "translation_name";
    final static private String TABLE_MESSAGES_COL_TRANSLATION_TRANSLATE_FROM = "translate_from";
    final static private String TABLE_MESSAGES_COL_TRANSLATION_TRANSLATE_TO = "translate_to";
    final static private String TABLE_MESSAGES_COL_TYPE = "type";
    final static private String TABLE_MESSAGES_COL_FLAG = "flag";
    final static private String TABLE_MESSAGES_COL_CREATED_AT = TABLE_CONVERSATION_COL_CREATED_AT;
    final static private String TABLE_MESSAGES_COL_CONVERSATION_ID = "cm_id";

    public ConversationDatabase(Context context)
    {
        // Raising version 1 makes the helper run onUpgrade, which deletes every stored row.
        super(context, "conversation", null, 1);
        Log.d("DataBaseConversation", "Constructor: DataBaseConversation");
    }

    public List<ConversationRecord> getAllConversations()
    {
        List<ConversationRecord> conversationRecordList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_CONVERSATION;
        Log.d("DataBaseConversation", selectQuery);
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty table, so the result is an empty list, not null.
        if (c.moveToFirst())
        {
            do {
                ConversationRecord item = new ConversationRecord();
                // Columns are found by name, so SELECT * works whatever order the columns are in.
                item.conversationId = c.getInt(c.getColumnIndex(TABLE_CONVERSATION_COL_CONVERSATION_ID));
                item.createdAt = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_CREATED_AT));
                item.name = c.getString(c.getColumnIndex(TABLE_CONVERSATION_COL_NAME));
                item.languages = c.getString(c.getColumnIndex(TABLE_CONVERSATION_COL_TEXT));
                conversationRecordList.add(item);
            } while (c.moveToNext());
        }
        // Only the cursor is closed; the database stays open for the helper to reuse.
        c.close();

        Log.d("DataBaseConversation", "getAllConversation: count: " + conversationRecordList.size());
        return conversationRecordList;
    }

    public List<MessageRecord> getMessages(int conversationId)
    {
        List<MessageRecord> notes = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_MESSAGES + " WHERE " + TABLE_MESSAGES_COL_CONVERSATION_ID + "=?";
        Log.d("DataBaseConversation", selectQuery);
        SQLiteDatabase db = getReadableDatabase();
        // The int becomes its decimal text for the ? placeholder, so 7 is bound as "7", because
        // rawQuery takes string arguments.
        Cursor c = db.rawQuery(selectQuery, new String[]{conversationId + ""});
        if (c.moveToFirst())
        {
            do {
                MessageRecord t = new MessageRecord();
                t.messageId = c.getInt(c.getColumnIndex(TABLE_MESSAGES_COL_MESSAGE_ID));
                t.conversationId = c.getInt(c.getColumnIndex(TABLE_MESSAGES_COL_CONVERSATION_ID));
                t.conversationId = c.getInt(c.getColumnIndex(TABLE_MESSAGES_COL_CONVERSATION_ID));
                t.text = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_TEXT));
                t.translated = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_TRANSLATION));
                t.translationName = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_TRANSLATION_NAME));
                t.translateFrom = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_TRANSLATION_TRANSLATE_FROM));
                t.translateTo = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_TRANSLATION_TRANSLATE_TO));
                t.type = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_TYPE));
                // ConversationAdapter reads this value: -1 leaves the image as it is, 0 shows the
                // default for the row's side, and any other value is used as a drawable id.
                t.flag = c.getInt(c.getColumnIndex(TABLE_MESSAGES_COL_FLAG));
                t.createdAt = c.getString(c.getColumnIndex(TABLE_MESSAGES_COL_CREATED_AT));
                notes.add(t);
            } while (c.moveToNext());
        }
        c.close();

        Log.d("DataBaseConversation", "getAllMessages: count: " + notes.size());
        return notes;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // INTEGER PRIMARY KEY makes m_id SQLite's rowid, filled in automatically when an insert
        // leaves it null. No foreign key constraint ties cm_id to conversation.c_id.
        String CREATE_TABLE_MESSAGE = "CREATE TABLE " + TABLE_MESSAGES + "("
                + TABLE_MESSAGES_COL_MESSAGE_ID + " INTEGER PRIMARY KEY,"
                + TABLE_MESSAGES_COL_TEXT + " TEXT,"
                + TABLE_MESSAGES_COL_TRANSLATION + " TEXT,"
                + TABLE_MESSAGES_COL_TRANSLATION_NAME + " TEXT,"
                + TABLE_MESSAGES_COL_TRANSLATION_TRANSLATE_FROM + " TEXT,"
                + TABLE_MESSAGES_COL_TRANSLATION_TRANSLATE_TO + " TEXT,"
                + TABLE_MESSAGES_COL_TYPE + " TEXT,"
                + TABLE_MESSAGES_COL_FLAG + " INT,"
                + TABLE_MESSAGES_COL_CREATED_AT + " DATETIME,"
                + TABLE_MESSAGES_COL_CONVERSATION_ID + " INTEGER"
                + ")";
        db.execSQL(CREATE_TABLE_MESSAGE);

        String CREATE_TABLE_CONVERSATION = "CREATE TABLE " + TABLE_CONVERSATION + "("
                + TABLE_CONVERSATION_COL_CONVERSATION_ID + " INTEGER PRIMARY KEY,"
                + TABLE_CONVERSATION_COL_NAME + " TEXT,"
                + TABLE_CONVERSATION_COL_TEXT + " TEXT,"
                + TABLE_CONVERSATION_COL_CREATED_AT + " DATETIME"
                + ")";
        db.execSQL(CREATE_TABLE_CONVERSATION);
        Log.d("DataBaseConversation", "DataBaseConversation: onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1)
    {
        // The version arguments are ignored. Any upgrade drops both tables with all their rows and
        // then recreates the version-1 schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONVERSATION);

        onCreate(db);
        Log.d("DataBaseConversation", "DataBaseConversation: onUpgrade");
    }
}
