package im.vector.app.features.spaces;

/** Implemented by the fragment component that injects SpaceListFragment. */
public interface SpaceListFragment_GeneratedInjector {
  void injectSpaceListFragment(SpaceListFragment spaceListFragment);
}
