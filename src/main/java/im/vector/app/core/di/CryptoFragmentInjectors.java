package im.vector.app.core.di;

import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment_MembersInjector;

/** Injects the fragments of crypto, verification, sessions and lock screen (P09); FragmentC implements it. */
public interface CryptoFragmentInjectors {

  FragmentC fragmentC();

  default void injectRenameSessionFragment(RenameSessionFragment f) {
    RenameSessionFragment_MembersInjector.injectViewNavigator(f, fragmentC().singletonC.crypto.renameSessionViewNavigator.get());
  }
}
