// Stand-in for WorkManager's constraints of a work request.
package app.core;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * Unlike WorkManager's Constraints, this stub has no required network type.
 */
public final class Constraints {
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    public static final class ContentUriTriggers {
        public final Set<Uri> triggers = new HashSet<>();
    }
}
