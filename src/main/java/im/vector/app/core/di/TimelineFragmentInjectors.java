package im.vector.app.core.di;

/** Injects the fragments of the room timeline and composer (P07); FragmentC implements it. */
public interface TimelineFragmentInjectors {

  FragmentC fragmentC();
}
