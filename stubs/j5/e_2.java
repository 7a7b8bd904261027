// Stand-in for Play's in-app update info task (no Play Store here: only its owner completes it).
package j5;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean completed;

    /** Runs listener on completion (at once when already complete); holder is the listener's own. */
    public synchronized void b(Runnable listener, m5.f_2 holder) {
        if (completed) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    public synchronized void complete() {
        completed = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
