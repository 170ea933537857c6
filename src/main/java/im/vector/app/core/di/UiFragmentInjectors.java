package im.vector.app.core.di;

/** Injects the fragments of the shared list items and forms; FragmentC implements it. */
public interface UiFragmentInjectors {

  FragmentC fragmentC();
}
