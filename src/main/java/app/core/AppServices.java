/*
 * Bundles several unrelated service callbacks in one class: leveled logging, version comparison,
 * thread and executor factories, object factories, crash-session file lookups, and launching ad
 * intents and overlays. One int mode is fixed per construction but left public and mutable, and it
 * picks the branch taken by the log filters, get, a, create and compareVersions, so the same
 * method behaves differently per instance. The static launch helpers ignore mode: launchAdOverlay
 * either starts AdActivity directly or hands off to launchOpenGmsg, which builds an Intent and
 * passes it to launchIntent.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

import viewmodels.ViewModelImpl;
import ads.client.AdConfig;
import ads.client.AdListener;
import ads.overlay.AdLauncherIntentInfoParcel;
import ads.overlay.IntentListener;
import ads.overlay.OpenResultListener;
import ads.util.AdLog;
import ads.util.IntentLauncher;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbbe;
import com.google.android.gms.internal.ads.zzbbm;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzdcu;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.threads.ExecutorFactory;
import com.google.firebase.messaging.threads.ThreadPriority;

import services.AlternateService;
import services.BackgroundThreadFactory;
import services.DefaultService;
import services.SingleThreadFactory;

import tasks.Task;
import tasks.TaskCallback;
import handlers.DefaultHandler;
import listeners.Listener;
import providers.Provider;
import sinks.Sink;
import routing.Router;
import observers.Observer;
import extras.CreationExtras;
import versions.VersionChecker;
import versions.VersionProvider;
import versions.VersionResult;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppServices implements l0_2, Provider, Sink, Observer, VersionProvider, Listener, TaskCallback, NativeSessionFileProvider, HeartBeatConsumer, ExecutorFactory, o1.p_2 {
    /**
     * Slot that getInstance fills lazily; it is public and non-final, so other code can replace
     * it.
     */
    public static AppServices instance = null;

    /**
     * Selects behavior across the class; for the log methods it is the lowest android.util.Log
     * priority printed, so 3 prints debug through error and 7 or more prints nothing.
     */
    public int mode = 0;

    public AppServices(int i) { mode = i; }

    /**
     * Mode 27 is above every log threshold, so such an instance logs nothing and takes the default
     * branch in get, a, create and compareVersions.
     */
    public AppServices() { this(27); }

    /**
     * Synchronized so concurrent first calls create a single instance; the instance created here
     * uses mode 3, so all four log methods print.
     */
    public static synchronized AppServices getInstance() {
        if (instance == null) {
            instance = new AppServices(3);
        }
        return instance;
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters, so the result has at most 23
     * characters, matching the builder capacity; e.g. "VeryLongWorkerTagNameHere" (25 chars)
     * becomes "WM-VeryLongWorkerTagNam". A null argument throws NullPointerException at length().
     */
    public static String logTag(String str) {
        int length = str.length();
        StringBuilder concat = new StringBuilder(23).append("WM-").append(length >= 20 ? str.substring(0, 20) : str);
        return concat.toString();
    }


    /**
     * Threshold 3 equals Log.DEBUG, so this prints only for modes up to 3; only th[0] is attached
     * and any further throwables are dropped.
     */
    public void logDebug(String str, String str2, Throwable... th) {
        if (3 >= mode) {
            if (th.length >= 1) {
                Log.d(str, str2, th[0]);
            } else {
                Log.d(str, str2);
            }
        }
    }

    /**
     * Threshold 6 equals Log.ERROR, so this prints for modes up to 6, the widest range of the four
     * log methods.
     */
    public void logError(String str, String str2, Throwable... th) {
        if (6 >= mode) {
            if (th.length >= 1) {
                Log.e(str, str2, th[0]);
            } else {
                Log.e(str, str2);
            }
        }
    }

    /**
     * Delegates to VersionChecker, which lets this object serve as the VersionProvider that
     * compareVersions queries.
     */
    @Override
    public int getLocalVersion(Context context, String str) {
        return VersionChecker.getLocalVersion(context, str);
    }


    /**
     * Starts a fresh named thread on every call, with no pooling and no handle returned; an
     * exception in the runnable goes to that thread's uncaught-exception handling.
     */
    @Override
    public void executeOneOff(String str, String str2, ThreadPriority threadPriority, Runnable runnable) {
        new Thread(runnable, str2).start();
    }

    /**
     * The boolean is forwarded unchanged; compareVersions passes true or false depending on mode
     * and on whether a local version was found.
     */
    @Override
    public int getRemoteVersion(Context context, String str, boolean z) {
        return VersionChecker.getRemoteVersion(context, str, z);
    }


    /**
     * Returns a new Router on every call: Router(1) for mode 0, Router(0) for every other mode.
     */
    @Override
    public Object get() {
        int mode = this.mode;
        Router router;
        switch (mode) {
            case 0:
                router = new Router(1);
                return router;
            default:
                router = new Router(0);
                return router;
        }
    }

    /**
     * Mode 0 yields a new o0_2(true); any other mode yields a new ViewModelImpl.
     */
    @Override
    public k0_2 a(Class modelClass) {
        switch (mode) {
            case 0:
                return new o0_2(true);
            default:
                return new ViewModelImpl();
        }
    }

    /**
     * Both branches call a(modelClass), so b returns exactly what a returns for the current mode.
     */
    @Override
    public k0_2 b(Class modelClass, CreationExtras extras) {
        switch (mode) {
            case 0:
                return this.a(modelClass);
            default:
                return this.a(modelClass);
        }
    }

    @Override
    public int getAmount() {
        return 1;
    }

    /**
     * Returns null, as does every file getter of this NativeSessionFileProvider implementation, so
     * callers must treat each file as absent.
     */
    @Override
    public File getAppFile() {
        return null;
    }

    @Override
    public File getBinaryImagesFile() {
        return null;
    }

    @Override
    public File getDeviceFile() {
        return null;
    }

    /**
     * The exception type depends on status.g: non-null gives n_2, null gives h_2, and both are
     * built from the same Status.
     */
    @Override
    public Exception getException(Status status) {
        return status.g != null ? new com.google.android.gms.common.api.n_2(status)
                : new com.google.android.gms.common.api.h_2(status);
    }

    @Override
    public File getMetadataFile() {
        return null;
    }

    @Override
    public File getMinidumpFile() {
        return null;
    }

    @Override
    public File getOsFile() {
        return null;
    }

    @Override
    public File getSessionFile() {
        return null;
    }

    /**
     * Returns the empty string, not null.
     */
    @Override
    public String getType() {
        return "";
    }

    public void logInfo(String str, String str2, Throwable... th) {
        if (4 >= mode) {
            if (th.length >= 1) {
                Log.i(str, str2, th[0]);
            } else {
                Log.i(str, str2);
            }
        }
    }

    /**
     * Fills a VersionResult from the provider and sets selection to 1 when the remote version
     * wins, -1 when the local one wins and 0 when both are 0. Mode picks the query order and the
     * tie rule. Versions are compared as plain ints, and 0 counts as no version.
     */
    public VersionResult compareVersions(Context context, String str, VersionProvider provider) {
        int mode = this.mode;
        int remoteVersion;
        VersionResult result = new VersionResult();

        switch (mode) {
            // Mode 13 prefers local: a nonzero local version ends the case with -1 and remote is
            // never queried; otherwise a nonzero remote gives 1, and if both are 0, selection
            // keeps whatever VersionResult initialises.
            case 13:
                if ((result.localVersion = provider.getLocalVersion(context, str)) != 0) {
                    result.selection = -1;
                } else if ((result.remoteVersion = provider.getRemoteVersion(context, str, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            // Mode 12 mirrors mode 13: remote is asked first, and local only when remote returned
            // 0.
            case 12:
                if ((result.remoteVersion = provider.getRemoteVersion(context, str, true)) != 0) {
                    result.selection = 1;
                } else if ((result.localVersion = provider.getLocalVersion(context, str)) != 0) {
                    result.selection = -1;
                }
                return result;
            // Mode 14 never queries local; it asks remote with false and reports only 0 or 1.
            case 14:
                if ((result.remoteVersion = provider.getRemoteVersion(context, str, false)) == 0) {
                    result.selection = 0;
                } else {
                    result.selection = 1;
                }
                return result;
            // Mode 17 queries both, and ties go to remote: local 5 with remote 5 gives 1, and
            // local 7 with remote 5 gives -1.
            case 17:
                result.localVersion = provider.getLocalVersion(context, str);
                result.remoteVersion = provider.getRemoteVersion(context, str, true);
                if (result.localVersion == 0) {
                    if (result.remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                if (result.remoteVersion >= result.localVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                return result;
            // Mode 15 also queries both, but ties go to local: local 5 with remote 5 gives -1, so
            // only a strictly larger remote gives 1.
            case 15:
                result.localVersion = provider.getLocalVersion(context, str);
                result.remoteVersion = provider.getRemoteVersion(context, str, true);
                if (result.localVersion == 0) {
                    if (result.remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                if (result.localVersion < result.remoteVersion) {
                    result.selection = 1;
                    return result;
                }
                result.selection = -1;
                return result;
            // Mode 16 asks remote with false when a local version exists and with true when it
            // does not, then breaks ties toward local: local 3 with remote 3 gives -1.
            case 16:
                if ((result.localVersion = provider.getLocalVersion(context, str)) != 0) {
                    remoteVersion = provider.getRemoteVersion(context, str, false);
                } else {
                    remoteVersion = provider.getRemoteVersion(context, str, true);
                }
                result.remoteVersion = remoteVersion;
                if (result.localVersion == 0) {
                    if (result.remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                if (result.localVersion >= result.remoteVersion) {
                    result.selection = -1;
                    return result;
                }
                result.selection = 1;
                return result;
            // Uses the same query rule as mode 16, but ties go to remote: local 0 with remote 4
            // gives 1, and local 4 with remote 2 gives -1.
            default:
                if ((result.localVersion = provider.getLocalVersion(context, str)) != 0) {
                    remoteVersion = provider.getRemoteVersion(context, str, false);
                } else {
                    remoteVersion = provider.getRemoteVersion(context, str, true);
                }
                result.remoteVersion = remoteVersion;
                if (result.localVersion == 0) {
                    if (result.remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                if (result.remoteVersion >= result.localVersion) {
                    result.selection = 1;
                    return result;
                }
                result.selection = -1;
                return result;
        }
    }

    /**
     * Only builds the Intent; the caller has to start it and handle the case where no activity
     * matches the action.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    /**
     * Fixed 0, whatever state the AudioManager is in.
     */
    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    /**
     * Fixed 1001 for every input.
     */
    public int getDefaultErrorCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    /**
     * Looks up the telephony system service on every call; nothing is cached.
     */
    public int getNetworkType(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    /**
     * Always false, so no configuration change is reported as handled here.
     */
    public boolean isConfigChangeHandled(Activity activity, Configuration configuration) {
        return false;
    }

    public void onActivityAttached(Activity activity) {
    }

    /**
     * On failure the task's exception is logged through the Crashlytics Logger; success passes
     * silently, and null is returned in both cases.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Logger.getLogger().e("Error fetching settings.", task.getException());
        }
        return null;
    }

    public void onInit(Context context) {
    }

    /**
     * The FutureTask carries a null result, so get() returns null on completion, and an exception
     * from the runnable is kept in the future and rethrown from get() as ExecutionException.
     */
    @Override
    public Future submitOneOff(String logTag, String threadName, ThreadPriority threadPriority, Runnable task) {
        FutureTask futureTask = new FutureTask(task, null);
        new Thread(futureTask, threadName).start();
        return futureTask;
    }

    /**
     * A pool of exactly one thread built by newThreadPool(int, ...), so that thread also exits
     * after 60 idle seconds and is recreated when work arrives.
     */
    @Override
    public ExecutorService newSingleThreadExecutor(ThreadPriority threadPriority) {
        return newThreadPool(1, threadPriority);
    }

    /**
     * A cached pool grows without a thread limit and removes idle threads; the unconfigurable
     * wrapper stops callers from casting back to resize it.
     */
    @Override
    public ExecutorService newThreadPool(ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    /**
     * Holds i core threads; the wrapper hides the underlying executor's setters.
     */
    @Override
    public ScheduledExecutorService newScheduledThreadPool(int i, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(i));
    }

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int i, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(i, threadFactory));
    }

    @Override
    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return newThreadPool(1, threadFactory, threadPriority);
    }

    /**
     * Executors.defaultThreadFactory gives non-daemon threads with standard pool names.
     */
    @Override
    public ExecutorService newThreadPool(int i, ThreadPriority threadPriority) {
        return newThreadPool(i, Executors.defaultThreadFactory(), threadPriority);
    }

    /**
     * Core and maximum sizes are both i and the queue is unbounded, so at most i threads run and
     * extra tasks wait instead of being rejected. allowCoreThreadTimeOut lets even core threads
     * end after 60 idle seconds, so an idle pool holds no threads. i must be at least 1, otherwise
     * the ThreadPoolExecutor constructor throws IllegalArgumentException.
     */
    @Override
    public ExecutorService newThreadPool(int i, ThreadFactory threadFactory, ThreadPriority threadPriority) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public ExecutorService newThreadPool(ThreadFactory threadFactory, ThreadPriority threadPriority) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
    }


    /**
     * Always false for every context.
     */
    public boolean isFeatureEnabled(Context context) {
        return false;
    }

    /**
     * Threshold 5 equals Log.WARN, so this prints for modes up to 5.
     */
    public void logWarning(String str, String str2, Throwable... th) {
        if (5 >= mode) {
            if (th.length >= 1) {
                Log.w(str, str2, th[0]);
            } else {
                Log.w(str, str2);
            }
        }
    }

    /**
     * Returns a new object on every call, chosen by mode: 21 gives DefaultService, 22
     * AlternateService, 23 and 24 single-thread executors built with BackgroundThreadFactory or
     * SingleThreadFactory, and any other mode DefaultHandler. The executors from 23 and 24 are new
     * each time, so the caller owns each one and must shut it down.
     */
    @Override
    public Object create() {
        switch (mode){
            default:
                return new DefaultHandler();
            case 21:
                return new DefaultService();
            case 22:
                return new AlternateService();
            case 23:
                 ExecutorService executorService = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
                Preconditions.checkNotNull(executorService);
                return executorService;
            case 24:
                ExecutorService sExec = Executors.newSingleThreadExecutor(SingleThreadFactory.INSTANCE);
                Preconditions.checkNotNull(sExec);
                return sExec;
        }

    }

    /**
     * Behaves as AppServices(mode).
     */
    public AppServices(int mode,int i){this(mode);}
    /**
     * Uses mode 29 whatever obj is: above every log threshold and on the default branch of every
     * mode switch.
     */
    public AppServices(Object obj){this(29);}

    /**
     * Compares Looper identities; a thread without a Looper gets null from myLooper and so returns
     * false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * With viaUri it opens intent.getData() through IntentLauncher.openUri and returns true only
     * when that call returned 5. Otherwise it starts the Intent as an activity and returns true
     * unless ActivityNotFoundException is thrown. listener hears only of launches that did not
     * throw, while resultListener is told on both paths, as an int code for URIs and a boolean for
     * activities.
     */
    public static final boolean launchIntent(Context context, Intent intent, IntentListener listener, OpenResultListener resultListener, boolean viaUri) {
        boolean res;
        int result = 0;
        if (viaUri) {
            Uri data = intent.getData();
            try {
                result = IntentLauncher.openUri(context, data);
                // onLaunched fires whenever openUri returns, even when its code is not 5.
                if (listener != null)
                    listener.onLaunched();
            } catch (ActivityNotFoundException e) {
                zzbzr.zzj(e.getMessage());
                // A missing handler is reported to resultListener as 6, which is not 5, so the
                // method returns false.
                result = 6;
            }
            if (resultListener != null)
                resultListener.onOpenResult(result);
            res = (result == 5);
        } else {
            try {
                AdLog.debug("Launching an intent: " + intent.toURI());
                IntentLauncher.startActivity(context, intent);
                if (listener != null)
                    listener.onLaunched();
                if (resultListener != null)
                    resultListener.onLaunchResult(true);
                return true;
            } catch (ActivityNotFoundException ex) {
                zzbzr.zzj(ex.getMessage());
                if (resultListener != null)
                    resultListener.onLaunchResult(false);
                res = false;
            }
        }
        return res;
    }

    /**
     * Chooses between two launch routes from the parcel. When n equals 4 and f is null, it fires
     * the click callbacks and launches the parcel's launcher data through launchOpenGmsg; every
     * other case starts com.google.android.gms.ads.AdActivity with the whole parcel attached.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean notifyOverlayOpened) {
        // Equivalent to n == 4 && f == null; e.g. n of 4 with f set takes the else branch.
        if (!(adOverlayInfoParcel.n != 4 || adOverlayInfoParcel.f != null)) {
            AdListener adListener = adOverlayInfoParcel.e;
            if (adListener != null) {
                adListener.onAdClicked();
            }
            zzdcu adEvents = adOverlayInfoParcel.y;
            if (adEvents != null) {
                adEvents.zzr();
            }
            // g is dereferenced without a null check, so it must be set whenever this branch runs.
            Activity activity = adOverlayInfoParcel.g.zzi();
            AdLauncherIntentInfoParcel launcherInfo = adOverlayInfoParcel.d;
            // The activity replaces the given context only when launcherInfo.viaUri is set and an
            // activity is available.
            if (launcherInfo != null && launcherInfo.viaUri && activity != null) {
                context = activity;
            }

            // Stays null when launcherInfo is null; launchOpenGmsg then reports the missing data
            // and returns false.
            OpenResultListener resultListener = null;

            if(launcherInfo!= null){
                resultListener = launcherInfo.callback;
            }

            launchOpenGmsg(context, launcherInfo, adOverlayInfoParcel.l, resultListener);
        } else {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            // p is dereferenced unconditionally, so it must be set on this branch.
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.p.zzd);
            intent.putExtra("shouldCallOnOverlayOpened", notifyOverlayOpened);
            // The parcel goes inside a one-entry Bundle stored under that same key, not directly
            // as an Intent extra.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // No catch surrounds this call, so any exception it throws reaches the caller.
            IntentLauncher.startActivity(context, intent);
        }
    }


    /**
     * Turns launcher data into an Intent and returns what launchIntent returns. Null info, a
     * missing URL or a component name without a slash ends instead with a message passed to
     * zzbzr.zzj and false.
     */
    public static final boolean launchOpenGmsg(Context context, AdLauncherIntentInfoParcel info, IntentListener listener, OpenResultListener resultListener) {
        String s;
        if (info == null) {
            s = "No intent data for launcher overlay.";
        } else {
            zzbbm.zza(context);
            boolean viaUri = info.viaUri;
            Intent intent2 = info.intent;
            // A prebuilt Intent takes precedence: URL, MIME type, package, component, flags and
            // the config-driven extras below are all skipped.
            if (intent2 != null) {
                return launchIntent(context, intent2, listener, resultListener, viaUri);
            }
            Intent intent3 = new Intent();
            String str = info.url;
            if (TextUtils.isEmpty(str)) {
                s = "Open GMSG did not contain a URL.";
            } else {
                String str3 = info.mimeType;
                // Intent.setData clears the type and setType clears the data, so a MIME type is
                // set together with the URI through setDataAndType.
                if (TextUtils.isEmpty(str3)) {
                    intent3.setData(Uri.parse(str));
                } else {
                    intent3.setDataAndType(Uri.parse(str), str3);
                }
                intent3.setAction("android.intent.action.VIEW");
                String str4 = info.packageName;
                if (!TextUtils.isEmpty(str4)) {
                    intent3.setPackage(str4);
                }
                String str5 = info.componentName;
                if (!TextUtils.isEmpty(str5)) {
                    // Splits at the first slash only, so "a.b/a.b.C" gives package a.b and class
                    // a.b.C, and "x/y/z" gives class y/z; a value without a slash aborts the
                    // launch with false.
                    String[] split = str5.split("/", 2);
                    if (split.length < 2) {
                        zzbzr.zzj("Could not parse component name from open GMSG: ".concat(String.valueOf(str5)));
                        return false;
                    }
                    intent3.setClassName(split[0], split[1]);
                }
                String str6 = info.intentFlags;
                if (!TextUtils.isEmpty(str6)) {
                    // Parsed as a decimal int; on a parse error i2 stays 0 and addFlags(0) leaves
                    // the Intent unchanged, while e.g. "268435456" adds FLAG_ACTIVITY_NEW_TASK.
                    int i2 = 0;
                    try {
                        i2 = Integer.parseInt(str6);
                    } catch (NumberFormatException unused) {
                        zzbzr.zzj("Could not parse intent flags.");
                    }
                    intent3.addFlags(i2);
                }
                // Two flags read through AdConfig.instance, which must be set, decide what is
                // added: when zzel is true, FLAG_ACTIVITY_NEW_TASK and the custom-tabs
                // user_opt_out extra are added; only when it is false can zzek send the Intent
                // through IntentLauncher.prepareIntent.
                zzbbe optOutFlag = zzbbm.zzel;
                AdConfig adConfig = AdConfig.instance;
                if (((Boolean) adConfig.flags.zzb(optOutFlag)).booleanValue()) {
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.putExtra("android.support.customtabs.extra.user_opt_out", true);
                } else {
                    zzbbe prepareFlag = zzbbm.zzek;
                    if (((Boolean) adConfig.flags.zzb(prepareFlag)).booleanValue() ) {
                        IntentLauncher.prepareIntent(context, intent3);
                    }
                }


                return launchIntent(context, intent3, listener, resultListener, viaUri);
            }
        }

        // Shared failure exit for the null-info and empty-URL cases.
        zzbzr.zzj(s);
        return false;
    }

}
