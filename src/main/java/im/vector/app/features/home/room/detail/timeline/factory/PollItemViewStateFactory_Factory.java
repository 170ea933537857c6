package im.vector.app.features.home.room.detail.timeline.factory;

import gp.d_2;

import javax.inject.Provider;

import kq.StringProvider;

/**
 * Wraps a single StringProvider dependency; each call to get builds a new
 * PollItemViewStateFactory.
 */
public final class PollItemViewStateFactory_Factory implements d_2<PollItemViewStateFactory> {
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

  public static PollItemViewStateFactory newInstance(StringProvider stringProvider) {
    return new PollItemViewStateFactory(stringProvider);
  }
}
