/*
 * Creates RoomJoinRuleController instances for Dagger from a string provider and a drawable
 * provider. get reads both providers on every call and passes the values to newInstance, which
 * calls the constructor.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.DrawableProvider;
import resources.StringProvider;

public final class RoomJoinRuleController_Factory implements Factory<RoomJoinRuleController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  public RoomJoinRuleController_Factory(Provider<StringProvider> stringProvider,
      Provider<DrawableProvider> drawableProvider) {
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
  }

  @Override
  public RoomJoinRuleController get() {
    return newInstance(stringProvider.get(), drawableProvider.get());
  }

  public static RoomJoinRuleController_Factory create(Provider<StringProvider> stringProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new RoomJoinRuleController_Factory(stringProvider, drawableProvider);
  }

  /**
   * Static so that callers already holding the two values can build a controller without any
   * providers.
   */
  public static RoomJoinRuleController newInstance(StringProvider stringProvider,
      DrawableProvider drawableProvider) {
    return new RoomJoinRuleController(stringProvider, drawableProvider);
  }
}
