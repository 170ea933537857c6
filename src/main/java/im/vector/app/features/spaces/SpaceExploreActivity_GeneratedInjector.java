package im.vector.app.features.spaces;

/** Implemented by the activity component that injects SpaceExploreActivity. */
public interface SpaceExploreActivity_GeneratedInjector {
  void injectSpaceExploreActivity(SpaceExploreActivity spaceExploreActivity);
}
