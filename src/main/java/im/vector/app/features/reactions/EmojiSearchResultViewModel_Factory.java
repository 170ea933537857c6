/*
 * Holds a provider of EmojiDataSource. For each initial state passed to get, it builds a new
 * EmojiSearchResultViewModel with a data source from that provider, and create is a static way to
 * build the factory.
 */
package im.vector.app.features.reactions;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

/** Builds EmojiSearchResultViewModel from its initial state and the emoji data. */
public final class EmojiSearchResultViewModel_Factory {
  private final Provider<EmojiDataSource> dataSourceProvider;

  public EmojiSearchResultViewModel_Factory(Provider<EmojiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public EmojiSearchResultViewModel get(EmojiSearchResultViewState initialState) {
    return new EmojiSearchResultViewModel(initialState, dataSourceProvider.get());
  }

  public static EmojiSearchResultViewModel_Factory create(Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiSearchResultViewModel_Factory(dataSourceProvider);
  }
}
