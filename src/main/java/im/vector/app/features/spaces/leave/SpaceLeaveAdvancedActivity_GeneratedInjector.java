package im.vector.app.features.spaces.leave;

/** Implemented by the activity component that injects SpaceLeaveAdvancedActivity. */
public interface SpaceLeaveAdvancedActivity_GeneratedInjector {
  void injectSpaceLeaveAdvancedActivity(SpaceLeaveAdvancedActivity spaceLeaveAdvancedActivity);
}
