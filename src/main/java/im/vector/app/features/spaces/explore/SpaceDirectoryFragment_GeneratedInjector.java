package im.vector.app.features.spaces.explore;

/** Implemented by the fragment component that injects SpaceDirectoryFragment. */
public interface SpaceDirectoryFragment_GeneratedInjector {
  void injectSpaceDirectoryFragment(SpaceDirectoryFragment spaceDirectoryFragment);
}
