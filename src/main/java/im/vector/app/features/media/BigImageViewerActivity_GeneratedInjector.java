package im.vector.app.features.media;

/** Implemented by the activity component that injects BigImageViewerActivity. */
public interface BigImageViewerActivity_GeneratedInjector {
  void injectBigImageViewerActivity(BigImageViewerActivity bigImageViewerActivity);
}
