package im.vector.app.features.spaces.leave;

/** Implemented by the fragment component that injects SpaceLeaveAdvancedFragment. */
public interface SpaceLeaveAdvancedFragment_GeneratedInjector {
  void injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment spaceLeaveAdvancedFragment);
}
