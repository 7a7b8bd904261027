// Stand-in for WorkManager's constraints tracker: checks the tracked specs' constraints against the device now.
package t1;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

import app.core.Constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class c_2 {
    private final Context context;
    private final List<x1.j_2> specs = new ArrayList<>();

    // The executor and the callback are kept by the library for change tracking, which is not done here.
    public c_2(Context context, Executor taskExecutor, Object callback) {
        this.context = context;
    }

    /** Replaces the tracked work specs. */
    public void c(Collection specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    /** True when every constraint of the tracked spec with this id holds. */
    public boolean a(String id) {
        for (x1.j_2 spec : specs) {
            if (spec.id.equals(id)) {
                Constraints c = spec.constraints;
                Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                boolean charging = battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
                boolean low = battery != null && battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
                boolean idle = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isDeviceIdleMode();
                return (!c.requiresCharging || charging) && (!c.requiresBatteryNotLow || !low)
                        && (!c.requiresDeviceIdle || idle);
            }
        }
        return true;
    }
}
