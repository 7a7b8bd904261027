// Stand-in for the mobile ads SDK's initializer holding its completion listener.
package a3;

import com.google.android.gms.internal.ads.zzbkm;

public final class c3_2 {
    public final zzbkm d;

    public c3_2(zzbkm listener) {
        this.d = listener;
    }
}
