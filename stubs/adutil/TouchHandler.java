// Stand-in for the mobile ads SDK's overlay touch handler: keeps the last touch it was given.
package adutil;

import android.app.Activity;
import android.view.MotionEvent;

public final class TouchHandler {
    public final Activity activity;
    public String adUnit;
    public String clickUrl;
    public String title;
    public MotionEvent lastTouch;

    public TouchHandler(Activity activity) {
        this.activity = activity;
    }

    public void handleTouch(MotionEvent event) {
        lastTouch = MotionEvent.obtain(event);
    }
}
