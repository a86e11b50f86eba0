/*
 * Process-wide static ints with no locking. LanguageAdapter reads the picker states as 1 for open
 * and resets them to 0.
 */
package ads;

/**
 * Shared picker state: which side an opened language list fills and the flags chosen for each side.
 */
public class AppSettings {
    public static int pickingSource, pickingTarget;
    public static int firstSelection, secondSelection, thirdSelection, fourthSelection;
    public static int firstFlagId, secondFlagId;
    public static int fromLanguageFlag, toLanguageFlag, fromPickerState, toPickerState;
}
