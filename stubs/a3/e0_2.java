// Stand-in for the mobile ads SDK's remote ad listener.
package a3;

import android.os.RemoteException;

public interface e0_2 {
    void zze(int errorCode) throws RemoteException;
}
