// Stand-in for Firebase Messaging's executor factory.
package com.google.firebase.messaging.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    void executeOneOff(String logTag, String threadName, ThreadPriority priority, Runnable runnable);
    Future submitOneOff(String logTag, String threadName, ThreadPriority priority, Runnable runnable);
    ExecutorService newSingleThreadExecutor(ThreadPriority priority);
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ThreadPriority priority);
    ExecutorService newThreadPool(ThreadPriority priority);
    ExecutorService newThreadPool(int maxThreads, ThreadPriority priority);
    ExecutorService newThreadPool(int maxThreads, ThreadFactory threadFactory, ThreadPriority priority);
    ExecutorService newThreadPool(ThreadFactory threadFactory, ThreadPriority priority);
    ScheduledExecutorService newScheduledThreadPool(int coreThreads, ThreadPriority priority);
    ScheduledExecutorService newScheduledThreadPool(int coreThreads, ThreadFactory threadFactory, ThreadPriority priority);
}
