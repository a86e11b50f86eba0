// Stand-in for the vision library's TextBlock (renamed here): one recognized paragraph and its language.
package recognition;

public class TextBlock {
    private final String text;
    private final String language;

    TextBlock(String text, String language) {
        this.text = text;
        this.language = language;
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }
}
