// Stand-in for a listenable future: set once with a value (i) or a failure (j); listeners run on their executors once done.
package o5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class a_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;

    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (done.getCount() > 0) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public boolean i(Object result) {
        return complete(result, null);
    }

    /**
     * A null throwable here completes the future with a null value, unlike a listenable future's
     * setException, which throws on null.
     */
    public boolean j(Throwable throwable) {
        return complete(null, throwable);
    }

    private boolean complete(Object result, Throwable throwable) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            value = result;
            failure = throwable;
            done.countDown();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
