// Stand-in for Play services' safe-parcel writer: each field is its id, its length, then its value.
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExecutorUtil {
    // Writes id and a length to fill in later; returns where the value starts.
    public static int beginObject(int id, Parcel out) {
        out.writeInt(id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObject(int start, Parcel out) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeString(Parcel out, int id, String value) {
        int start = beginObject(id, out);
        out.writeString(value);
        finishObject(start, out);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        int start = beginObject(id, out);
        out.writeParcelable(value, flags);
        finishObject(start, out);
    }

    public static void writeBinder(Parcel out, int id, IBinder value) {
        int start = beginObject(id, out);
        out.writeStrongBinder(value);
        finishObject(start, out);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        int start = beginObject(id, out);
        out.writeInt(value ? 1 : 0);
        finishObject(start, out);
    }
}
