/*
 * Plain mutable holder with public fields and no validation. Only the translation name and the two
 * language codes have getters; every other field is read directly.
 */
package app.conversation;

/**
 * One messages row, filled by getMessages; translateFrom and translateTo hold the conversation's
 * from and to language codes, whichever side spoke.
 */
public class MessageRecord
{
    public int messageId;
    public int conversationId;
    public String text;
    public String translated;
    public String translationName;
    public String translateFrom;
    public String translateTo;
    public String type;
    public int flag;
    /**
     * Kept as text; no parsing or format is applied here.
     */
    public String createdAt;

    public String getTranslationName()
    {
        return translationName;
    }

    public String getTranslateFrom()
    {
        return translateFrom;
    }

    public String getTranslateTo()
    {
        return translateTo;
    }
}
