/*
 * Creates MessageEncrypter objects for Dagger from two String providers and an MXOlmDevice
 * provider. All three are resolved on every get() call and passed by position to the
 * MessageEncrypter constructor.
 */
package app.crypto.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;

public final class MessageEncrypterFactory implements Factory<MessageEncrypter> {
  public final Provider<String> senderKey;

  public final Provider<String> deviceId;

  public final Provider<MXOlmDevice> olmDevice;

  public MessageEncrypterFactory(Provider<String> senderKey, Provider<String> deviceId,
      Provider<MXOlmDevice> olmDevice) {
    this.senderKey = senderKey;
    this.deviceId = deviceId;
    this.olmDevice = olmDevice;
  }

  public static MessageEncrypterFactory create(Provider<String> senderKey, Provider<String> deviceId,
      Provider<MXOlmDevice> olmDevice) {
    return new MessageEncrypterFactory(senderKey, deviceId, olmDevice);
  }

  public static MessageEncrypter newInstance(String senderKey, String deviceId,
      MXOlmDevice olmDevice) {
    // senderKey and deviceId are both Strings, so swapping them here or in get() still compiles
    // but puts each value in the wrong constructor slot.
    return new MessageEncrypter(senderKey, deviceId, olmDevice);
  }

  @Override
  public MessageEncrypter get() {
    return newInstance(senderKey.get(), deviceId.get(), olmDevice.get());
  }
}
