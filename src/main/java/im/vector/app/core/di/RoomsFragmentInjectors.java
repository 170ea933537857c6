package im.vector.app.core.di;

/** Injects the fragments of rooms and spaces (P11); FragmentC implements it. */
public interface RoomsFragmentInjectors {

  FragmentC fragmentC();
}
