/*
 * Holds one translation-table row as read by TranslationDatabase; favorite is the parsed favorite
 * column.
 */
package app.conversation;

public class TranslationRecord
{
    public int translationId;
    public String text;
    public String translated;
    public String translationName;
    public String translateFrom;
    public String translateTo;
    public int favorite;
}
