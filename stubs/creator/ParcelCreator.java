// Stand-in for the mobile ads SDK's safe-parcel creator; kind 6 reads what AdLauncherIntentInfoParcel writes.
package creator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.AdLauncherIntentInfoParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String[] s = new String[7];
        Intent intent = null;
        IBinder callback = null;
        boolean viaUri = false;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 2 && id <= 8)
                s[id - 2] = SafeParcelReader.createString(in, header);
            else if (id == 9)
                intent = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
            else if (id == 10)
                callback = SafeParcelReader.readIBinder(in, header);
            else if (id == 11)
                viaUri = SafeParcelReader.readBoolean(in, header);
            else
                SafeParcelReader.skipUnknownField(in, header);
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new AdLauncherIntentInfoParcel(s[0], s[1], s[2], s[3], s[4], s[5], s[6], intent, callback, viaUri);
    }

    @Override
    public Object[] newArray(int size) {
        return new AdLauncherIntentInfoParcel[size];
    }
}
