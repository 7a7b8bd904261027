// Stand-in for WorkManager's worker parameters: id, input data, executor and worker factory.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public final UUID a;
    public final o1.h_2 b;
    public final Executor c;
    public final o1.y_2 d;

    public WorkerParameters(UUID id, o1.h_2 inputData, Executor executor, o1.y_2 workerFactory) {
        a = id;
        b = inputData;
        c = executor;
        d = workerFactory;
    }
}
