// Stand-in for the vision library's input frame (renamed here): a bitmap with its size as metadata.
package vision;

import android.graphics.Bitmap;

public class InputImage {
    public Bitmap bitmap;
    public final Metadata metadata = new Metadata();

    public InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            metadata.width = bitmap.getWidth();
            metadata.height = bitmap.getHeight();
        }
    }

    public static class Metadata {
        public int width;
        public int height;
    }
}
