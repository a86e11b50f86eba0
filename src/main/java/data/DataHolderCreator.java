/*
 * Rebuilds a DataHolder from a parcel written in the safe-parcel field layout. It reads tagged
 * fields in any order and skips unknown ones. It then builds the column-name index and the
 * starting row offset of each window, which the holder uses to look up rows. Both index steps read
 * the columns and windows arrays, so the parcel is expected to carry both.
 */
package data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    /**
     * @noinspection NullableProblems
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's payload ends; the loop reads fields
        // until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CursorWindow[] windows = null;
        String[] columns = null;
        Bundle metadata = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which carry the field id; the full
            // header still goes to the readers so they can find the field size.
            switch ((char) header) {
                case 1:
                    columns = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    windows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    metadata = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the reads did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        // Map each column name to its index
        dataHolder.columnIndexes = new Bundle();
        int columnIndex = 0;
        while (true) {
            String[] columnNames = dataHolder.columns;
            if (columnIndex >= columnNames.length) {
                break;
            }
            dataHolder.columnIndexes.putInt(columnNames[columnIndex], columnIndex);
            columnIndex++;
        }
        // Record the starting row offset of each window
        dataHolder.windowRowOffsets = new int[dataHolder.windows.length];
        int windowIndex = 0;
        int rowOffset = 0;
        while (true) {
            CursorWindow[] windowArray = dataHolder.windows;
            if (windowIndex >= windowArray.length) {
                return dataHolder;
            }
            dataHolder.windowRowOffsets[windowIndex] = rowOffset;
            int startPosition = windowArray[windowIndex].getStartPosition();
            // Advances by the window's row count minus any rows it shares with what earlier
            // windows already covered. Example: a window starting at 0 with 10 rows gives offset 0
            // and moves the total to 10; a next window starting at 8 with 7 rows gets offset 10
            // and adds 7 - (10 - 8) = 5, reaching 15.
            rowOffset += dataHolder.windows[windowIndex].getNumRows() - (rowOffset - startPosition);
            windowIndex++;
        }
    }

    /**
     * @noinspection NullableProblems
     */
    @Override
    public final Object[] newArray(int i) {
        // Lets the parcel framework allocate typed arrays of holders.
        return new DataHolder[i];
    }
}
