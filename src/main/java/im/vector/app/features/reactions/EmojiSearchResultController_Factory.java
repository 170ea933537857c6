/*
 * Builds EmojiSearchResultController for Dagger from a StringProvider and a FontProvider. get()
 * resolves both providers in that order and hands them to newInstance, which forwards them to the
 * constructor; create only wraps the two providers.
 */
package im.vector.app.features.reactions;

import dagger.internal.Factory;

import font.FontProvider;

import javax.inject.Provider;

import resources.StringProvider;

public final class EmojiSearchResultController_Factory implements Factory<EmojiSearchResultController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<FontProvider> fontProvider;

  public EmojiSearchResultController_Factory(Provider<StringProvider> stringProvider,
      Provider<FontProvider> fontProvider) {
    this.stringProvider = stringProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public EmojiSearchResultController get() {
    // Both dependencies are fetched again on every call, so each controller gets whatever
    // instances those providers yield at that moment.
    return newInstance(stringProvider.get(), fontProvider.get());
  }

  public static EmojiSearchResultController_Factory create(
      Provider<StringProvider> stringProvider, Provider<FontProvider> fontProvider) {
    return new EmojiSearchResultController_Factory(stringProvider, fontProvider);
  }

  public static EmojiSearchResultController newInstance(StringProvider stringProvider,
      FontProvider fontProvider) {
    return new EmojiSearchResultController(stringProvider, fontProvider);
  }
}
