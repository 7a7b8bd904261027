// Stand-in for WorkManager's logger: AppServices is it; c logs debug, d logs error.
package o1;

import app.core.AppServices;

public interface p_2 {
    static p_2 g() {
        return AppServices.getInstance();
    }

    void logDebug(String tag, String msg, Throwable... t);

    void logError(String tag, String msg, Throwable... t);

    default void c(String tag, String msg, Throwable... t) {
        logDebug(tag, msg, t);
    }

    default void d(String tag, String msg, Throwable... t) {
        logError(tag, msg, t);
    }
}
