// Stand-in for AndroidX's view drag helper: p sets the drag state (0 idle).
package t0;

public class d_2 {
    public int a;

    public void p(int state) {
        a = state;
    }
}
