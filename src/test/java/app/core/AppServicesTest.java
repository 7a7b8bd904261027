/*
 * Checks AppServices under Robolectric, where the integer given to the constructor selects the
 * behaviour each method shows, so tests build instances for the modes they cover and compare
 * results. Logging is read back through ShadowLog by tag, and executors are exercised with latches
 * and timed waits. Version comparison is traced through a recording VersionProvider. Factory,
 * status and platform helpers are checked against Robolectric shadows of the package manager,
 * telephony and threads.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import androidx.fragment.app.o0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.n_2;
import com.google.firebase.messaging.threads.ExecutorFactory;
import com.google.firebase.messaging.threads.ThreadPriority;

import handlers.DefaultHandler;
import routing.Router;
import services.AlternateService;
import services.DefaultService;
import tasks.Task;
import versions.VersionChecker;
import versions.VersionProvider;
import versions.VersionResult;
import viewmodels.ViewModelImpl;

import java.io.File;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins every message logged under the tag with no separator, so a run of one-character
     * messages can be compared as one string such as "3456".
     */
    private static String logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining());
    }

    @Test
    public void logsFromItsModeUpAndNothingInModes27And29() {
        // For each mode from 3 to 7 the expected text is "3456" minus its first mode - 3
        // characters: mode 3 keeps all four levels, mode 5 gives "56", and mode 7 gives
        // substring(4), the empty string. The mode therefore acts as the lowest level written.
        // Each mode logs under its own tag so output from earlier modes doesn't mix in.
        for (int mode = 3; mode <= 7; mode++) {
            AppServices s = new AppServices(mode);
            String tag = "L" + mode;
            s.logDebug(tag, "3");
            s.logInfo(tag, "4");
            s.logWarning(tag, "5");
            s.logError(tag, "6", new IllegalStateException());
            assertEquals("3456".substring(Math.min(mode - 3, 4)), logged(tag));
        }
        // The no-argument and Object constructors write nothing even at error level.
        new AppServices().logError("Q", "27");
        new AppServices(new Object()).logError("Q", "29");
        assertEquals("", logged("Q"));
        // logTag prefixes "WM-" and keeps at most 20 characters of the name, so the 24-character
        // "ConstraintTrackingWorker" becomes the 23-character "WM-ConstraintTrackingWo", while a
        // short name is kept whole.
        assertEquals("WM-ConstraintTrackingWo", AppServices.logTag("ConstraintTrackingWorker"));
        assertEquals("WM-Worker", AppServices.logTag("Worker"));
    }

    @Test
    public void executorFactoryRunsOneOffsAndBoundsItsPools() throws Exception {
        ExecutorFactory f = new AppServices();
        ThreadPriority p = ThreadPriority.LOW_POWER;
        BlockingQueue<String> names = new LinkedBlockingQueue<>();
        // The one-off runs on a thread named after its second argument, so the queue receives
        // "one-off". The timed poll stops a broken executor from hanging the test.
        f.executeOneOff("t", "one-off", p, () -> names.add(Thread.currentThread().getName()));
        assertEquals("one-off", names.poll(5, TimeUnit.SECONDS));
        // An exception thrown inside a submitted one-off is held by the Future and rethrown by
        // get, wrapped as an ExecutionException.
        Future<?> failed = f.submitOneOff("t", "submitted", p, () -> { throw new IllegalStateException(); });
        assertThrows(ExecutionException.class, () -> failed.get(5, TimeUnit.SECONDS));

        ExecutorService pool = f.newThreadPool(2, p);
        AtomicInteger started = new AtomicInteger();
        CountDownLatch two = new CountDownLatch(2), gate = new CountDownLatch(1);
        // Three tasks each block on the gate, and with a pool of two only two of them can run; the
        // latch counts those two in.
        for (int i = 0; i < 3; i++) {
            pool.submit(() -> { started.incrementAndGet(); two.countDown(); gate.await(); return null; });
        }
        assertTrue(two.await(5, TimeUnit.SECONDS));
        // The pause gives a third thread time to start if the pool allowed one, so a count of two
        // shows the pool's bound rather than a timing accident.
        Thread.sleep(200);
        assertEquals(2, started.get()); // the third waits in the queue
        // Opening the gate lets both running tasks finish and the queued one run, so the pool can
        // terminate after shutdown.
        gate.countDown();
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertThrows(IllegalArgumentException.class, () -> f.newThreadPool(0, p));

        // The scheduled pool builds its threads with the given factory, so the delayed task
        // reports the factory's name "sched".
        ScheduledExecutorService scheduled = f.newScheduledThreadPool(1, r -> new Thread(r, "sched"), p);
        assertEquals("sched", scheduled.schedule(() -> Thread.currentThread().getName(), 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        scheduled.shutdown();
    }

    @Test
    public void compareVersionsFollowsEachModesPolicy() {
        // mode local remote selection, then the calls made: L local, T/F remote with true/false
        String[] rows = {"13 5 7 -1 L", "13 0 7 1 LT", "13 0 0 0 LT", "12 5 7 1 T", "12 5 0 -1 TL", "12 0 0 0 TL",
            "14 5 0 0 F", "14 5 7 1 F", "17 0 0 0 LT", "17 5 5 1 LT", "17 7 5 -1 LT", "15 0 0 0 LT", "15 5 7 1 LT",
            "15 5 5 -1 LT", "16 0 0 0 LT", "16 5 5 -1 LF", "16 5 7 1 LF", "3 0 0 0 LT", "3 5 5 1 LF", "3 7 5 -1 LF"};
        // Each row reads "mode local remote selection calls", where the provider records L for a
        // local lookup and T or F for a remote lookup with true or false. In "13 5 7 -1 L", mode
        // 13 finds local 5, never asks for the remote version and selects -1. In "12 5 7 1 T",
        // mode 12 asks for the remote version first and stops at 7. Modes 15 and 17 differ on a
        // tie: 5 against 5 gives -1 under 15 and 1 under 17.
        for (String row : rows) {
            String[] v = row.split(" ");
            int local = Integer.parseInt(v[1]), remote = Integer.parseInt(v[2]);
            StringBuilder calls = new StringBuilder();
            VersionResult r = new AppServices(Integer.parseInt(v[0])).compareVersions(null, "m", new VersionProvider() {
                public int getLocalVersion(Context c, String m) { calls.append('L'); return local; }
                public int getRemoteVersion(Context c, String m, boolean z) { calls.append(z ? 'T' : 'F'); return remote; }
            });
            // Versions left unread must come back as 0. The local one is kept only if L was
            // called, and the remote one is dropped only when the calls are just L. Passing the
            // row as the message names the failing case.
            String kept = (v[4].contains("L") ? local : 0) + " " + (v[4].equals("L") ? 0 : remote);
            assertEquals(row, v[3] + " " + v[4] + " " + kept, r.selection + " " + calls + " " + r.localVersion + " " + r.remoteVersion);
        }
    }

    @Test
    public void ownVersionsComeFromTheVersionChecker() {
        // The registered 3 comes back as the local version and the installed versionCode 42 as the
        // remote one. With 42 above 3, mode 17 selects 1 when the instance serves as its own
        // provider.
        VersionChecker.register("a.module", 3);
        PackageInfo info = new PackageInfo();
        info.packageName = "a.module";
        info.versionCode = 42;
        shadowOf(context.getPackageManager()).installPackage(info);
        AppServices s = new AppServices(17);
        assertEquals(3, s.getLocalVersion(context, "a.module"));
        assertEquals(42, s.getRemoteVersion(context, "a.module", true));
        assertEquals(1, s.compareVersions(context, "a.module", s).selection);
    }

    @Test
    public void factoriesFollowTheMode() throws Exception {
        AppServices zero = new AppServices(0), other = new AppServices(3);
        assertTrue(zero.b(Object.class, null) instanceof o0_2);
        assertTrue(other.b(Object.class, null) instanceof ViewModelImpl);
        // Mode 0 and mode 3 hand out routers of different kinds from get. create returns a
        // different object per mode: services for 21 and 22, a handler for 3, and executors for 23
        // and 24.
        assertEquals(1, ((Router) zero.get()).kind);
        assertEquals(0, ((Router) other.get()).kind);
        assertTrue(new AppServices(21).create() instanceof DefaultService);
        assertTrue(new AppServices(22).create() instanceof AlternateService);
        assertTrue(other.create() instanceof DefaultHandler);
        String[] names = {"background", "single"};
        // Modes 23 and 24 return executors whose threads are named "background" and "single", as
        // read back from a submitted task. Each executor is shut down so its thread doesn't
        // outlive the test.
        for (int mode = 23; mode <= 24; mode++) {
            ExecutorService e = (ExecutorService) new AppServices(mode).create();
            assertEquals(names[mode - 23], e.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
            e.shutdown();
        }
        assertEquals(1, other.getAmount());
        assertEquals("", other.getType());

        // A status carrying a PendingIntent and a status built with null map to different
        // exception types.
        assertTrue(other.getException(new Status(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE))) instanceof n_2);
        Exception plain = other.getException(new Status(null));
        assertTrue(plain instanceof h_2 && !(plain instanceof n_2));

        // then returns null in both cases. Only a task holding an exception leaves a log line, so
        // the log is checked before and after to tell the two apart.
        assertNull(other.then(new Task(null)));
        assertEquals("", logged("FirebaseCrashlytics"));
        assertNull(other.then(new Task(new IllegalStateException())));
        assertEquals("Error fetching settings.", logged("FirebaseCrashlytics"));

        // new File[7] holds only nulls, so each of the seven file getters must return null.
        assertArrayEquals(new File[7], new File[] {other.getAppFile(), other.getBinaryImagesFile(), other.getDeviceFile(),
            other.getMetadataFile(), other.getMinidumpFile(), other.getOsFile(), other.getSessionFile()});
    }

    @Test
    public void platformHelpers() throws Exception {
        AppServices s = new AppServices(3);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Intent intent = s.createNotificationSettingsIntent(activity);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        // The settings intent carries the activity's package in the "app_package" extra, not the
        // application context's.
        assertEquals(activity.getPackageName(), intent.getStringExtra("app_package"));

        // getNetworkType reads the telephony manager, whose shadow is set to LTE first.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, s.getNetworkType(context));

        // Robolectric runs the test on the main looper thread, so isMainThread is true here and
        // false on a freshly started thread, read back through a FutureTask.
        assertTrue(AppServices.isMainThread());
        FutureTask<Boolean> off = new FutureTask<>(AppServices::isMainThread);
        new Thread(off).start();
        assertFalse(off.get(5, TimeUnit.SECONDS));
    }
}
