// Stand-in for the vision library's TextRecognizer (renamed here): detect runs the engine (tesseract) on the image and
// returns one text block per paragraph, keyed 0, 1, ... in reading order. It runs on the calling thread.
package recognition;

import android.util.SparseArray;

import java.util.concurrent.Executor;

import engine.RecognizerEngine;
import vision.InputImage;

public class TextRecognizer {
    private final RecognizerEngine engine;

    public TextRecognizer(RecognizerEngine engine, Executor executor) {
        this.engine = engine;
    }

    public SparseArray<TextBlock> detect(InputImage image) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        if (image.bitmap == null) {
            return blocks;
        }
        String language = engine.languageCode();
        for (String paragraph : engine.recognize(image.bitmap).replace("\f", "").split("\\n\\s*\\n")) {
            String text = paragraph.trim();
            if (!text.isEmpty()) {
                blocks.put(blocks.size(), new TextBlock(text, language));
            }
        }
        return blocks;
    }
}
