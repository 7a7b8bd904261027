// Stand-in for the mobile ads SDK's ad request holding its loader.
package a3;

public final class z2_2 {
    public final b3_2 d;

    public z2_2(b3_2 loader) {
        this.d = loader;
    }
}
