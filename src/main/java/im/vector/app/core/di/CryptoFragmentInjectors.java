package im.vector.app.core.di;

import im.vector.app.features.pin.PinFragment;
import im.vector.app.features.pin.PinFragment_GeneratedInjector;
import im.vector.app.features.pin.PinFragment_MembersInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment_MembersInjector;

/** Injects the fragments of crypto, verification, sessions and lock screen (P09); FragmentC implements it. */
public interface CryptoFragmentInjectors extends
    PinFragment_GeneratedInjector,
    RenameSessionFragment_GeneratedInjector {

  FragmentC fragmentC();

  @Override
  default void injectPinFragment(PinFragment f) {
    SingletonC c = fragmentC().singletonC;
    PinFragment_MembersInjector.injectPinCodeStore(f, c.crypto.pinCodeStore.get());
    PinFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    PinFragment_MembersInjector.injectDefaultConfiguration(f, c.crypto.lockScreenConfiguration.get());
  }

  @Override
  default void injectRenameSessionFragment(RenameSessionFragment f) {
    RenameSessionFragment_MembersInjector.injectViewNavigator(f, fragmentC().singletonC.crypto.renameSessionViewNavigator.get());
  }
}
