package im.vector.app.features.spaces;

/** Implemented by the activity component that injects SpaceCreationActivity. */
public interface SpaceCreationActivity_GeneratedInjector {
  void injectSpaceCreationActivity(SpaceCreationActivity spaceCreationActivity);
}
