package im.vector.app.features.spaces.manage;

/** Implemented by the activity component that injects SpaceManageActivity. */
public interface SpaceManageActivity_GeneratedInjector {
  void injectSpaceManageActivity(SpaceManageActivity spaceManageActivity);
}
