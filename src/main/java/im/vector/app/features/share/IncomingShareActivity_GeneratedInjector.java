/*
 * Hilt entry point through which the dependency graph fills IncomingShareActivity's injected
 * members.
 */
package im.vector.app.features.share;

public interface IncomingShareActivity_GeneratedInjector {
  void injectIncomingShareActivity(IncomingShareActivity incomingShareActivity);
}
