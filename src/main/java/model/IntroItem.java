package model;

/**
 * One onboarding page: its title and its text.
 */
public class IntroItem {
    public String title;
    public String text;

    public IntroItem(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
