// Stand-in for the text-recognition options of the vision library (renamed here): the language the recognizer reads,
// as a tesseract language name.
package engine;

public class RecognizerOptions {
    String language = "eng";
}
