// Stand-in for WorkManager's worker base: its parameters, and startWork giving a future result.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final UUID getId() {
        return params.a;
    }

    public final o1.h_2 getInputData() {
        return params.b;
    }

    public final Executor getBackgroundExecutor() {
        return params.c;
    }

    /**
     * Here this returns the same executor as getBackgroundExecutor; WorkManager's parameters hold
     * a separate task executor.
     */
    public final Executor getTaskExecutor() {
        return params.c;
    }

    public final o1.y_2 getWorkerFactory() {
        return params.d;
    }

    public abstract o5.a_2 startWork();
}
