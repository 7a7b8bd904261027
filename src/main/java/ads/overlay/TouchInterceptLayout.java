/*
 * A RelativeLayout that passes each touch it sees to a TouchHandler, configured with the ad unit,
 * click URL and title, unless touchLocked is set.
 */
package ads.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final adutil.TouchHandler touchHandler;
    public boolean touchLocked;

    public TouchInterceptLayout(Activity activity, String adUnit, String clickUrl, String title) {
        super(activity);
        adutil.TouchHandler handler = new adutil.TouchHandler(activity);
        handler.adUnit = adUnit;
        this.touchHandler = handler;
        touchHandler.clickUrl = clickUrl;
        touchHandler.title = title;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchLocked)
            touchHandler.handleTouch(event);
        // Returning false never intercepts, so child views still receive every event.
        return false;
    }
}
