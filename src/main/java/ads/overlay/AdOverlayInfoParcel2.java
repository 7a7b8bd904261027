package ads.overlay;

import creator.ParcelCreator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import common.ExecutorUtil;

public final class AdOverlayInfoParcel2 extends parcel.BaseParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel2> CREATOR = new ParcelCreator(6);
    public final String title;
    public final String text;
    public final String url;
    public final String name;
    public final String label;
    public final String category;
    public final String extra;
    public final Intent intent;
    /**
     * Both short constructors always pass false here.
     */
    public final boolean flag;
    public final OpenResultListener callback;

    public AdOverlayInfoParcel2(String title, String text, String url, String name, String label, String category, String extra, OpenResultListener listener) {
        // The listener is wrapped as an IBinder because the full constructor takes that form and
        // unwraps it again.
        this(title, text, url, name, label, category, extra, null, new wrapper.ObjectWrapper(listener).asBinder(), false);
    }

    public AdOverlayInfoParcel2(Intent intent, OpenResultListener listener) {
        this(null, null, null, null, null, null, null, intent, new wrapper.ObjectWrapper(listener).asBinder(), false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 2 to 11 tag each value, and reading code must use the same ids.
        int i = ExecutorUtil.beginObject(20293, out);
        ExecutorUtil.writeString(out, 2, this.title);
        ExecutorUtil.writeString(out, 3, this.text);
        ExecutorUtil.writeString(out, 4, this.url);
        ExecutorUtil.writeString(out, 5, this.name);
        ExecutorUtil.writeString(out, 6, this.label);
        ExecutorUtil.writeString(out, 7, this.category);
        ExecutorUtil.writeString(out, 8, this.extra);
        ExecutorUtil.writeParcelable(out, 9, this.intent, flags);
        ExecutorUtil.writeBinder(out, 10, new wrapper.ObjectWrapper(this.callback).asBinder());
        ExecutorUtil.writeBoolean(out, 11, this.flag);
        // This must receive the position returned by beginObject to complete the object written
        // above.
        ExecutorUtil.finishObject(i, out);
    }

    public AdOverlayInfoParcel2(String title, String text, String url, String name, String label, String category,
                                 String extra, Intent intent, IBinder callback,
                                 boolean flag) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.name = name;
        this.label = label;
        this.category = category;
        this.extra = extra;
        this.intent = intent;
        // The cast throws ClassCastException if the binder wraps an object that is not an
        // OpenResultListener.
        this.callback = (OpenResultListener) wrapper.ObjectWrapper.unwrap(wrapper.ObjectWrapper.asInterface(callback));
        this.flag = flag;
    }
}
