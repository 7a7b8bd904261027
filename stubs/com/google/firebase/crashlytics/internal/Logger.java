// Stand-in for Firebase Crashlytics' logger: logs through android.util.Log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() { return LOGGER; }

    public void e(String msg, Throwable t) { Log.e("FirebaseCrashlytics", msg, t); }
}
