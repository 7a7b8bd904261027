// Stand-in for Play services' single-thread factory.
package services;

import java.util.concurrent.ThreadFactory;

public class SingleThreadFactory implements ThreadFactory {
    public static final SingleThreadFactory INSTANCE = new SingleThreadFactory();

    @Override
    public Thread newThread(Runnable r) { return new Thread(r, "single"); }
}
