/*
 * Collects many unrelated callback implementations in one class, so that one shared instance per
 * selector can stand in for each interface: encoder creation, interpolation, bundle restoring,
 * extractor arrays, cursor and throwable mapping, version extraction and JSON parsing. A caller
 * picks the instance whose kind fits the interface it needs. Methods that switch on kind use that
 * value to choose a branch, so passing the wrong instance quietly runs a default branch instead of
 * failing. The only state is the final kind, so every result depends on it and on the arguments
 * alone.
 */
package androidx.camera.video;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.c;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import persistence.EventStore;

import platforminfo.LibraryVersionComponent;

import report.BinaryImage;
import report.ReportJsonTransform;

import sync.SynchronizationException;

/**
 * Each instance serves only the methods that match its kind. Methods that never read kind
 * behave the same for every instance.
 */
public final class SharedCallbacks
        implements EncoderFactory, Interpolator,
                   com.applovin.exoplayer2.g_2.a_2, h_2, com.applovin.exoplayer2.e.l_2, p_2.a_2,
                   EventStore.Function, LibraryVersionComponent.VersionExtractor, ReportJsonTransform.ObjectParser {
    // Selects which of the merged implementations this instance provides.
    public final int kind;

    /**
     * There is one shared instance per selector value, from d with 0 through x with 20, in
     * declaration order.
     */
    public static final SharedCallbacks d = new SharedCallbacks(0);
    public static final SharedCallbacks e = new SharedCallbacks(1);
    public static final SharedCallbacks f = new SharedCallbacks(2);
    public static final SharedCallbacks g = new SharedCallbacks(3);
    public static final SharedCallbacks h = new SharedCallbacks(4);
    public static final SharedCallbacks i = new SharedCallbacks(5);
    public static final SharedCallbacks j = new SharedCallbacks(6);
    public static final SharedCallbacks k = new SharedCallbacks(7);
    public static final SharedCallbacks l = new SharedCallbacks(8);
    public static final SharedCallbacks m = new SharedCallbacks(9);
    public static final SharedCallbacks n = new SharedCallbacks(10);
    public static final SharedCallbacks o = new SharedCallbacks(11);
    public static final SharedCallbacks p = new SharedCallbacks(12);
    public static final SharedCallbacks q = new SharedCallbacks(13);
    public static final SharedCallbacks r = new SharedCallbacks(14);
    public static final SharedCallbacks s = new SharedCallbacks(15);
    /**
     * Instance t, with kind 16, is the one whose apply turns a throwable into a
     * SynchronizationException.
     */
    public static final SharedCallbacks t = new SharedCallbacks(16);
    public static final SharedCallbacks u = new SharedCallbacks(17);
    public static final SharedCallbacks v = new SharedCallbacks(18);
    public static final SharedCallbacks w = new SharedCallbacks(19);
    /**
     * Instance w, with kind 19, is the only one whose b delegates to ReportJsonTransform.b.
     */
    public static final SharedCallbacks x = new SharedCallbacks(20);

    /**
     * Public, so values above 20 are possible. Every switch below has a default branch, so such
     * values never fail in dispatch and simply take the fallback.
     */
    public SharedCallbacks(final int kind) {
        this.kind = kind;
    }

    /**
     * Private fallback, reached only from the default branch of createExtractors.
     */
    private com.applovin.exoplayer2.e.h_2[] d() {
        return b0_2.b();
    }

    /**
     * Ignores kind and passes this same instance, with the uri and map, to b0_2.a, returning its
     * array unchanged.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(final Uri uri, final Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public void accept(final Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
    }

    /**
     * Ignores kind: every instance builds a new EncoderImpl from the executor and config, and any
     * InvalidConfigException from that construction reaches the caller.
     */
    @Override
    public Encoder createEncoder(final Executor executor, final EncoderConfig encoderConfig) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Only selectors 7, 8 and 9 pick their own extractor sets. Every other value falls back to
        // d().
        switch (kind) {
            // Example: instance k, with kind 7, gets b_2.d(), while instance d (kind 0) or r (kind
            // 14) goes to d().
            case 9:
                return ac.e();
            case 8:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 7:
                return com.applovin.exoplayer2.e.b.b_2.d();
            default:
                return d();
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(final Bundle bundle) {
        // Selector values not listed here, including 0, fall through to v_2.b.
        switch (kind) {
            case 13:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            case 12:
                return c.e_2.b(bundle);
            case 11:
                return ad.b(bundle);
            case 5:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 4:
                return an.a_2.b(bundle);
            case 3:
                return ab.e_2.b(bundle);
            default:
                // Reached by kinds 0 to 2, 6 to 10, and 14 upward.
                return v_2.b(bundle);
        }
    }

    @Override
    public float getInterpolation(final float f10) {
        // Only selector 1 uses Transition.d. All other values use Transition.e.
        switch (kind) {
            case 1:
                return Transition.d(f10);
            default:
                // Instance d (kind 0) and every other instance except e interpolate here.
                return Transition.e(f10);
        }
    }

    /**
     * Ignores kind. The argument must be an an.b_2, or the cast throws ClassCastException before
     * b() runs.
     */
    @Override
    public void invoke(final Object p0) {
        ((an.b_2) p0).b();
    }

    /**
     * Ignores kind; p0 must be a Context. Example: an app whose targetSdkVersion is 33 yields the
     * string "33".
     */
    @Override
    public String c(final Object p0) {
        final Context context = (Context) p0;
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK as decimal text, or an empty string when no ApplicationInfo is
        // available.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object apply(final Object p0) {
        switch (kind) {
            case 16: {
                // This branch never returns; it always throws, with the given throwable as the
                // cause.
                final Throwable th = (Throwable) p0;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            default: {
                // Every kind except 16, including 0, reads a Cursor. The cursor moves forward by
                // one row and is left open for the caller to close.
                final Cursor cursor = (Cursor) p0;
                // Reads only the first column of the next row. An exhausted or empty cursor yields
                // null instead of throwing.
                if (!cursor.moveToNext()) {
                    return null;
                }
                // Example: a row whose first column holds 42 returns a boxed Long of 42.
                return Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public Object b(final JsonReader jsonReader) throws IOException {
        // Kind 19 delegates parsing entirely. For every other kind the reader must sit at the
        // start of an object, or beginObject throws IllegalStateException before any field is
        // read.
        switch (kind) {
            case 19:
                return ReportJsonTransform.b(jsonReader);
            default:
                // Reads exactly one JSON object. Unknown keys are skipped, so extra fields do not
                // cause a failure.
                jsonReader.beginObject();
                // Boxed so that null marks a field never seen. If a key appears twice, the later
                // value wins.
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "name":
                            name = jsonReader.nextString();
                            // Rejects a null name at once, instead of leaving it to the
                            // missing-field check below.
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            break;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            break;
                        case "uuid":
                            // Flag 2 is Base64.NO_WRAP. The decoded bytes become text as UTF-8.
                            final byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            uuid = new String(decode, StandardCharsets.UTF_8);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // The loop has consumed every member, skipped ones included, so the reader is at
                // the closing brace here.
                jsonReader.endObject();
                // Collects the name of every missing required field, so one exception lists them
                // all; a missing size and name give " size name".
                String missing = "";
                // Example: {"name":"lib"} leaves baseAddress and size null, so missing becomes "
                // baseAddress size" and the message reads "Missing required properties:
                // baseAddress size".
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing += " size";
                }
                if (name == null) {
                    missing += " name";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // uuid is optional and may still be null here.
                return new BinaryImage(baseAddress, size, name, uuid, null);
        }
    }
}
