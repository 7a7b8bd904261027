// Stand-in for Play services' background thread factory: low-priority threads.
package services;

import java.util.concurrent.ThreadFactory;

public class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "background");
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
