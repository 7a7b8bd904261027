// Stand-in for an AndroidX holder: a query whose e is its SQL, or (no arguments) a holder whose e is a Map.
package androidx.appcompat.widget;

import java.util.HashMap;

public final class a0_2 {
    public Object e;

    public a0_2(String sql) {
        e = sql;
    }

    public a0_2() {
        e = new HashMap<>();
    }
}
