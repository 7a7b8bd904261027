// Stand-in for the mobile ads SDK's remote completion listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zzbkm {
    void zzb(List list) throws RemoteException;
}
