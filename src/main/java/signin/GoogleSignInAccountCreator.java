package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import d1.b_2;

import java.util.ArrayList;

/**
 * Creates a GoogleSignInAccount for reading from a parcel. This is required by {@link Parcelable}.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    /**
     * Reads header-tagged fields until end. Ids 1 through 12 map in order onto the
     * GoogleSignInAccount constructor. Fields absent from the parcel keep null or 0.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.s(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        Uri uri = null;
        String stringField7 = null;
        String stringField9 = null;
        ArrayList scopes = null;
        String stringField11 = null;
        String stringField12 = null;
        long longField8 = 0;
        int intField1 = 0;
        // The loop bound is the end position obtained above.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                // For example, a header of 0x00050003 casts to char 3 and lands in case 3.
                case 1:
                    intField1 = b_2.o(parcel, header);
                    break;
                case 2:
                    stringField2 = b_2.f(parcel, header);
                    break;
                case 3:
                    stringField3 = b_2.f(parcel, header);
                    break;
                case 4:
                    stringField4 = b_2.f(parcel, header);
                    break;
                case 5:
                    stringField5 = b_2.f(parcel, header);
                    break;
                case 6:
                    uri = b_2.e(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    stringField7 = b_2.f(parcel, header);
                    break;
                case 8:
                    longField8 = b_2.p(parcel, header);
                    break;
                case 9:
                    stringField9 = b_2.f(parcel, header);
                    break;
                case 10:
                    scopes = b_2.j(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    stringField11 = b_2.f(parcel, header);
                    break;
                // '\f' is char 12, so this is field id 12.
                case '\f':
                    stringField12 = b_2.f(parcel, header);
                    break;
                // Ids other than 1 through 12 fall here.
                default:
                    b_2.r(parcel, header);
                    break;
            }
        }
        // Runs once, after the loop has consumed the parcel up to end.
        b_2.k(parcel, end);
        return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed GoogleSignInAccount array lets callers cast the result to that element type.
        return new GoogleSignInAccount[size];
    }
}
