/*
 * Lets the activity's component fill in its injected fields.
 */
package im.vector.app.features.media;

public interface VectorAttachmentViewerActivity_GeneratedInjector {
  void injectVectorAttachmentViewerActivity(VectorAttachmentViewerActivity activity);
}
