/*
 * Dagger factory for AutocompleteEmojiController: each get() call pulls a FontProvider from the
 * stored provider and hands it to newInstance, which calls the constructor directly. create() and
 * the constructor only store the provider, so nothing is resolved until get() runs.
 */
package im.vector.app.features.autocomplete.emoji;

import dagger.internal.Factory;

import font.FontProvider;

import javax.inject.Provider;

public final class AutocompleteEmojiController_Factory implements Factory<AutocompleteEmojiController> {
  private final Provider<FontProvider> fontProvider;

  public AutocompleteEmojiController_Factory(Provider<FontProvider> fontProvider) {
    this.fontProvider = fontProvider;
  }

  @Override
  public AutocompleteEmojiController get() {
    return newInstance(fontProvider.get());
  }

  public static AutocompleteEmojiController_Factory create(Provider<FontProvider> fontProvider) {
    return new AutocompleteEmojiController_Factory(fontProvider);
  }

  public static AutocompleteEmojiController newInstance(FontProvider fontProvider) {
    return new AutocompleteEmojiController(fontProvider);
  }
}
