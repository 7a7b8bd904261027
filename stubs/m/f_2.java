// Stand-in for AndroidX's safe iterable map (the tracker's observers); iterator() walks its entries.
package m;

import java.util.LinkedHashMap;

public final class f_2<K, V> extends LinkedHashMap<K, V> {
    public e_2<K, V> iterator() {
        return new e_2<>(entrySet().iterator());
    }
}
