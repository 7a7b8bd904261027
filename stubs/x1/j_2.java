// Stand-in for WorkManager's stored work spec.
package x1;

import model.WorkSpec;

public final class j_2 extends WorkSpec {
    public j_2(String id, String workerClassName) {
        super(id, workerClassName);
    }
}
