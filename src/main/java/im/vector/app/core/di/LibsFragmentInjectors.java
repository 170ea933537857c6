package im.vector.app.core.di;

/** Injects the fragments of the graphics, audio and media libraries; FragmentC implements it. */
public interface LibsFragmentInjectors {

  FragmentC fragmentC();
}
