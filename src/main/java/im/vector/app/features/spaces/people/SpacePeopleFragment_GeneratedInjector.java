package im.vector.app.features.spaces.people;

/** Implemented by the fragment component that injects SpacePeopleFragment. */
public interface SpacePeopleFragment_GeneratedInjector {
  void injectSpacePeopleFragment(SpacePeopleFragment spacePeopleFragment);
}
