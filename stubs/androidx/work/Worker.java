// Stand-in for WorkManager's Worker: startWork runs e_2 case 9 (doWork) on the background executor.
package androidx.work;

import android.content.Context;

import androidx.activity.e_2;

public abstract class Worker extends ListenableWorker {
    public final o5.a_2 i = new o5.a_2();

    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract o1.o_2 doWork();

    @Override
    public final o5.a_2 startWork() {
        getBackgroundExecutor().execute(new e_2(this, 9));
        return i;
    }
}
