// Stand-in for Play services' advertising id client (no Play services here: it answers what was set).
package adid;

import android.content.Context;

import java.io.IOException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class AdIdClient {
    // null: no advertising id service to ask
    public static Boolean fakeForDebugLogging;

    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        if (fakeForDebugLogging == null)
            throw new IOException("No advertising id service");
        return fakeForDebugLogging;
    }
}
