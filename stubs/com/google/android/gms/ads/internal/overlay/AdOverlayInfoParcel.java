// Stand-in for the mobile ads SDK's overlay description, handed to AdActivity.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;

import ads.client.AdListener;
import ads.overlay.AdLauncherIntentInfoParcel;
import ads.overlay.IntentListener;
import com.google.android.gms.internal.ads.zzcez;
import com.google.android.gms.internal.ads.zzdcu;
import core.OverlaySettings;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public AdLauncherIntentInfoParcel d;
    public AdListener e;
    // the overlay's own listener; only checked for null here
    public Object f;
    public zzcez g;
    public IntentListener l;
    public int n;
    public Version p;
    public zzdcu y;
    public OverlaySettings settings;
    public String adUnit;
    public String clickUrl;
    public String title;

    public static final class Version {
        // the ad runs from the client jar
        public boolean zzd;
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel in) {
            return (AdOverlayInfoParcel) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };

    // Its listeners and views stay in this process: the parcel carries a binder to this object.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(ObjectWrapper.wrap(this).asBinder());
    }
}
