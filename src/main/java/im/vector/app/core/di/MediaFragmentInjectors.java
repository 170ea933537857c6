package im.vector.app.core.di;

/** Injects the fragments of media, calls, location, widgets (P12); FragmentC implements it. */
public interface MediaFragmentInjectors {

  FragmentC fragmentC();
}
