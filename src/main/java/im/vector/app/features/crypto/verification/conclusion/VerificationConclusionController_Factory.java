/*
 * Builds VerificationConclusionController instances from three Providers. On each get it resolves
 * one StringProvider, one ColorProvider and one EventHtmlRenderer, then passes them to the
 * controller constructor through newInstance. The static create only stores the providers, so
 * nothing is resolved until get runs, and every get call builds a separate controller.
 */
package im.vector.app.features.crypto.verification.conclusion;

import dagger.internal.Factory;

import im.vector.app.features.html.EventHtmlRenderer;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

public final class VerificationConclusionController_Factory implements Factory<VerificationConclusionController> {
  /**
   * Kept unresolved. Each get asks it again, so whether controllers share these objects depends on
   * what the bound Provider returns.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public VerificationConclusionController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public VerificationConclusionController get() {
    // Java evaluates the arguments left to right, in constructor order. If a later provider
    // throws, the values already resolved are discarded and no controller is created.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static VerificationConclusionController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new VerificationConclusionController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static VerificationConclusionController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new VerificationConclusionController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
