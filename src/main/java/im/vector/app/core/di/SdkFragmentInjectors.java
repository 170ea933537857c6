package im.vector.app.core.di;

/** Injects the fragments of the SDK layer; FragmentC implements it. */
public interface SdkFragmentInjectors {

  FragmentC fragmentC();
}
