// Stand-in for the mobile ads SDK's task base: running it runs zza().
package adutil;

public abstract class AdTask implements Runnable {
    public abstract void zza();

    @Override
    public final void run() {
        zza();
    }
}
