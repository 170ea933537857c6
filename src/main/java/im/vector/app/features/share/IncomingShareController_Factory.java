/*
 * Creates IncomingShareController objects from a RoomSummaryItemFactory and a StringProvider.
 * get() pulls one value from each stored provider and hands both to the constructor through
 * newInstance.
 */
package im.vector.app.features.share;

import dagger.internal.Factory;

import im.vector.app.features.home.room.list.RoomSummaryItemFactory;

import javax.inject.Provider;

import resources.StringProvider;

public final class IncomingShareController_Factory implements Factory<IncomingShareController> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public IncomingShareController_Factory(Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming the
   * constructor.
   */
  public static IncomingShareController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(roomSummaryItemFactoryProvider, stringProvider);
  }

  public static IncomingShareController newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
      StringProvider stringProvider) {
    return new IncomingShareController(roomSummaryItemFactory, stringProvider);
  }

  @Override
  public IncomingShareController get() {
    // Both providers are queried on every get(), so whether controllers share these dependencies
    // depends on how the providers are scoped.
    return newInstance(roomSummaryItemFactoryProvider.get(), stringProvider.get());
  }
}
