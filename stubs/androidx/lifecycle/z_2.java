// Stand-in for AndroidX's lifecycle registry: O handles an event; a keeps them in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class z_2 {
    public final List<k_2> a = new ArrayList<>();

    public void O(k_2 event) {
        a.add(event);
    }
}
