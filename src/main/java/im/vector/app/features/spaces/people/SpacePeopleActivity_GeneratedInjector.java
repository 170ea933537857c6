package im.vector.app.features.spaces.people;

/** Implemented by the activity component that injects SpacePeopleActivity. */
public interface SpacePeopleActivity_GeneratedInjector {
  void injectSpacePeopleActivity(SpacePeopleActivity spacePeopleActivity);
}
