/*
 * Fills the incomingShareController and shareIntentHandler fields of an already created
 * IncomingShareFragment from two providers. injectMembers sets both fields in that order. The
 * static inject methods set one field directly when only a single value is at hand.
 */
package im.vector.app.features.share;

import im.vector.app.features.attachments.ShareIntentHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IncomingShareFragment_MembersInjector implements MembersInjector<IncomingShareFragment> {
  private final Provider<IncomingShareController> incomingShareControllerProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  public IncomingShareFragment_MembersInjector(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider) {
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
  }

  public static MembersInjector<IncomingShareFragment> create(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider) {
    return new IncomingShareFragment_MembersInjector(incomingShareControllerProvider, shareIntentHandlerProvider);
  }

  public static void injectIncomingShareController(IncomingShareFragment instance,
      IncomingShareController incomingShareController) {
    // Writes the field directly, so the field must be visible from this package and must not be
    // private.
    instance.incomingShareController = incomingShareController;
  }

  public static void injectShareIntentHandler(IncomingShareFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  @Override
  public void injectMembers(IncomingShareFragment instance) {
    // Each call draws new values from the providers and overwrites whatever the fields held
    // before, so injecting the same fragment twice replaces both references.
    injectIncomingShareController(instance, incomingShareControllerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
  }
}
