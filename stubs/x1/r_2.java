// Stand-in for WorkManager's work database: n() is its work spec table.
package x1;

public final class r_2 {
    private final s_2 specs = new s_2();

    public s_2 n() {
        return specs;
    }
}
