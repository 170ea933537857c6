package im.vector.app.features.spaces.preview;

/** Implemented by the fragment component that injects SpacePreviewFragment. */
public interface SpacePreviewFragment_GeneratedInjector {
  void injectSpacePreviewFragment(SpacePreviewFragment spacePreviewFragment);
}
