package im.vector.app.core.di;

/** Injects the fragments of crypto, verification, sessions and lock screen (P09); FragmentC implements it. */
public interface CryptoFragmentInjectors {

  FragmentC fragmentC();
}
