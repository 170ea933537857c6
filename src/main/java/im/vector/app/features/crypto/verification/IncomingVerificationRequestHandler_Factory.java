/*
 * Builds IncomingVerificationRequestHandler instances for Dagger. The four providers are captured
 * once at construction, and each get() call resolves three of them and passes them, together with
 * the avatar renderer provider, to newInstance. create and the public constructor are equivalent
 * ways to obtain the factory. newInstance is the plain constructor call that get() routes through.
 */
package im.vector.app.features.crypto.verification;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.popup.PopupAlertManager;

import javax.inject.Provider;

import time.Clock;

public final class IncomingVerificationRequestHandler_Factory implements Factory<IncomingVerificationRequestHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<Clock> clockProvider;

  public IncomingVerificationRequestHandler_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IncomingVerificationRequestHandler get() {
    // The avatar renderer is passed on as its Provider rather than resolved here, so the handler
    // receives it without an AvatarRenderer being obtained at this point. Context,
    // PopupAlertManager and Clock are looked up again on every get() call.
    return newInstance(contextProvider.get(), avatarRendererProvider, popupAlertManagerProvider.get(), clockProvider.get());
  }

  public static IncomingVerificationRequestHandler_Factory create(
      Provider<Context> contextProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider, Provider<Clock> clockProvider) {
    return new IncomingVerificationRequestHandler_Factory(contextProvider, avatarRendererProvider, popupAlertManagerProvider, clockProvider);
  }

  public static IncomingVerificationRequestHandler newInstance(Context context,
      Provider<AvatarRenderer> avatarRendererProvider, PopupAlertManager popupAlertManager,
      Clock clock) {
    return new IncomingVerificationRequestHandler(context, avatarRendererProvider, popupAlertManager, clock);
  }
}
