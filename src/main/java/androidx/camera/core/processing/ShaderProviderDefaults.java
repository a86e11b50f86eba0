/*
 * Holds a static shader lookup that receives the provider explicitly as its first parameter, plus
 * two strings, none of which affect the result.
 */
package androidx.camera.core.processing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShaderProviderDefaults {

    /**
     * Provides no fragment shader; always returns {@code null}.
     */
    @Nullable
    public static String a(@NonNull ShaderProvider shaderProvider, @NonNull String first, String second) {
        // The arguments are ignored, so callers must handle a null shader.
        return null;
    }
}
