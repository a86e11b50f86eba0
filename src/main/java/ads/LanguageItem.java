/*
 * Plain mutable holder. LanguageAdapter shows name and flag, and broadcasts all three fields on a
 * tap.
 */
package ads;

/**
 * One row of the language lists: display name, language code and flag drawable.
 */
public class LanguageItem {
    public String name;
    public String code;
    public int flag;

    public LanguageItem(String name, String code, int flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
    }
}
