// Stand-in for the mobile ads SDK's full-screen content callback.
package s2;

public abstract class l_2 {
    // dismissed
    public void a() {
    }

    // failed to show
    public void b() {
    }

    // shown
    public void c() {
    }
}
