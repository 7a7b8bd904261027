// Stand-in for Play's in-app update components (no Play Store here: no update is ever downloaded).
package e5;

import android.content.Context;

public class e_2 {
    public final n_2 a = new n_2();
    public final Context b;

    public e_2(Context context) { b = context; }
}
