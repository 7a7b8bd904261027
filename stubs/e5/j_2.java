// Stand-in for Play's in-app update completion listener: logs and completes its holder.
package e5;

import m5.f_2;

public class j_2 implements Runnable {
    private final f_2 holder;
    private final String label;

    /** manager and source are the real listener's; this stand-in needs only holder and label. */
    public j_2(n_2 manager, f_2 source, f_2 holder, String label) {
        this.holder = holder;
        this.label = label;
    }

    @Override
    public void run() {
        n_2.e.d("onCompleteUpdate(%s)", label);
        holder.complete();
    }
}
