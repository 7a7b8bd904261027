// Stand-in for the mobile ads SDK's intent launcher (starts activities on this device).
package ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class IntentLauncher {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    // Views the URI; returns 5 (opened) or throws ActivityNotFoundException.
    public static int openUri(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    // A start from a context other than an Activity needs a new task.
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Asks for a custom tab: the session extra must be present, even when empty.
    public static void prepareIntent(Context context, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }
}
