/*
 * Carries an app or URL launch request across a Parcel, together with a listener for the open
 * result. The launch is described either by seven strings or by a ready-made Intent, and the
 * unused form stays null. writeToParcel stores the fields under SafeParcel ids 2 to 11. The
 * listener travels as an IBinder: it is wrapped with ObjectWrapper when written and unwrapped
 * again in the full constructor.
 */
package ads.overlay;

import creator.ParcelCreator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdLauncherIntentInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdLauncherIntentInfoParcel> CREATOR = new ParcelCreator(6);
    public final String title;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String intentFlags;
    public final String extra;
    public final Intent intent;
    public final boolean viaUri;
    public final OpenResultListener callback;

    /**
     * The listener is wrapped into a binder here only so the full constructor can unwrap it, which
     * puts both public constructors through one path; viaUri is always false from here.
     */
    public AdLauncherIntentInfoParcel(String title, String url, String mimeType, String packageName, String componentName, String intentFlags, String extra, OpenResultListener listener) {
        this(title, url, mimeType, packageName, componentName, intentFlags, extra, null, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    /**
     * Intent form: all seven string fields stay null.
     */
    public AdLauncherIntentInfoParcel(Intent intent, OpenResultListener listener) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Each field is keyed by its numeric id, and the reading side matches on these ids, so an
        // existing id must not be changed or reused.
        int i = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, this.title, false);
        SafeParcelWriter.writeString(out, 3, this.url, false);
        SafeParcelWriter.writeString(out, 4, this.mimeType, false);
        SafeParcelWriter.writeString(out, 5, this.packageName, false);
        SafeParcelWriter.writeString(out, 6, this.componentName, false);
        SafeParcelWriter.writeString(out, 7, this.intentFlags, false);
        SafeParcelWriter.writeString(out, 8, this.extra, false);
        SafeParcelWriter.writeParcelable(out, 9, this.intent, flags, false);
        SafeParcelWriter.writeIBinder(out, 10, ObjectWrapper.wrap(this.callback).asBinder(), false);
        SafeParcelWriter.writeBoolean(out, 11, this.viaUri);
        // This must receive the position returned by beginObjectHeader to complete the object
        // written above.
        SafeParcelWriter.finishObjectHeader(out, i);
    }

    public AdLauncherIntentInfoParcel(String title, String url, String mimeType, String packageName, String componentName, String intentFlags,
                                 String extra, Intent intent, IBinder callback,
                                 boolean viaUri) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.intentFlags = intentFlags;
        this.extra = extra;
        this.intent = intent;
        // The binder is turned back into the wrapped object, and the cast assumes that object is
        // an OpenResultListener.
        this.callback = (OpenResultListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(callback));
        this.viaUri = viaUri;
    }
}
