package im.vector.app.core.di;

/** Injects the fragments of settings and personal center (P08); FragmentC implements it. */
public interface SettingsFragmentInjectors {

  FragmentC fragmentC();
}
