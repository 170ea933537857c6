package im.vector.app.features.settings.devtools;

/** What Hilt would generate for KeyRequestsFragment: the component that injects it. */
public interface KeyRequestsFragment_GeneratedInjector {
  void injectKeyRequestsFragment(KeyRequestsFragment instance);
}
