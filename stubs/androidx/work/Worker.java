// Stand-in for WorkManager's Worker: startWork runs DispatchRunnable case 9 (doWork) on the background executor.
package androidx.work;

import android.content.Context;

import androidx.activity.DispatchRunnable;

public abstract class Worker extends ListenableWorker {
    public final o5.a_2 i = new o5.a_2();

    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract o1.o_2 doWork();

    @Override
    public final o5.a_2 startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 9));
        return i;
    }
}
