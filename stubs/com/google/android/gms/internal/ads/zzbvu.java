// Stand-in for the mobile ads SDK's remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbvu {
    void zze(int errorCode) throws RemoteException;
}
