/*
 * Used by VectorCallActivity so that Hilt sets its injected fields.
 */
package im.vector.app.features.call;

public interface VectorCallActivity_GeneratedInjector {
  void injectVectorCallActivity(VectorCallActivity vectorCallActivity);
}
