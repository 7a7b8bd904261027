package androidx.work;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.DispatchRunnable;
import androidx.appcompat.widget.*;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.y_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.core.*;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Robolectric tests for the work, Room and UI helpers reached through DispatchRunnable and the
 * bundled WorkManager classes. They check RequestBuilder's limits on expedited work, that Worker
 * runs doWork on its executor, ConstraintTrackingWorker's results for a missing delegate, an
 * unknown class, no stored spec, unmet constraints and a failing start, Room's invalidation
 * refresh through case 8, and cases 1 to 7 on small UI objects. Echo, Boom and BadStart are the
 * delegates: Echo reports its thread, and the other two throw from doWork or startWork.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidxFragmentsTest {
    /**
     * Cut to 23 characters, the platform's limit for a log tag.
     */
    private static final String TAG = "WM-ConstraintTrackingWo";
    private final Context context = RuntimeEnvironment.getApplication();

    /** Returns the name of the thread it runs on. */
    public static class Echo extends Worker {
        public Echo(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public o1.o_2 doWork() {
            // The result's toString is the thread name, which the tests compare against.
            return new o1.o_2(Thread.currentThread().getName());
        }
    }

    /**
     * Throws from doWork, so the future from startWork fails with an ExecutionException whose
     * cause is this exception.
     */
    public static class Boom extends Worker {
        public Boom(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public o1.o_2 doWork() {
            throw new IllegalStateException("boom");
        }
    }

    /** A delegate whose start throws. */
    public static class BadStart extends ListenableWorker {
        public BadStart(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public o5.a_2 startWork() {
            throw new IllegalStateException("start");
        }
    }

    private WorkerParameters params(Executor executor, String delegate) {
        Map<String, Object> data = new HashMap<>();
        // ConstraintTrackingWorker reads the delegate class name from this key. Null means no
        // delegate.
        data.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", delegate);
        // A random UUID gives each worker a distinct id, which track uses as the id of the stored
        // work spec.
        return new WorkerParameters(UUID.randomUUID(), new o1.h_2(data), executor, new o1.y_2());
    }

    /**
     * Expedited work combined with any of these constraints must be refused when build is called.
     */
    private static void assertRefused(Consumer<Constraints> constraint) {
        RequestBuilder builder = new RequestBuilder(Echo.class);
        builder.workSpec.expedited = true;
        constraint.accept(builder.workSpec.constraints);
        assertThrows(IllegalArgumentException.class, builder::build);
    }

    @Test
    public void requestBuilderAndStates() {
        RequestBuilder builder = new RequestBuilder(Echo.class);
        builder.workSpec.expedited = true;
        // Building twice from one builder gives two different ids, and the worker's class name is
        // added as a tag.
        WorkRequest first = builder.build();
        WorkRequest second = builder.build();
        assertTrue(first.tags.contains(Echo.class.getName()));
        assertNotEquals(first.id, second.id);
        assertRefused(c -> c.requiresBatteryNotLow = true);
        assertRefused(c -> c.requiresCharging = true);
        assertRefused(c -> c.requiresDeviceIdle = true);
        assertRefused(c -> c.contentUriTriggers.triggers.add(android.net.Uri.parse("content://x")));
        // An initial delay of Long.MAX_VALUE milliseconds is rejected.
        assertThrows(IllegalArgumentException.class, () -> builder.setInitialDelay(Long.MAX_VALUE, TimeUnit.MILLISECONDS));
        assertEquals("SUCCESS", States.success.toString());
        assertEquals("IN_PROGRESS", States.inProgress.toString());
        assertEquals("FAILURE (bad)", new Failure(new Exception("bad")).toString());
    }

    @Test
    public void workerRunsDoWorkOnItsExecutor() throws Exception {
        Executor background = Executors.newSingleThreadExecutor(r -> new Thread(r, "bg"));
        // The result is "bg", so doWork ran on the given executor rather than on the test thread.
        assertEquals("bg", new Echo(context, params(background, null)).startWork().get().toString());
        ExecutionException thrown = assertThrows(ExecutionException.class,
                () -> new Boom(context, params(background, null)).startWork().get());
        assertEquals("boom", thrown.getCause().getMessage());
    }

    /** Runs a ConstraintTrackingWorker (k = unmet) with a stored spec (requiring charging) or none. */
    private Object track(String delegate, boolean spec, boolean charging, boolean unmet) throws Exception {
        // Runnable::run executes on the calling thread, which is why a delegate that succeeds
        // reports the test thread's name.
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, params(Runnable::run, delegate));
        worker.k = unmet;
        if (spec) {
            x1.j_2 workSpec = new x1.j_2(worker.getId().toString(), delegate);
            workSpec.constraints.requiresCharging = charging;
            // The spec is stored under the worker's own id so the worker can find its delegate's
            // constraints.
            p1.j_2.w(context).c.n().b(workSpec);
        }
        return worker.startWork().get();
    }

    @Test
    public void constraintTrackingWorker() throws Exception {
        // Clears the shared singleton so earlier tests do not affect these results.
        AppServices.instance = null;
        String echo = Echo.class.getName();
        // A null delegate fails first and logs the error checked below as the first entry under
        // TAG.
        assertEquals("FAILURE", track(null, true, false, false).toString());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag(TAG).get(0);
        assertEquals(Log.ERROR + " No worker to delegate to.", log.type + " " + log.msg);
        // An unknown class name and a worker with no stored spec both fail.
        assertEquals("FAILURE", track("no.such.Worker", true, false, false).toString());
        assertEquals("FAILURE", track(echo, false, false, false).toString());
        // When the spec requires charging, the result is an o1.m_2 and the "Constraints not met"
        // message is logged.
        assertTrue(track(echo, true, true, false) instanceof o1.m_2);
        assertTrue(ShadowLog.getLogsForTag(TAG).stream().anyMatch(l -> l.msg.equals(
                "Constraints not met for delegate " + echo + ". Requesting retry.")));
        assertEquals(Thread.currentThread().getName(), track(echo, true, false, false).toString());
        assertEquals("FAILURE", track(BadStart.class.getName(), true, false, false).toString());
        // With k set, a delegate whose start would throw also gives o1.m_2, instead of the FAILURE
        // seen one line above.
        assertTrue(track(BadStart.class.getName(), true, false, true) instanceof o1.m_2);
    }

    private static long invalidated(SQLiteDatabase db) {
        return DatabaseUtils.longForQuery(db,
                "SELECT COUNT(*) FROM room_table_modification_log WHERE invalidated = ?", new String[] {"1"});
    }

    @Test
    public void roomRefresh() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        d1.u_2 room = new d1.u_2(db);
        d1.i_2 tracker = new d1.i_2(room);
        // Three rows as table id and flag pairs: 1 and 3 are flagged, 2 is not, so two rows start
        // invalidated.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (?, ?), (?, ?), (?, ?)", new Object[] {1, 1, 2, 0, 3, 1});
        // With d still false, the run leaves both flags in place.
        new DispatchRunnable(tracker, 8).run();
        assertEquals(2, invalidated(db));
        tracker.d.set(true);
        db.beginTransaction();
        // Inside an open transaction the run resets d to false but clears no flags.
        new DispatchRunnable(tracker, 8).run();
        db.endTransaction();
        assertFalse(tracker.d.get());
        assertEquals(2, invalidated(db));
        // Reading returns tables 1 and 3 and clears their flags, so the count drops to 0.
        assertEquals(Set.of(1, 3), new DispatchRunnable(tracker, 8).readInvalidatedTableIds());
        assertEquals(0, invalidated(db));
        // Flags table 2, so one row is invalidated before the next run clears it.
        db.execSQL("UPDATE room_table_modification_log SET invalidated = ? WHERE table_id = ?", new Object[] {1, 2});
        room.f = true;
        tracker.d.set(true);
        new DispatchRunnable(tracker, 8).run();
        assertEquals(0, invalidated(db));
        // The database closes right after the open check.
        d1.i_2 closing = new d1.i_2(room) {
            @Override
            public boolean a() {
                boolean open = super.a();
                db.close();
                return open;
            }
        };
        closing.d.set(true);
        new DispatchRunnable(closing, 8).run();
        // After the database closes, the run logs this under "ROOM" instead of throwing.
        assertEquals("Cannot run invalidation tracker. Is the db closed?", ShadowLog.getLogsForTag("ROOM").get(0).msg);
    }

    @Test
    public void casesOneToSeven() {
        int[] invalidations = {0};
        Drawable.Callback counter = new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        // Case 1 sets d and invalidates the drawable exactly once.
        h.h_2 drawable = new h.h_2();
        drawable.setCallback(counter);
        new DispatchRunnable(drawable, 1).run();
        assertTrue(drawable.d && invalidations[0] == 1);

        c2 dropDown = new c2(context);
        dropDown.o = new Object();
        // Case 2 clears o.
        new DispatchRunnable(dropDown, 2).run();
        assertNull(dropDown.o);

        Toolbar toolbar = new Toolbar(context);
        // Case 3 runs three times: with no menu view, with a view but no w, then with w. The first
        // two must not throw, and only the last sets w.a.
        new DispatchRunnable(toolbar, 3).run();
        toolbar.d = new ActionMenuView(context);
        new DispatchRunnable(toolbar, 3).run();
        toolbar.d.w = new n_2();
        new DispatchRunnable(toolbar, 3).run();
        assertTrue(toolbar.d.w.a);

        t0.d_2 drag = new t0.d_2();
        drag.a = 1;
        // Case 5 resets a to 0.
        new DispatchRunnable(drag, 5).run();
        assertEquals(0, drag.a);

        y_2 liveData = new y_2();
        liveData.f = "value";
        // Case 6 moves f into g and puts the sentinel y_2.k back into f.
        new DispatchRunnable(liveData, 6).run();
        assertEquals("value", liveData.g);
        assertSame(y_2.k, liveData.f);

        c0_2 process = new c0_2();
        process.d = 1;
        // Case 7 with d at 1 dispatches only ON_PAUSE.
        new DispatchRunnable(process, 7).run();
        assertEquals(List.of(k_2.ON_PAUSE), process.i.a);
        // With d at 0 and e at 1, the next run adds ON_STOP and sets g.
        process.d = 0;
        process.e = 1;
        new DispatchRunnable(process, 7).run();
        assertEquals(List.of(k_2.ON_PAUSE, k_2.ON_STOP), process.i.a);
        assertTrue(process.g);
    }

    @Test
    public void listAutoScrollStepsAndStops() {
        ListView list = new ListView(context);
        // Fifty rows in a 300 px tall list, so there is always room to scroll down.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Collections.nCopies(50, "row")));
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(100, exactly), View.MeasureSpec.makeMeasureSpec(300, exactly));
        list.layout(0, 0, 100, 300);
        q0.a_2 ramp = new q0.a_2(1f, 500);
        q0.g_2 scroller = new q0.g_2(list, ramp);
        // Sets r, p and q all to true before the first step.
        scroller.r = scroller.p = scroller.q = true;
        new DispatchRunnable(scroller, 4).run();
        // The first step clears p and q but does not move the list.
        assertFalse(scroller.p || scroller.q);
        int top = list.getChildAt(0).getTop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        new DispatchRunnable(scroller, 4).run();
        // 100 ms at ramp 0.1: 100 * (0.4 - 0.04) * 1 = 36 px
        assertEquals(top - 36, list.getChildAt(0).getTop());
        // r stays true while scrolling continues.
        assertTrue(scroller.r);
        // Stopped at the last step, and the 500 ms ramp-down is over.
        ramp.g = ramp.f;
        // At 600 ms after the ramp was stopped, the 500 ms ramp-down is over, so the step ends
        // scrolling and clears r.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        new DispatchRunnable(scroller, 4).run();
        assertFalse(scroller.r);
    }
}
