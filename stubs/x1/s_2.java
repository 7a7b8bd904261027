// Stand-in for WorkManager's work spec table: specs by id.
package x1;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    private final Map<String, j_2> specs = new HashMap<>();

    public synchronized void b(j_2 spec) {
        specs.put(spec.id, spec);
    }

    public synchronized j_2 i(String id) {
        return specs.get(id);
    }
}
