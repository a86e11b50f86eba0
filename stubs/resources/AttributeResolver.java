// Stands for material's MaterialAttributes, renamed; hands on to the real one.
package resources;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class AttributeResolver {
    public static TypedValue resolve(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static int resolveComponentColor(Context context, int attr, String componentName) {
        return MaterialAttributes.resolveOrThrow(context, attr, componentName);
    }
}
