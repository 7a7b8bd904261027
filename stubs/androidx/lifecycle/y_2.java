// Stand-in for AndroidX LiveData: f is the posted value (k when none) guarded by a; e sets the value.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object g;

    public void e(Object value) {
        g = value;
    }
}
