// Stand-in for the module version lookups that AppServices' version policy compares.
package versions;

import android.content.Context;

public interface VersionProvider {
    int getLocalVersion(Context context, String module);
    int getRemoteVersion(Context context, String module, boolean z);
}
