// Stand-in for WorkManager's worker factory: builds a worker by class name, null when it cannot.
package o1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public class y_2 {
    public ListenableWorker a(Context context, String className, WorkerParameters params) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            p_2.g().d("WM-WorkerFactory", "Could not instantiate " + className, e);
            return null;
        }
    }
}
