// Stand-in for WorkManager's ConstraintTrackingWorker: startWork runs DispatchRunnable case 10 on the background executor.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.activity.DispatchRunnable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.AppServices;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String n = AppServices.logTag("ConstraintTrackingWorker");
    public final WorkerParameters i;
    public final Object j = new Object();
    // Set under j when the constraints are no longer met.
    public volatile boolean k;
    public final o5.a_2 l = new o5.a_2();
    public ListenableWorker m;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        i = params;
    }

    /** Ends the work in failure. */
    public final void a() {
        l.i(new o1.o_2("FAILURE"));
    }

    @Override
    public o5.a_2 startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 10));
        return l;
    }
}
