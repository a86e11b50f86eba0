// Stands for play-services-basement's SafeParcelReader, renamed; hands on to the real one.
package d1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class b_2 {
    public static int s(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int o(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static String f(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static long p(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static <T> ArrayList<T> j(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static void r(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void k(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
