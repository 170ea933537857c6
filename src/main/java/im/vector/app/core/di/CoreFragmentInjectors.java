package im.vector.app.core.di;

/** Injects the fragments of the app core (P02); FragmentC implements it. */
public interface CoreFragmentInjectors {

  FragmentC fragmentC();
}
