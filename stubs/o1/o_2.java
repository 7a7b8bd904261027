// Stand-in for WorkManager's worker result; its kind names it (e.g. SUCCESS, FAILURE, RETRY).
package o1;

public class o_2 {
    public final String a;

    public o_2(String kind) {
        a = kind;
    }

    @Override
    public String toString() {
        return a;
    }
}
