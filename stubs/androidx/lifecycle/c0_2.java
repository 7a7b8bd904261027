// Stand-in for AndroidX's process lifecycle owner: d started and e resumed counts, f pause sent, g stop sent, i its registry.
package androidx.lifecycle;

public final class c0_2 {
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public final z_2 i = new z_2();
}
