// Stand-in for AndroidX's safe iterable map iterator.
package m;

import java.util.Iterator;
import java.util.Map;

/**
 * Unlike AndroidX's, map changes mid-walk throw.
 */
public final class e_2<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Iterator<Map.Entry<K, V>> entries;

    public e_2(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        return entries.next();
    }
}
