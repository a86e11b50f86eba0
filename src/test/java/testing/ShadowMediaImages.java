/*
 * Makes MediaStore.Images.Media.getBitmap decode the real picture at the URI.
 */
package testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric's own shadow of MediaStore.Images.Media hands back a blank 100x100 bitmap for any picture; this one
 * runs Android's own getBitmap, which decodes the picture at the uri (real pixels in native graphics mode).
 * robolectric.properties installs it.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) {
        // The @Direct reflector calls the framework's own static method. Calling
        // MediaStore.Images.Media.getBitmap from here would route back into this shadow and
        // recurse.
        return reflector(MediaReflector.class).getBitmap(cr, url);
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver cr, Uri url);
    }
}
