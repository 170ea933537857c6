/*
 * Supplies VerificationNotMeController instances to Dagger with three dependencies: string and
 * colour providers plus an EventHtmlRenderer. Each get() resolves the three held providers and
 * passes them to newInstance, which calls the controller constructor in the same order.
 */
package im.vector.app.features.crypto.verification.cancel;

import dagger.internal.Factory;

import im.vector.app.features.html.EventHtmlRenderer;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

public final class VerificationNotMeController_Factory implements Factory<VerificationNotMeController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public VerificationNotMeController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public VerificationNotMeController get() {
    // All three lookups happen before construction, so if any provider throws, no controller is
    // built.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static VerificationNotMeController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new VerificationNotMeController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static VerificationNotMeController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    // This static method can also be called directly when the caller already holds the three
    // dependencies and needs no providers.
    return new VerificationNotMeController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
