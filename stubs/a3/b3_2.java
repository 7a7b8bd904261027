// Stand-in for the mobile ads SDK's ad loader holding its remote listener.
package a3;

public final class b3_2 {
    public final e0_2 d;

    public b3_2(e0_2 listener) {
        this.d = listener;
    }
}
