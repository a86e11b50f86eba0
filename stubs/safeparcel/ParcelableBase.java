// Stands for play-services-basement's AbstractSafeParcelable, renamed; hands on to the real one.
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
