// Stand-in for Play services' API call status (no Play services here).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** The resolution to start, or null when the status has none. */
    public final PendingIntent g;

    public Status(PendingIntent resolution) { g = resolution; }
}
