/*
 * Holds one conversation-table row, as filled by getAllConversations.
 */
package app.conversation;

public class ConversationRecord
{
    public int conversationId;
    public String name;
    public String createdAt;
    public String languages;
}
