/*
 * Sets the callManager field of a CallConnection. injectMembers takes a WebRtcCallManager from the
 * stored provider and writes it through the static injectCallManager.
 */
package im.vector.app.features.call.telecom;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CallConnection_MembersInjector implements MembersInjector<CallConnection> {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public CallConnection_MembersInjector(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  public static MembersInjector<CallConnection> create(
      Provider<WebRtcCallManager> callManagerProvider) {
    return new CallConnection_MembersInjector(callManagerProvider);
  }

  @Override
  public void injectMembers(CallConnection instance) {
    injectCallManager(instance, callManagerProvider.get());
  }

  /**
   * Writes the field directly, so callManager cannot be private in CallConnection. Callers may
   * also use this to set a manager without a provider.
   */
  public static void injectCallManager(CallConnection instance, WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }
}
