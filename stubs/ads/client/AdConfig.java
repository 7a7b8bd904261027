// Stand-in for the mobile ads SDK's client configuration (its flag values; no server behind it).
package ads.client;

import com.google.android.gms.internal.ads.zzbbe;

import java.util.HashMap;
import java.util.Map;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<zzbbe, Object> values = new HashMap<>();

        // The value set for the flag, else its default.
        public Object zzb(zzbbe flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.zza;
        }
    }
}
