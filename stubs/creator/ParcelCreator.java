// Stand-in for the mobile ads SDK's safe-parcel reader; kind 6 reads what AdLauncherIntentInfoParcel writes.
package creator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.AdLauncherIntentInfoParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (in.readInt() != 20293)
            throw new IllegalArgumentException("Not a safe-parcel object");
        int end = in.readInt() + in.dataPosition();
        String[] s = new String[7];
        Intent intent = null;
        IBinder callback = null;
        boolean viaUri = false;
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int next = in.readInt() + in.dataPosition();
            if (id >= 2 && id <= 8)
                s[id - 2] = in.readString();
            else if (id == 9)
                intent = in.readParcelable(Intent.class.getClassLoader());
            else if (id == 10)
                callback = in.readStrongBinder();
            else if (id == 11)
                viaUri = in.readInt() != 0;
            in.setDataPosition(next);
        }
        return new AdLauncherIntentInfoParcel(s[0], s[1], s[2], s[3], s[4], s[5], s[6], intent, callback, viaUri);
    }

    @Override
    public Object[] newArray(int size) {
        return new AdLauncherIntentInfoParcel[size];
    }
}
