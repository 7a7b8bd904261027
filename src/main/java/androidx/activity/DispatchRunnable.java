/*
 * Bundles many unrelated small actions behind one Runnable: the constructor stores a target object
 * and an integer type, and run() switches on that type, casts the target to the class that case
 * expects and performs one action on it. The cases cover view and drawable refreshes, a touch
 * auto-scroll step, lifecycle and LiveData dispatch, a database invalidation check, worker
 * execution, the tic-tac-toe computer move, dialog and screen navigation, storing fetched
 * identifier strings, and remote listener notifications. The type must match the target's class,
 * because each case casts e without checking and a mismatch throws ClassCastException. Cases 8 and
 * 10 delegate to private helpers, and the invalidation helper calls readInvalidatedTableIds while
 * holding a read lock.
 */
package androidx.activity;

import a3.b3_2;
import a3.c3_2;
import a3.e0_2;
import a3.z2_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.c2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.y_2;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import callbacks.GameStartCallback;

import app.tictactoe.handlers.AdConfigFetcher;
import app.tictactoe.handlers.GameDelayedTask;
import app.tictactoe.handlers.GameMoveTask;
import app.tictactoe.handlers.GameResultHandler;
import app.tictactoe.handlers.GameRestartTask;
import app.tictactoe.handlers.LevelSelectClickListener;
import app.tictactoe.handlers.MainMenuClickListener;

import com.digisah.tictactoe.GameActivity;
import com.digisah.tictactoe.MainActivity;
import com.digisah.tictactoe.SelectionActivity;
import com.digisah.tictactoe.SplashActivity;
import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzbvu;
import com.google.android.gms.internal.ads.zzbzr;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import m0.b0_2;
import m0.s0_2;

/**
 * One instance performs one action per run; case 4 hands this same instance to b0_2.m so that its
 * step can run again.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): each value from 0 to 28 has its own case, and any other value
     * falls to the default, which casts e to b3.h_2.
     */
    public final int d;
    /**
     * Target of the action; its required class depends on d. Case 28 checks it for null, while
     * most other cases dereference it directly.
     */
    public final Object e;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int type) {
        this.d = type;
        this.e = target;
    }

    /**
     * Reads the set of invalidated table ids under the read side of c.h, then, only for a
     * non-empty set, walks h under its monitor.
     */
    private void refreshInvalidation() {
        // The read lock is held across every check and the read, so anything taking the write side
        // of the same lock cannot run at the same time.
        Lock closeLock = ((d1.i_2) this.e).c.h.readLock();
        Set<Integer> invalidatedTableIds = null;
        try {
            closeLock.lock();
            // Returning inside the try still reaches the finally block, so each early exit
            // releases the lock.
            if (!((d1.i_2) this.e).a()) {
                return;
            }
            // compareAndSet consumes the pending flag: only the run that flips d from true to
            // false reads the log, and later runs return until d is set true again.
            if (!((d1.i_2) this.e).d.compareAndSet(true, false)) {
                return;
            }
            // Skips while the connection reports an open transaction; d has already been reset to
            // false at this point.
            if (((i1.b_2) ((d1.i_2) this.e).c.c.c()).d.inTransaction()) {
                return;
            }
            // When c.f is set the read is bracketed by a() before it and b() in the finally block,
            // with g() called only after a successful read; b() runs even if the query throws.
            if (((d1.i_2) this.e).c.f) {
                i1.b_2 databaseConnection = (i1.b_2) ((d1.i_2) this.e).c.c.c();
                databaseConnection.a();
                try {
                    invalidatedTableIds = readInvalidatedTableIds();
                    databaseConnection.g();
                } finally {
                    databaseConnection.b();
                }
            } else {
                invalidatedTableIds = readInvalidatedTableIds();
            }
        } catch (IllegalStateException | SQLiteException ex) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
        } finally {
            closeLock.unlock();
        }
        // This step runs after the lock has been released, and only when at least one id was read.
        if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
            synchronized (((d1.i_2) this.e).h) {
                m.e_2 iterator = (m.e_2) ((d1.i_2) this.e).h.iterator();
                if (iterator.hasNext()) {
                    ((d1.h_2) ((Map.Entry) iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Starts the delegate worker named in the input data, but only after its class name, the
     * delegate instance and its stored work spec all exist and the spec's constraints hold.
     */
    private void startDelegatedWork() {
        o5.a_2 future;
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.e;
        // TextUtils.isEmpty is true for both a null and a zero-length class name, so either ends
        // delegation here.
        String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        if (TextUtils.isEmpty(className)) {
            o1.p_2.g().d(ConstraintTrackingWorker.n, "No worker to delegate to.");
            // worker.a() is the exit taken for each setup failure in this method.
            worker.a();
        } else {
            // The factory builds the delegate from the class name and worker.i; the result is kept
            // in worker.m and checked for null below.
            worker.m = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.i);
            if (worker.m == null) {
                o1.p_2.g().c(ConstraintTrackingWorker.n, "No worker to delegate to.");
                worker.a();
            } else {
                // Looks up the stored work spec by this worker's id string; with no spec the
                // delegate is never started.
                x1.j_2 workSpec = p1.j_2.w(worker.getApplicationContext()).c.n().i(worker.getId().toString());
                if (workSpec == null) {
                    worker.a();
                } else {
                    // The tracker receives the single spec and is then asked, by the same id,
                    // whether its constraints currently hold.
                    t1.c_2 workConstraintsTracker = new t1.c_2(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                    workConstraintsTracker.c((Collection) Collections.singletonList(workSpec));
                    if (!workConstraintsTracker.a(worker.getId().toString())) {
                        o1.p_2.g().c(ConstraintTrackingWorker.n, String.format("Constraints not met for delegate %s. Requesting retry.", className));
                        // A new o1.m_2 is placed in worker.l; the log message marks this path as a
                        // retry request rather than a failure.
                        o1.m_2 retryResult = new o1.m_2();
                        worker.l.i(retryResult);
                    } else {
                        o1.p_2.g().c(ConstraintTrackingWorker.n, String.format("Constraints met for delegate %s", className));
                        try {
                            future = worker.m.startWork();
                            // The listener gets the worker and the delegate's future and runs on
                            // the background executor; the method returns, so the outcome is set
                            // there and not here.
                            future.a(new androidx.appcompat.widget.j_2(10, worker, future), worker.getBackgroundExecutor());
                            return;
                        } catch (Throwable th) {
                            o1.p_2.g().c(ConstraintTrackingWorker.n, String.format("Delegated worker %s threw exception in startWork.", className), th);
                            // worker.k is read while holding worker.j: true puts a retry result in
                            // worker.l, false calls worker.a().
                            synchronized (worker.j) {
                                if (worker.k) {
                                    o1.p_2.g().c(ConstraintTrackingWorker.n, "Constraints were unmet, Retrying.");
                                    o1.m_2 retryResult2 = new o1.m_2();
                                    worker.l.i(retryResult2);
                                } else {
                                    worker.a();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the first column of each row whose invalidated column is 1; rows holding 3, 5 and 3
     * give {3, 5}, since the HashSet drops the duplicate.
     */
    public final HashSet readInvalidatedTableIds() {
        a0_2 simpleQuery = new a0_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        HashSet hashSet = new HashSet();
        // The cursor is closed in the catch before the throwable is rethrown, and after the loop
        // on a normal exit, so both paths close it.
        Cursor query = ((d1.i_2) this.e).c.g(simpleQuery);
        while (true) {
            try {
                if (!query.moveToNext()) {
                    break;
                }
                hashSet.add(Integer.valueOf(query.getInt(0)));
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        }
        query.close();
        // f.g() is called only when at least one row was found; an empty log returns an empty set,
        // not null.
        if (!hashSet.isEmpty()) {
            ((d1.i_2) this.e).f.g();
        }
        return hashSet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.d) {
            case 0:
                try {
                    // Only an IllegalStateException whose message is exactly the
                    // onSaveInstanceState text is swallowed; any other message, null included, is
                    // rethrown.
                    i_2.i((i_2) this.e);
                } catch (IllegalStateException ex) {
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                }
                return;
            case 1: {
                h.h_2 animatableDrawable = (h.h_2) this.e;
                // a(true) runs before invalidateSelf so the redraw that follows sees the changed
                // state.
                animatableDrawable.a(true);
                animatableDrawable.invalidateSelf();
                return;
            }
            case 2: {
                c2 listView = (c2) this.e;
                // o is cleared before drawableStateChanged so the state refresh runs without it.
                listView.o = null;
                listView.drawableStateChanged();
                return;
            }
            case 3: {
                // Either link may be null; with no menu view or no presenter nothing happens.
                ActionMenuView menuView = ((Toolbar) this.e).d;
                if (menuView != null) {
                    androidx.appcompat.widget.n_2 presenter = menuView.w;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                return;
            }
            case 4: {
                q0.g_2 autoScroller = (q0.g_2) this.e;
                // r gates the whole step; when it is false the runnable does nothing and is not
                // handed to b0_2.m again.
                if (autoScroller.r) {
                    // p marks the first pass: the animator's e and f are stamped with the current
                    // time, g is reset to -1 and h set to 0.5.
                    if (autoScroller.p) {
                        autoScroller.p = false;
                        q0.a_2 scrollAnimator = autoScroller.d;
                        long startTime = scrollAnimator.e = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.g = -1L;
                        scrollAnimator.f = startTime;
                        scrollAnimator.h = 0.5f;
                    }
                    // While g is -1 or 0 the finished test below is false, so only a positive g
                    // can end the ramp.
                    q0.a_2 scrollAnimator2 = autoScroller.d;
                    // The ramp-down has finished once its stop time plus duration has passed
                    boolean finished = scrollAnimator2.g > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scrollAnimator2.g + scrollAnimator2.i;
                    // The step stops when the ramp is finished or f() returns false; either case
                    // clears r and ends the repeat.
                    if (!finished && autoScroller.f()) {
                        if (autoScroller.q) {
                            autoScroller.q = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A single cancel event is sent to the view, only the first time q is
                            // set. The event is recycled right after dispatch.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            autoScroller.f.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // An f still at zero means the start stamp never happened, so the step
                        // fails here instead of measuring elapsed time from zero.
                        if (scrollAnimator2.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float interpolate = scrollAnimator2.a(currentAnimationTimeMillis);
                        // elapsed runs from the previous step, and f moves to now so the next step
                        // measures only its own interval.
                        long elapsed = currentAnimationTimeMillis - scrollAnimator2.f;
                        scrollAnimator2.f = currentAnimationTimeMillis;
                        // The factor 4v(1 - v) of the interpolated value v peaks at v = 0.5: 16 ms
                        // elapsed at v = 0.5 gives a factor of 1.0 and a delta of 16 * d, while v
                        // = 0 or 1 gives 0. The int cast truncates toward zero.
                        int delta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollAnimator2.d);
                        // Applies the delta to t, then hands this runnable to b0_2.m with the view
                        // so the step repeats.
                        q0.h_2.b(autoScroller.t, delta);
                        View view = autoScroller.f;
                        WeakHashMap weakHashMap = s0_2.a;
                        b0_2.m(view, this);
                    } else {
                        autoScroller.r = false;
                    }
                }
                return;
            }
            case 5:
                ((t0.d_2) this.e).p(0);
                return;
            case 6: {
                y_2 liveData = (y_2) this.e;
                Object pendingValue;
                // The pending value is taken and replaced by the sentinel y_2.k while holding lock
                // a; e() then runs with that value after the lock is released.
                synchronized (liveData.a) {
                    pendingValue = liveData.f;
                    liveData.f = y_2.k;
                }
                liveData.e(pendingValue);
                return;
            }
            case 7: {
                c0_2 processLifecycleOwner = (c0_2) this.e;
                // The pause check runs first because it sets f, which the stop check also needs;
                // with both counters at 0 a single run dispatches ON_PAUSE and then ON_STOP.
                if (processLifecycleOwner.e == 0) {
                    processLifecycleOwner.f = true;
                    processLifecycleOwner.i.O(androidx.lifecycle.k_2.ON_PAUSE);
                }
                if (processLifecycleOwner.d == 0 && processLifecycleOwner.f) {
                    processLifecycleOwner.i.O(androidx.lifecycle.k_2.ON_STOP);
                    // g is set only after ON_STOP has been dispatched.
                    processLifecycleOwner.g = true;
                }
                return;
            }
            case 8:
                refreshInvalidation();
                return;
            case 9: {
                Worker worker = (Worker) this.e;
                try {
                    // A normal return passes the result to i.i; any Throwable from doWork, errors
                    // included, goes to i.j instead of leaving run().
                    o1.o_2 doWork = worker.doWork();
                    worker.i.i(doWork);
                } catch (Throwable th) {
                    worker.i.j(th);
                }
                return;
            }
            case 10:
                startDelegatedWork();
                return;
            case 11: {
                // Picks the computer's move by trying, in order, a winning line, a block, the
                // centre, a corner strategy and a fallback cell; the first step that places a mark
                // ends the search. lineSums index 0 to 2 are rows, 3 to 5 columns, 6 the main
                // diagonal and 7 the other diagonal, as the cell loops show.
                GameMoveTask gameMoveTask = (GameMoveTask) this.e;
                GameActivity activity = gameMoveTask.activity;
                boolean moved = false;
                // Win by completing a line that already holds two computer marks
                if (!activity.easyLevel) {
                    // lineIndex is an activity field: after this loop it holds the matched line,
                    // or 8 when no line matched.
                    activity.lineIndex = 0;
                    while (activity.lineIndex < 8) {
                        // Each empty cell of the matched line gets the computer mark; a line
                        // holding two computer marks and one empty cell gets only that one cell.
                        if (activity.lineSums[activity.lineIndex] == activity.computerMark * 2) {
                            if (activity.lineIndex == 0) {
                                for (int i = 0; i < 3; i++) {
                                    if (GameActivity.board[0][i] == 0) {
                                        GameActivity.board[0][i] = activity.computerMark;
                                    }
                                }
                            }
                            if (activity.lineIndex == 1) {
                                for (int i2 = 0; i2 < 3; i2++) {
                                    if (GameActivity.board[1][i2] == 0) {
                                        GameActivity.board[1][i2] = activity.computerMark;
                                    }
                                }
                            }
                            if (activity.lineIndex == 2) {
                                for (int i3 = 0; i3 < 3; i3++) {
                                    if (GameActivity.board[2][i3] == 0) {
                                        GameActivity.board[2][i3] = activity.computerMark;
                                    }
                                }
                            }
                            if (activity.lineIndex == 3) {
                                for (int i4 = 0; i4 < 3; i4++) {
                                    if (GameActivity.board[i4][0] == 0) {
                                        GameActivity.board[i4][0] = activity.computerMark;
                                    }
                                }
                            }
                            if (activity.lineIndex == 4) {
                                for (int i5 = 0; i5 < 3; i5++) {
                                    if (GameActivity.board[i5][1] == 0) {
                                        GameActivity.board[i5][1] = activity.computerMark;
                                    }
                                }
                            }
                            if (activity.lineIndex == 5) {
                                for (int i6 = 0; i6 < 3; i6++) {
                                    if (GameActivity.board[i6][2] == 0) {
                                        GameActivity.board[i6][2] = activity.computerMark;
                                    }
                                }
                            }
                            if (activity.lineIndex == 6) {
                                for (int i7 = 0; i7 < 3; i7++) {
                                    for (int i8 = 0; i8 < 3; i8++) {
                                        // Only cells whose row equals their column are touched, so
                                        // this walks (0,0), (1,1) and (2,2).
                                        if (i8 == i7 && GameActivity.board[i8][i7] == 0) {
                                            GameActivity.board[i8][i7] = activity.computerMark;
                                        }
                                    }
                                }
                            }
                            // The other diagonal is (0,2), (1,1), (2,0): the first empty one of
                            // the first two is taken, otherwise (2,0).
                            if (activity.lineIndex == 7) {
                                if (GameActivity.board[0][2] == 0) {
                                    GameActivity.board[0][2] = activity.computerMark;
                                } else if (GameActivity.board[1][1] == 0) {
                                    GameActivity.board[1][1] = activity.computerMark;
                                } else {
                                    GameActivity.board[2][0] = activity.computerMark;
                                }
                            }
                            moved = true;
                            break;
                        }
                        activity.lineIndex++;
                    }
                }
                if (!moved) {
                    GameActivity activity2 = gameMoveTask.activity;
                    boolean blocked = false;
                    // Block a line that already holds two player marks
                    if (!activity2.easyLevel || !activity2.beginnerLevel) {
                        // Runs unless easyLevel and beginnerLevel are both true, restarting
                        // lineIndex at 0.
                        activity2.lineIndex = 0;
                        while (activity2.lineIndex < 8) {
                            // Same line layout as the win scan but matched against twice the
                            // player mark, and each cell placed here also increments
                            // computerMoves.
                            if (activity2.lineSums[activity2.lineIndex] == activity2.playerMark * 2) {
                                if (activity2.lineIndex == 0) {
                                    for (int i9 = 0; i9 < 3; i9++) {
                                        if (GameActivity.board[0][i9] == 0) {
                                            GameActivity.board[0][i9] = activity2.computerMark;
                                            GameActivity.computerMoves[0][i9]++;
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 1) {
                                    for (int i10 = 0; i10 < 3; i10++) {
                                        if (GameActivity.board[1][i10] == 0) {
                                            GameActivity.board[1][i10] = activity2.computerMark;
                                            GameActivity.computerMoves[1][i10]++;
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 2) {
                                    for (int i11 = 0; i11 < 3; i11++) {
                                        if (GameActivity.board[2][i11] == 0) {
                                            GameActivity.board[2][i11] = activity2.computerMark;
                                            GameActivity.computerMoves[2][i11]++;
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 3) {
                                    for (int i12 = 0; i12 < 3; i12++) {
                                        if (GameActivity.board[i12][0] == 0) {
                                            GameActivity.board[i12][0] = activity2.computerMark;
                                            GameActivity.computerMoves[i12][0]++;
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 4) {
                                    for (int i13 = 0; i13 < 3; i13++) {
                                        if (GameActivity.board[i13][1] == 0) {
                                            GameActivity.board[i13][1] = activity2.computerMark;
                                            GameActivity.computerMoves[i13][1]++;
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 5) {
                                    for (int i14 = 0; i14 < 3; i14++) {
                                        if (GameActivity.board[i14][2] == 0) {
                                            GameActivity.board[i14][2] = activity2.computerMark;
                                            GameActivity.computerMoves[i14][2]++;
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 6) {
                                    for (int i15 = 0; i15 < 3; i15++) {
                                        for (int i16 = 0; i16 < 3; i16++) {
                                            if (i16 == i15 && GameActivity.board[i16][i15] == 0) {
                                                GameActivity.board[i16][i15] = activity2.computerMark;
                                                GameActivity.computerMoves[i16][i15]++;
                                            }
                                        }
                                    }
                                }
                                if (activity2.lineIndex == 7) {
                                    if (GameActivity.board[0][2] == 0) {
                                        GameActivity.board[0][2] = activity2.computerMark;
                                        GameActivity.computerMoves[0][2]++;
                                    } else if (GameActivity.board[1][1] == 0) {
                                        GameActivity.board[1][1] = activity2.computerMark;
                                        GameActivity.computerMoves[1][1]++;
                                    } else {
                                        GameActivity.board[2][0] = activity2.computerMark;
                                        GameActivity.computerMoves[2][0]++;
                                    }
                                }
                                blocked = true;
                                break;
                            }
                            activity2.lineIndex++;
                        }
                    }
                    if (!blocked) {
                        GameActivity activity3 = gameMoveTask.activity;
                        boolean hardLevel = activity3.hardLevel;
                        boolean tookCenter = false;
                        // Hard and medium levels take the centre whenever it is empty.
                        if ((hardLevel || activity3.mediumLevel) && GameActivity.board[1][1] == 0) {
                            GameActivity.board[1][1] = activity3.computerMark;
                            GameActivity.computerMoves[1][1]++;
                            tookCenter = true;
                        }
                        if (!tookCenter) {
                            int[][] board = GameActivity.board;
                            int[][] computerMoves = GameActivity.computerMoves;
                            boolean placed = true;
                            // Every placement leaves this labelled block with break and keeps
                            // placed true; falling out of the block sets placed to false and sends
                            // control to the fallback.
                            strategy:
                            {
                                // The player holds two opposite corners: answer on a free edge
                                if (activity3.mediumLevel || hardLevel) {
                                    int doubledMark = activity3.playerMark * 2;
                                    // Fires when either pair of opposite corners sums to twice the
                                    // player mark.
                                    if (board[0][0] + board[2][2] == doubledMark || board[0][2] + board[2][0] == doubledMark) {
                                        for (int row = 0; row < 3; row++) {
                                            for (int col = 0; col < 3; col++) {
                                                // An odd row + col selects the edge cells, tried in
                                                // the order (0,1), (1,0), (1,2), (2,1).
                                                if ((row + col) % 2 == 1 && board[row][col] == 0) {
                                                    board[row][col] = activity3.computerMark;
                                                    computerMoves[row][col]++;
                                                    break strategy;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (activity3.hardLevel) {
                                    int[] lineSums = activity3.lineSums;
                                    int mark = activity3.computerMark;
                                    // Hard level only: when a diagonal sum equals one computer
                                    // mark, a corner on that diagonal is chosen by comparing the
                                    // line sums through each end. On the main diagonal, top row
                                    // plus left column greater than bottom row plus right column
                                    // takes (0,0); otherwise, ties included, (2,2).
                                    if (lineSums[6] == mark || lineSums[7] == mark) {
                                        if (lineSums[6] == mark) {
                                            if (lineSums[0] + lineSums[3] > lineSums[2] + lineSums[5]) {
                                                board[0][0] = mark;
                                                computerMoves[0][0]++;
                                                break strategy;
                                            }
                                            board[2][2] = mark;
                                            computerMoves[2][2]++;
                                            break strategy;
                                        }
                                        // For the other diagonal, top row plus right column is
                                        // compared with left column plus bottom row; a tie takes
                                        // (2,0).
                                        if (lineSums[7] == mark) {
                                            if (lineSums[0] + lineSums[5] > lineSums[3] + lineSums[2]) {
                                                board[0][2] = mark;
                                                computerMoves[0][2]++;
                                                break strategy;
                                            }
                                            board[2][0] = mark;
                                            computerMoves[2][0]++;
                                            break strategy;
                                        }
                                    }
                                }
                                // Take a free corner on the top row, bottom row, left or right column the player uses
                                for (int col = 0; col < 3; col++) {
                                    // Any player mark in the top row makes the free top corners
                                    // candidates, left before right; later player cells repeat the
                                    // same corner checks.
                                    if (board[0][col] == activity3.playerMark) {
                                        if (board[0][0] == 0) {
                                            board[0][0] = activity3.computerMark;
                                            computerMoves[0][0]++;
                                            break strategy;
                                        }
                                        if (board[0][2] == 0) {
                                            board[0][2] = activity3.computerMark;
                                            computerMoves[0][2]++;
                                            break strategy;
                                        }
                                    }
                                }
                                for (int col = 0; col < 3; col++) {
                                    // Same rule for the bottom row, left corner before right.
                                    if (board[2][col] == activity3.playerMark) {
                                        if (board[2][0] == 0) {
                                            board[2][0] = activity3.computerMark;
                                            computerMoves[2][0]++;
                                            break strategy;
                                        }
                                        if (board[2][2] == 0) {
                                            board[2][2] = activity3.computerMark;
                                            computerMoves[2][2]++;
                                            break strategy;
                                        }
                                    }
                                }
                                for (int row = 0; row < 3; row++) {
                                    // Then the left column and the right column, each preferring
                                    // its top corner.
                                    if (board[row][0] == activity3.playerMark) {
                                        if (board[0][0] == 0) {
                                            board[0][0] = activity3.computerMark;
                                            computerMoves[0][0]++;
                                            break strategy;
                                        }
                                        if (board[2][0] == 0) {
                                            board[2][0] = activity3.computerMark;
                                            computerMoves[2][0]++;
                                            break strategy;
                                        }
                                    }
                                }
                                for (int row = 0; row < 3; row++) {
                                    if (board[row][2] == activity3.playerMark) {
                                        if (board[0][2] == 0) {
                                            board[0][2] = activity3.computerMark;
                                            computerMoves[0][2]++;
                                            break strategy;
                                        }
                                        if (board[2][2] == 0) {
                                            board[2][2] = activity3.computerMark;
                                            computerMoves[2][2]++;
                                            break strategy;
                                        }
                                    }
                                }
                                placed = false;
                            }
                            if (!placed) {
                                GameActivity activity4 = gameMoveTask.activity;
                                // A nonzero fillMode takes the first empty cell scanning row by
                                // row; zero picks a random empty cell.
                                if (activity4.fillMode != 0) {
                                    // First free cell in row order
                                    fill:
                                    for (int row = 0; row < 3; row++) {
                                        for (int col = 0; col < 3; col++) {
                                            if (GameActivity.board[row][col] == 0) {
                                                GameActivity.board[row][col] = activity4.computerMark;
                                                GameActivity.computerMoves[row][col]++;
                                                break fill;
                                            }
                                        }
                                    }
                                } else {
                                    // Random free cell
                                    int nextInt;
                                    int nextInt2;
                                    // Draws a row and column in 0 to 2 until an empty cell comes
                                    // up; this needs at least one empty cell on the board, or the
                                    // loop does not end.
                                    do {
                                        nextInt = activity4.random.nextInt(3);
                                        nextInt2 = activity4.random.nextInt(3);
                                    } while (GameActivity.board[nextInt][nextInt2] != 0);
                                    GameActivity.board[nextInt][nextInt2] = activity4.computerMark;
                                    GameActivity.computerMoves[nextInt][nextInt2]++;
                                }
                            }
                        }
                    }
                }
                // After any placement the board view is refreshed and the line sums recomputed, so
                // they match the new board before moveCount changes and the game-over check runs.
                gameMoveTask.activity.refreshBoard();
                gameMoveTask.activity.updateLineSums();
                GameActivity activity5 = gameMoveTask.activity;
                activity5.moveCount++;
                // The no-argument Handler uses the current thread's looper; GameDelayedTask runs
                // 500 ms later, while checkGameOver runs at once.
                new Handler().postDelayed(new GameDelayedTask(activity5, 0), 500L);
                gameMoveTask.activity.checkGameOver();
                return;
            }
            case 12:
                // Cases 12 and 13 perform the same restart, reaching the activity through
                // different holders.
                GameActivity.restartGame(((GameRestartTask) this.e).activity);
                return;
            case 13:
                GameActivity.restartGame(((GameResultHandler) this.e).activity);
                return;
            // Only dismisses the result dialog; the board is left as it is.
            case 14:
                ((GameResultHandler) this.e).activity.resultDialog.dismiss();
                return;
            case 15: {
                GameResultHandler gameResultHandler = (GameResultHandler) this.e;
                gameResultHandler.activity.resultDialog.dismiss();
                // The menu screen is started before finishAffinity closes this activity and those
                // below it sharing its affinity; the board is reset after that.
                gameResultHandler.activity.startActivity(new Intent(gameResultHandler.activity, MainActivity.class));
                gameResultHandler.activity.finishAffinity();
                GameActivity.resetBoard(gameResultHandler.activity);
                GameActivity gameActivity = gameResultHandler.activity;
                l3.a_2 fullScreenAd = gameActivity.interstitialAd;
                // With an interstitial loaded the ad is shown and GameStartCallback with type 15
                // handles what follows; without one continueAfterAd runs at once.
                if (fullScreenAd != null) {
                    fullScreenAd.show(gameActivity, new GameStartCallback(gameActivity, 15));
                } else {
                    gameActivity.continueAfterAd();
                }
                return;
            }
            // Cases 16 to 19 perform identical steps: dismiss levelDialog and start the game.
            case 16: {
                LevelSelectClickListener levelSelectClickListener = (LevelSelectClickListener) this.e;
                levelSelectClickListener.activity.levelDialog.dismiss();
                MainActivity.startGame(levelSelectClickListener.activity);
                return;
            }
            case 17: {
                LevelSelectClickListener levelSelectClickListener2 = (LevelSelectClickListener) this.e;
                levelSelectClickListener2.activity.levelDialog.dismiss();
                MainActivity.startGame(levelSelectClickListener2.activity);
                return;
            }
            case 18: {
                LevelSelectClickListener levelSelectClickListener3 = (LevelSelectClickListener) this.e;
                levelSelectClickListener3.activity.levelDialog.dismiss();
                MainActivity.startGame(levelSelectClickListener3.activity);
                return;
            }
            case 19: {
                LevelSelectClickListener levelSelectClickListener4 = (LevelSelectClickListener) this.e;
                levelSelectClickListener4.activity.levelDialog.dismiss();
                MainActivity.startGame(levelSelectClickListener4.activity);
                return;
            }
            // Only dismisses the exit dialog, leaving the menu open.
            case 20:
                ((MainMenuClickListener) this.e).activity.exitDialog.dismiss();
                return;
            case 21: {
                MainMenuClickListener mainMenuClickListener = (MainMenuClickListener) this.e;
                mainMenuClickListener.activity.exitDialog.dismiss();
                // prepareExit runs before finishAffinity closes the activities.
                MainActivity.prepareExit(mainMenuClickListener.activity);
                mainMenuClickListener.activity.finishAffinity();
                return;
            }
            case 22: {
                AdConfigFetcher adConfigFetcher = (AdConfigFetcher) this.e;
                MainActivity mainActivity = adConfigFetcher.activity;
                // Each saved value is compared with the fetched one and rewritten only when they
                // differ; the saved values are dereferenced through equals, so getStoredValue must
                // not return null.
                String savedAppId = mainActivity.getStoredValue("AppId");
                String savedMainBanner = adConfigFetcher.activity.getStoredValue("bMain");
                String savedSelectBanner = adConfigFetcher.activity.getStoredValue("bSelect");
                String savedGameBanner = adConfigFetcher.activity.getStoredValue("bGame");
                String savedInterstitial = adConfigFetcher.activity.getStoredValue("iRgame");
                if (!savedAppId.equals(adConfigFetcher.appId)) {
                    MainActivity.storeValue(adConfigFetcher.activity, "AppId", adConfigFetcher.appId);
                }
                if (!savedMainBanner.equals(adConfigFetcher.mainBannerId)) {
                    MainActivity.storeValue(adConfigFetcher.activity, "bMain", adConfigFetcher.mainBannerId);
                }
                if (!savedSelectBanner.equals(adConfigFetcher.selectBannerId)) {
                    MainActivity.storeValue(adConfigFetcher.activity, "bSelect", adConfigFetcher.selectBannerId);
                }
                if (!savedGameBanner.equals(adConfigFetcher.gameBannerId)) {
                    MainActivity.storeValue(adConfigFetcher.activity, "bGame", adConfigFetcher.gameBannerId);
                }
                if (!savedInterstitial.equals(adConfigFetcher.interstitialId)) {
                    MainActivity.storeValue(adConfigFetcher.activity, "iRgame", adConfigFetcher.interstitialId);
                }
                // Only a successful fetch sets the expiry: now plus TimeUnit.DAYS.toMillis(2),
                // which is 172,800,000 ms. apply() saves in the background without blocking this
                // thread.
                if (adConfigFetcher.success) {
                    SharedPreferences.Editor edit = adConfigFetcher.activity.getSharedPreferences("apiTime", Context.MODE_PRIVATE).edit();
                    edit.putLong("ExpiredDate", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2L));
                    edit.apply();
                }
                return;
            }
            case 23: {
                // The EditText text held in e is trimmed of leading and trailing whitespace and
                // shown in nameText on the SelectionActivity held in f, then the dialog is
                // dismissed.
                androidx.appcompat.widget.c_2 nameEntryListener = (androidx.appcompat.widget.c_2) this.e;
                ((SelectionActivity) nameEntryListener.f).binding.nameText.setText(((EditText) nameEntryListener.e).getText().toString().trim());
                ((SelectionActivity) nameEntryListener.f).nameDialog.dismiss();
                return;
            }
            case 24: {
                SplashActivity splashActivity = (SplashActivity) this.e;
                // finish() after startActivity removes the splash screen, so back navigation does
                // not return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
            }
            case 25: {
                // Cases 25 to 28 call a remote listener with the code 1, skip a null listener, and
                // log a RemoteException instead of rethrowing it.
                e0_2 adListener = ((z2_2) this.e).d.d;
                if (adListener != null) {
                    try {
                        adListener.zze(1);
                    } catch (RemoteException ex) {
                        zzbzr.zzk("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            case 26: {
                e0_2 adListener2 = ((b3_2) this.e).d;
                if (adListener2 != null) {
                    try {
                        adListener2.zze(1);
                    } catch (RemoteException ex2) {
                        zzbzr.zzk("Could not notify onAdFailedToLoad event.", ex2);
                    }
                }
                return;
            }
            case 27: {
                zzbkm completionListener = ((c3_2) this.e).d;
                if (completionListener != null) {
                    try {
                        // Completion is reported with an empty, immutable list.
                        completionListener.zzb(Collections.emptyList());
                    } catch (RemoteException ex3) {
                        zzbzr.zzk("Could not notify onComplete event.", ex3);
                    }
                }
                return;
            }
            case 28: {
                zzbvu remoteListener = (zzbvu) this.e;
                // Here e itself is the listener and may be null.
                if (remoteListener != null) {
                    try {
                        remoteListener.zze(1);
                    } catch (RemoteException ex4) {
                        zzbzr.zzl("#007 Could not call remote method.", ex4);
                    }
                }
                return;
            }
            // Any type outside 0 to 28 casts e to b3.h_2 and calls zzc.
            default:
                ((b3.h_2) this.e).zzc();
                return;
        }
    }
}
