// Stand-in for an AndroidX holder of three objects (here: music icon, sound icon, game activity).
package g;

public final class m0_2 {
    public final Object e;
    public final Object f;
    public final Object h;

    public m0_2(Object e, Object f, Object h) {
        this.e = e;
        this.f = f;
        this.h = h;
    }
}
