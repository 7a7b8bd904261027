package ads.overlay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.renderscript.*;
import android.view.*;

import a3.*;
import ads.client.*;
import adid.AdIdClient;
import androidx.activity.DispatchRunnable;
import app.core.AppServices;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.*;
import core.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric tests for the ad-launch paths. They cover AppServices.launchOpenGmsg turning an
 * AdLauncherIntentInfoParcel into a started intent, launchAdOverlay opening AdActivity with blur
 * and a cached background, the parcel round trip, AdImageTask's debug-logging flag, and
 * DispatchRunnable cases 25 to 28 calling remote listeners. A single Rec object implements every
 * listener interface and appends each callback to calls, so the tests check both the started
 * intent and the exact callback order. setUp clears the shared AdConfig flags so intent extras
 * that depend on flags start off.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsOverlayTest {
    /**
     * JUnit makes a new test instance per method, so the list starts empty in each test.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * When set, zze and zzb throw RemoteException before recording anything, which drives the
     * logged-failure paths.
     */
    boolean fail;
    Activity activity;

    // Records every callback; the remote ones throw when fail is set.
    class Rec implements IntentListener, OpenResultListener, AdListener, zzdcu, e0_2, zzbkm, zzbvu, b3.h_2 {
        public void onLaunched() { calls.add("launched"); }
        public void onOpenResult(int r) { calls.add("open " + r); }
        public void onLaunchResult(boolean b) { calls.add("launch " + b); }
        public void onAdClicked() { calls.add("clicked"); }
        public void zzr() { calls.add("zzr"); }
        public void zze(int i) throws RemoteException { remote("zze " + i); }
        public void zzb(List l) throws RemoteException { remote("zzb " + l.size()); }
        public void zzc() { calls.add("zzc"); }
        void remote(String s) throws RemoteException {
            if (fail) throw new RemoteException();
            calls.add(s);
        }
    }

    /**
     * The same instance is passed as every listener, so one list shows callbacks from all
     * interfaces interleaved.
     */
    final Rec rec = new Rec();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // The flags map belongs to a shared singleton, so without this a flag set in one test
        // would affect the next.
        AdConfig.instance.flags.values.clear();
    }

    AdLauncherIntentInfoParcel info(String url, String component, String flags) {
        // Only the URL, the component string and the flags string vary; rec is the callback.
        return new AdLauncherIntentInfoParcel(null, url, null, null, component, flags, null, rec);
    }

    Intent started() {
        // Removes and returns the next started intent, or null when none is left, so each call
        // consumes one launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    boolean logged(String msg) {
        // Matches the whole message exactly, under the "Ads" tag only.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void launchOpenGmsgBuildsIntent() {
        // The component "com.a/com.a.Main" is split at the slash into package and class, and the
        // flags string "8" becomes the int 8.
        assertTrue(AppServices.launchOpenGmsg(activity,
                new AdLauncherIntentInfoParcel(null, "http://a/b", "text/html", "com.a", "com.a/com.a.Main", "8", null, rec), rec, rec));
        Intent i = started();
        assertTrue(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://a/b"), "text/html")
                .setPackage("com.a").setClassName("com.a", "com.a.Main").filterEquals(i));
        assertEquals(8, i.getFlags());
        assertEquals(List.of("launched", "launch true"), calls);

        // A null parcel, an empty URL and a component with no slash each return false. The
        // assertNull below proves none of them started anything.
        assertFalse(AppServices.launchOpenGmsg(activity, null, rec, rec));
        assertFalse(AppServices.launchOpenGmsg(activity, info("", null, null), rec, rec));
        assertFalse(AppServices.launchOpenGmsg(activity, info("http://a", "noslash", null), rec, rec));
        assertNull(started());
        // Null listeners are accepted, and the non-numeric flags string "x" yields flags 0.
        assertTrue(AppServices.launchOpenGmsg(activity, info("http://a", null, "x"), null, null));
        assertEquals(0, started().getFlags());
    }

    @Test
    public void launchOpenGmsgFlagsAndResults() {
        String session = "android.support.customtabs.extra.SESSION";
        AdLauncherIntentInfoParcel plain = info("http://a", null, null);
        // zzek alone adds the custom-tabs session extra.
        AdConfig.instance.flags.values.put(zzbbm.zzek, true);
        AppServices.launchOpenGmsg(activity, plain, null, null);
        assertTrue(started().hasExtra(session));
        // With zzel on as well, the intent has the opt-out extra, loses the session extra and
        // carries exactly FLAG_ACTIVITY_NEW_TASK.
        AdConfig.instance.flags.values.put(zzbbm.zzel, true);
        AppServices.launchOpenGmsg(activity, plain, null, null);
        Intent i = started();
        assertTrue(i.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false));
        assertFalse(i.hasExtra(session));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, i.getFlags());

        AdLauncherIntentInfoParcel viaUri = new AdLauncherIntentInfoParcel(null, "http://a", null, null, null, null, null, null, ObjectWrapper.wrap(null).asBinder(), true);
        assertTrue(AppServices.launchOpenGmsg(activity, viaUri, rec, rec));
        // From here Robolectric throws ActivityNotFoundException for intents no activity resolves,
        // so the same viaUri parcel now fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(AppServices.launchOpenGmsg(activity, viaUri, rec, rec));
        assertFalse(AppServices.launchOpenGmsg(activity, new AdLauncherIntentInfoParcel(new Intent("none"), rec), rec, rec));
        // The four entries come from the three launches above, in order.
        assertEquals(List.of("launched", "open 5", "open 6", "launch false"), calls);
    }

    /**
     * The 7 given to OverlaySettings matches the image-cache key used in launchAdOverlay, which is
     * how the overlay finds its background bitmap.
     */
    AdOverlayInfoParcel overlay(int n, boolean blur, float radius) {
        AdOverlayInfoParcel p = new AdOverlayInfoParcel();
        p.n = n;
        p.e = rec;
        p.y = rec;
        p.l = rec;
        p.p = new AdOverlayInfoParcel.Version();
        p.settings = new OverlaySettings(7, blur, radius);
        return p;
    }

    AdActivity showOverlay(AdOverlayInfoParcel p) {
        // launchAdOverlay only starts an intent; the AdActivity is then built from it. Idling the
        // main looper runs work that was posted, such as the blur.
        AppServices.launchAdOverlay(activity, p, true);
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    /**
     * Replaces the real blur script. It records the radius set at each forEach, so the test sees
     * which radii were applied. The list is static and shared across instances.
     */
    @Implements(ScriptIntrinsicBlur.class)
    public static class Blur {
        static final List<Float> radii = new ArrayList<>();
        float radius;
        @Implementation protected void setRadius(float r) { radius = r; }
        @Implementation protected void forEach(Allocation out) { radii.add(radius); }
    }

    @Test
    @Config(shadows = Blur.class)
    public void launchAdOverlay() {
        // Type 4 with a launcher parcel opens the URL directly and fires clicked, zzr, launched
        // and launch true, without showing AdActivity.
        AdOverlayInfoParcel click = overlay(4, false, 0);
        click.d = info("http://a", null, null);
        click.g = new zzcez(activity);
        AppServices.launchAdOverlay(activity, click, false);
        assertEquals("http://a", started().getDataString());
        assertEquals(List.of("clicked", "zzr", "launched", "launch true"), calls);
        calls.clear();
        // Launching from an application context adds FLAG_ACTIVITY_NEW_TASK.
        AppServices.launchAdOverlay(activity.getApplication(), click, false);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(activity.getApplication()).getNextStartedActivity().getFlags());
        assertEquals(List.of("clicked", "zzr", "launched", "launch true"), calls);

        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ((Map) AdServices.instance.imageCache.e).put(7, image);
        // Type 2 shows AdActivity. Its window background is the bitmap stored under key 7 above.
        AdOverlayInfoParcel p = overlay(2, false, 0);
        p.g = new zzcez(activity);
        AdActivity ad = showOverlay(p);
        // The overlay view is wrapped in a TouchInterceptLayout, which becomes the first child of
        // the content view.
        TouchInterceptLayout layout = (TouchInterceptLayout) p.g.getParent();
        assertSame(layout, ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(image, ((BitmapDrawable) ad.getWindow().getDecorView().getBackground()).getBitmap());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        layout.dispatchTouchEvent(down);
        assertNotNull(layout.touchHandler.lastTouch);
        layout.touchHandler.lastTouch = null;
        // While touchLocked is set, touches are dropped before they reach touchHandler.
        layout.touchLocked = true;
        layout.dispatchTouchEvent(down);
        assertNull(layout.touchHandler.lastTouch);
        p.g.onLoadFinished(true);
        assertTrue(p.g.shown);

        // Three overlays with blur requested; only radius 25 is applied, while 26 and 0 leave the
        // list unchanged.
        for (float radius : new float[] {25f, 26f, 0f})
            showOverlay(overlay(2, true, radius));
        assertEquals(List.of(25f), Blur.radii);

        // Started with no parcel, the activity sets state 4, finishes itself and logs the message.
        AdActivity invalid = Robolectric.setupActivity(AdActivity.class);
        assertEquals(4, invalid.overlay.state);
        assertTrue(invalid.isFinishing());
        assertTrue(logged("AdOverlayParcel is null or does not contain valid overlay type."));
    }

    @Test
    public void parcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new AdLauncherIntentInfoParcel("t", "x", "u", "n", "l", "c", "e", new Intent("act"),
                ObjectWrapper.wrap(rec).asBinder(), true).writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or createFromParcel starts at the end.
        parcel.setDataPosition(0);
        AdLauncherIntentInfoParcel b = AdLauncherIntentInfoParcel.CREATOR.createFromParcel(parcel);
        assertEquals(List.of("t", "x", "u", "n", "l", "c", "e"), Arrays.asList(b.title, b.url, b.mimeType, b.packageName, b.componentName, b.intentFlags, b.extra));
        assertEquals("act", b.intent.getAction());
        assertTrue(b.viaUri);
        // Within one process the wrapped binder unwraps to the very same rec object.
        assertSame(rec, b.callback);
    }

    @Test
    public void adImageTaskSetsDebugLogging() {
        // With the static value set to null, the lookup fails: the error is logged and
        // debugLogging is left false.
        AdIdClient.fakeForDebugLogging = true;
        new AdImageTask(activity).run();
        assertTrue(zzbzq.debugLogging);
        AdIdClient.fakeForDebugLogging = null;
        new AdImageTask(activity).run();
        assertFalse(zzbzq.debugLogging);
        assertTrue(logged("Fail to get isAdIdFakeForDebugLogging"));
    }

    /**
     * Runs cases 25 to 28, each with the listener wrapped the way that case takes it. Calling it
     * with null checks that none of them throws without a listener.
     */
    void runAll(Object listener) {
        new DispatchRunnable(new z2_2(new b3_2((e0_2) listener)), 25).run();
        new DispatchRunnable(new b3_2((e0_2) listener), 26).run();
        new DispatchRunnable(new c3_2((zzbkm) listener), 27).run();
        new DispatchRunnable(listener, 28).run();
    }

    @Test
    public void remoteListenerCases() {
        runAll(rec);
        new DispatchRunnable(rec, 99).run();
        // The list records the callbacks in the exact order the runs made them.
        assertEquals(List.of("zze 1", "zze 1", "zzb 0", "zze 1", "zzc"), calls);
        runAll(null);
        // With fail set, the remote calls throw. The runnables catch the exceptions and log them,
        // and the three messages below confirm this.
        fail = true;
        runAll(rec);
        for (String m : List.of("Could not notify onAdFailedToLoad event.", "Could not notify onComplete event.", "#007 Could not call remote method."))
            assertTrue(m, logged(m));
    }
}
