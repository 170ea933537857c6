/*
 * Builds OtherSessionsController objects for Dagger from four providers: strings, date formatting,
 * drawables and colors. The constructor only stores the providers. Each get() call pulls one value
 * from every provider and hands them to newInstance, which calls the controller constructor in the
 * same argument order.
 */
package im.vector.app.features.settings.devices.v2.list;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.DrawableProvider;
import resources.StringProvider;

public final class OtherSessionsController_Factory implements Factory<OtherSessionsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  public OtherSessionsController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public OtherSessionsController get() {
    // Nothing is cached here, so every call builds a new controller. Whether the four dependencies
    // are shared between controllers depends on how their providers are scoped.
    return newInstance(stringProvider.get(), dateFormatterProvider.get(), drawableProvider.get(), colorProvider.get());
  }

  /**
   * Static entry that wraps four providers, given in the same order as the constructor, in a new
   * factory.
   */
  public static OtherSessionsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider) {
    return new OtherSessionsController_Factory(stringProvider, dateFormatterProvider, drawableProvider, colorProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds the four dependencies can
   * build a controller directly.
   */
  public static OtherSessionsController newInstance(StringProvider stringProvider,
      VectorDateFormatter dateFormatter, DrawableProvider drawableProvider,
      ColorProvider colorProvider) {
    return new OtherSessionsController(stringProvider, dateFormatter, drawableProvider, colorProvider);
  }
}
