/*
 * Builds PollItemViewStateFactory objects from a single StringProvider provider, calling it afresh
 * on every get and passing the result to the constructor; nothing is kept between calls.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class PollItemViewStateFactory_Factory implements Factory<PollItemViewStateFactory> {
  private final Provider<StringProvider> stringProvider;

  public PollItemViewStateFactory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PollItemViewStateFactory get() {
    return newInstance(stringProvider.get());
  }

  public static PollItemViewStateFactory_Factory create(
      Provider<StringProvider> stringProvider) {
    return new PollItemViewStateFactory_Factory(stringProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a StringProvider.
   */
  public static PollItemViewStateFactory newInstance(StringProvider stringProvider) {
    return new PollItemViewStateFactory(stringProvider);
  }
}
