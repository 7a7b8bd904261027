// Stand-in for AndroidX's ViewCompat state: a weak map of views.
package m0;

import java.util.WeakHashMap;

public final class s0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
