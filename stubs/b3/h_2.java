// Stand-in for the mobile ads SDK's deferred call (DispatchRunnable's default branch runs it).
package b3;

public interface h_2 {
    void zzc();
}
