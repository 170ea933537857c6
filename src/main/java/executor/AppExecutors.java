/*
 * One process-wide cached thread pool, built when the class loads and returned by every get(); it
 * makes threads on demand and reuses idle ones.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background executor for long jobs such as media transcoding.
 */
public final class AppExecutors {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService INSTANCE = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "app-executor-" + COUNT.incrementAndGet());
            // As daemons, these threads never hold the JVM open at exit.
            thread.setDaemon(true);
            return thread;
        }
    });

    private AppExecutors() {
    }

    public static ExecutorService get() {
        return INSTANCE;
    }
}
