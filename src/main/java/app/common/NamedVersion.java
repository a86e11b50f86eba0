/*
 * Pairs a name with a version and sends it through a SafeParcel, with NamedVersionCreator as the
 * reading side. getVersion gives the effective version: it falls back to the deprecated int field
 * when the long one is -1. equals, hashCode, toString and writeToParcel all use that effective
 * value.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public class NamedVersion extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();
    
    public final String name;
    
    @Deprecated
    public final int fallbackVersion;
    
    public final long version;

    /**
     * Names match when both are null or both are equal. Versions compare by getVersion, so ("a",
     * 7, -1) equals ("a", 0, 7), since both resolve to 7.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof NamedVersion) {
            NamedVersion namedVersion = (NamedVersion) obj;
            if ((this.name != null && this.name.equals(namedVersion.name)) || (this.name == null && namedVersion.name == null)) {
                if (getVersion() == namedVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, getVersion()});
    }

    @Override
    @NonNull
    public final String toString() {
        Objects.ToStringHelper builder = Objects.toStringHelper(this);
        builder.add("name", this.name);
        builder.add("version", getVersion());
        return builder.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeInt(parcel, 2, this.fallbackVersion);
        // Field 3 gets the resolved version, not the raw field. A copy read back therefore has
        // version set directly and no longer depends on the fallback.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public NamedVersion(@NonNull String name, int fallbackVersion, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    /**
     * The fallback is set to -1, so when version is also -1, getVersion returns -1.
     */
    public NamedVersion(@NonNull String name, long version) {
        this.name = name;
        this.version = version;
        this.fallbackVersion = -1;
    }

    public long getVersion() {
        return this.version == -1 ? this.fallbackVersion : this.version;
    }
}
