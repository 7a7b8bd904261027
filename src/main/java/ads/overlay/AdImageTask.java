/*
 * Loads an overlay image or refreshes the ad debug-logging flag, depending on which constructor
 * built the task. In mode 0, zza looks up the overlay's cached bitmap by its image key, optionally
 * blurs it with RenderScript, wraps it in a BitmapDrawable and posts a runnable carrying it
 * through IntentLauncher.handler. In mode 1, it asks AdIdClient whether the ad ID is fake for
 * debug logging and passes the answer to zzbzq.zzj. The mode is fixed at construction, and target
 * is cast in zza to whatever type that mode expects.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.appcompat.widget.a0_2;

import adid.AdIdClient;
import adutil.AdTask;
import ads.util.IntentLauncher;
import core.AdServices;
import core.OverlaySettings;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.ads.zzbzq;
import com.google.android.gms.internal.ads.zzbzr;

import java.io.IOException;
import java.util.Map;

public final class AdImageTask extends AdTask {
    /**
     * In zza, 0 selects the image path and every other value selects the debug-logging path;
     * target must hold the matching object, or the cast in zza throws.
     */
    public final int mode;
    public final Object target;

    /**
     * Mode 0: zza reads the image key, settings and activity from this overlay.
     */
    public AdImageTask(AdCallbackHandler overlay) {
        super();
        this.mode = 0;
        this.target = overlay;
    }

    /**
     * Mode 1: zza uses this context only for the ad ID query.
     */
    public AdImageTask(Context context) {
        super();
        this.mode = 1;
        this.target = context;
    }

    @Override
    public final void zza() {
        boolean adIdFakeForDebugLogging;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                a0_2 cache = AdServices.instance.imageCache;
                AdCallbackHandler overlay = (AdCallbackHandler) target;
                Integer imageKey = overlay.overlayInfo.settings.imageKey;
                // If no bitmap is stored under the key, the method returns without posting
                // anything, so the overlay gets no drawable.
                Bitmap bitmap = (Bitmap) ((Map) cache.e).get(imageKey);
                if (bitmap != null) {
                    OverlaySettings settings = overlay.overlayInfo.settings;
                    BitmapDrawable drawable;
                    Context context = overlay.activity;
                    // Blur only with a radius in (0, 25], the range ScriptIntrinsicBlur accepts
                    if (settings.blurEnabled && !(settings.blurRadius <= 0.0f) && !(settings.blurRadius > 25.0f)) {
                        try {
                            Bitmap copy = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap rtnBitmap = Bitmap.createBitmap(copy);
                            float radius = overlay.overlayInfo.settings.blurRadius;
                            RenderScript rs;
                            rs = RenderScript.create(context);

                            ScriptIntrinsicBlur theIntrinsic;
                            theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

                            Allocation tmpIn;
                            tmpIn = Allocation.createFromBitmap(rs, copy);
                            Allocation tmpOut;
                            // The output allocation is backed by rtnBitmap, and copyTo below
                            // writes the blurred pixels back into it; that bitmap becomes the
                            // drawable.
                            tmpOut = Allocation.createFromBitmap(rs, rtnBitmap);

                            theIntrinsic.setRadius(radius);
                            theIntrinsic.setInput(tmpIn);
                            theIntrinsic.forEach(tmpOut);
                            tmpOut.copyTo(rtnBitmap);
                            // Destroying the context releases the script and allocations made in it.
                            rs.destroy();
                            drawable = new BitmapDrawable(context.getResources(), rtnBitmap);
                        } catch (RuntimeException e3) {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } else drawable = new BitmapDrawable(context.getResources(), bitmap);
                    // The drawable is delivered through IntentLauncher.handler inside a runnable
                    // built from this task, the drawable and the value 12, not applied directly on
                    // this thread.
                    IntentLauncher.handler.post(new androidx.appcompat.widget.j_2(this, drawable, 12));
                    return;
                }
                return;
            default:
                try {
                    // All three listed failures count as false, so the flag is always set and
                    // logged, even when the query fails.
                    adIdFakeForDebugLogging = AdIdClient.isAdIdFakeForDebugLogging((Context) target);
                } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException e3) {
                    zzbzr.zzh("Fail to get isAdIdFakeForDebugLogging", e3);
                    adIdFakeForDebugLogging = false;
                }
                zzbzq.zzj(adIdFakeForDebugLogging);
                zzbzr.zzj("Update ad debug logging enablement as " + adIdFakeForDebugLogging);
                return;
        }
    }
}
