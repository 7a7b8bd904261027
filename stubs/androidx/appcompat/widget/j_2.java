// Stand-in for an AndroidX Runnable: kind 12 sets an ad overlay's window background, kind 10 hands a delegate worker's result on.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import ads.overlay.AdCallbackHandler;
import ads.overlay.AdImageTask;

import java.util.concurrent.ExecutionException;

public final class j_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public j_2(Object task, Object drawable, int kind) {
        d = kind;
        e = task;
        f = drawable;
    }

    public j_2(int kind, Object worker, Object future) {
        d = kind;
        e = worker;
        f = future;
    }

    @Override
    public void run() {
        if (d == 10) {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) e;
            try {
                worker.l.i(((o5.a_2) f).get());
            } catch (ExecutionException ex) {
                worker.l.j(ex.getCause());
            } catch (InterruptedException ex) {
                worker.l.j(ex);
            }
        } else {
            AdCallbackHandler handler = (AdCallbackHandler) ((AdImageTask) e).target;
            handler.activity.getWindow().setBackgroundDrawable((Drawable) f);
        }
    }
}
