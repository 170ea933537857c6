package im.vector.app.features.settings.devtools;

/** What Hilt would generate for IncomingKeyRequestListFragment: the component that injects it. */
public interface IncomingKeyRequestListFragment_GeneratedInjector {
  void injectIncomingKeyRequestListFragment(IncomingKeyRequestListFragment instance);
}
