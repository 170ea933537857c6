package im.vector.app.features.settings.devtools;

/** Injects an AccountDataFragment; the fragment component implements it. */
public interface AccountDataFragment_GeneratedInjector {
  void injectAccountDataFragment(AccountDataFragment fragment);
}
