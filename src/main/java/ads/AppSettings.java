package ads;

/**
 * Shared picker state: which side an opened language list fills, the flags chosen for each side,
 * and whether ads are off.
 */
public class AppSettings {
    public static boolean isAdsDisabled;
    public static int inputMode, secondInputMode;
    public static int firstSelection, secondSelection, thirdSelection, fourthSelection;
    public static int firstFlagId, secondFlagId, leftFlagResource, rightFlagResource;
    public static int leftLanguagePosition, rightLanguagePosition;
    public static int fromLanguageFlag, toLanguageFlag, fromPickerState, toPickerState;
}
