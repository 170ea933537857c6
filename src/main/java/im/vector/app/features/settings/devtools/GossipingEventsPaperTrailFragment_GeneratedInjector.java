package im.vector.app.features.settings.devtools;

/** What Hilt would generate for GossipingEventsPaperTrailFragment: the component that injects it. */
public interface GossipingEventsPaperTrailFragment_GeneratedInjector {
  void injectGossipingEventsPaperTrailFragment(GossipingEventsPaperTrailFragment instance);
}
