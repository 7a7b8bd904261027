// Stand-in for AppCompat's action menu presenter: l() shows the overflow menu.
package androidx.appcompat.widget;

public class n_2 {
    public boolean a;

    public void l() {
        a = true;
    }
}
