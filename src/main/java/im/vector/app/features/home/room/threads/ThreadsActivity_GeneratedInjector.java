/*
 * Declares the one method that fills a ThreadsActivity's injected members.
 */
package im.vector.app.features.home.room.threads;

public interface ThreadsActivity_GeneratedInjector {
  void injectThreadsActivity(ThreadsActivity threadsActivity);
}
