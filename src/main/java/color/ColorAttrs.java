/*
 * Small color helpers: resolving theme attributes to color ints, testing whether a color reads as
 * light, and blending an overlay over a background at a given opacity.
 */
package color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ColorAttrs {

    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int attr, @ColorInt int fallbackColor) {
        // Returns the raw data of the resolved value, which is the color int for a color
        // attribute; an unresolved attribute yields the fallback.
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue != null) {
            return typedValue.data;
        }

        return fallbackColor;
    }

    @ColorInt
    public static int resolveViewColor(@NonNull View view, @AttrRes int attr) {
        // Throws when the attribute is missing, naming the view's class in the message.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static boolean isLight(@ColorInt int color) {
        // Fully transparent always counts as not light; otherwise luminance above one half is
        // light.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }

    @ColorInt
    public static int compositeOverlay(
            @ColorInt int background,
            @ColorInt int overlay,
            @FloatRange(from = 0.0, to = 1.0) float opacity) {
        // Scales the overlay's own alpha first. Example: alpha 255 at opacity 0.5 becomes
        // round(127.5) = 128 before compositing.
        @ColorInt int alphaAdjustedOverlay = ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * opacity));
        return ColorUtils.compositeColors(alphaAdjustedOverlay, background);
    }
}
