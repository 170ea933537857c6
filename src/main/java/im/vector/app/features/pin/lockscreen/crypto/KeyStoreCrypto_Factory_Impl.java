/*
 * Adapts KeyStoreCrypto_Factory to the KeyStoreCrypto.Factory interface: provide passes its alias
 * and deletion flag straight to the delegate's get.
 */
package im.vector.app.features.pin.lockscreen.crypto;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeyStoreCrypto_Factory_Impl implements KeyStoreCrypto.Factory {
  private final KeyStoreCrypto_Factory delegateFactory;

  public KeyStoreCrypto_Factory_Impl(KeyStoreCrypto_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyStoreCrypto provide(String alias, boolean forceDeletion) {
    return delegateFactory.get(alias, forceDeletion);
  }

  /**
   * Wraps one adapter in an InstanceFactory, whose provider returns that same adapter on every
   * get.
   */
  public static Provider<KeyStoreCrypto.Factory> create(KeyStoreCrypto_Factory delegateFactory) {
    return InstanceFactory.create(new KeyStoreCrypto_Factory_Impl(delegateFactory));
  }
}
