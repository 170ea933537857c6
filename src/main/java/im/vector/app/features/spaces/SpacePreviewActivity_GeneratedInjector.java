package im.vector.app.features.spaces;

/** Implemented by the activity component that injects SpacePreviewActivity. */
public interface SpacePreviewActivity_GeneratedInjector {
  void injectSpacePreviewActivity(SpacePreviewActivity spacePreviewActivity);
}
