/*
 * Builds a CallTransferViewModel from an initial state given for each call, plus the two
 * dependencies taken from their providers. get asks each provider again for every model it builds.
 * create keeps the providers for later builds. newInstance takes objects that are already built.
 */
package im.vector.app.features.call.transfer;

import im.vector.app.features.call.dialpad.DialPadLookup;
import im.vector.app.features.call.webrtc.WebRtcCallManager;

import javax.inject.Provider;

public final class CallTransferViewModel_Factory {
  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<DialPadLookup> dialPadLookupProvider;

  public CallTransferViewModel_Factory(Provider<WebRtcCallManager> callManagerProvider,
      Provider<DialPadLookup> dialPadLookupProvider) {
    this.callManagerProvider = callManagerProvider;
    this.dialPadLookupProvider = dialPadLookupProvider;
  }

  public CallTransferViewModel get(CallTransferViewState initialState) {
    return newInstance(initialState, callManagerProvider.get(), dialPadLookupProvider.get());
  }

  public static CallTransferViewModel_Factory create(Provider<WebRtcCallManager> callManagerProvider,
      Provider<DialPadLookup> dialPadLookupProvider) {
    return new CallTransferViewModel_Factory(callManagerProvider, dialPadLookupProvider);
  }

  public static CallTransferViewModel newInstance(CallTransferViewState initialState,
      WebRtcCallManager callManager, DialPadLookup dialPadLookup) {
    return new CallTransferViewModel(initialState, callManager, dialPadLookup);
  }
}
