package im.vector.app.core.di;

/** Injects the fragments of home, room list, people and invites (P06); FragmentC implements it. */
public interface HomeFragmentInjectors {

  FragmentC fragmentC();
}
