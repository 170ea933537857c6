package im.vector.app.features.settings.devtools;

/** What Hilt would generate for OutgoingKeyRequestListFragment: the component that injects it. */
public interface OutgoingKeyRequestListFragment_GeneratedInjector {
  void injectOutgoingKeyRequestListFragment(OutgoingKeyRequestListFragment instance);
}
