// Stand-in for WorkManager's input data: keys to values.
package o1;

import java.util.Map;

public final class h_2 {
    public final Map<String, Object> a;

    public h_2(Map<String, Object> values) {
        a = values;
    }

    public String b(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }
}
