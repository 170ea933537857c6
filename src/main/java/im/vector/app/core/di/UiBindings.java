/*
 * Holds the providers for the font and autocomplete pieces of the singleton graph, wired once in
 * the constructor from the common bindings of SingletonC. Only fontProvider is wrapped in
 * DoubleCheck and so keeps a single instance; the controller lambdas build a new object on each
 * get(). The presenter factory receives providers rather than values, so nothing behind them is
 * created until something asks for it.
 */
package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import font.FontProvider;
import im.vector.app.features.autocomplete.command.AutocompleteCommandController;
import im.vector.app.features.autocomplete.command.AutocompleteCommandController_Factory;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter_Factory;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter_Factory_Impl;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy_Factory;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController_Factory;

/** The singletons of the shared list items and forms, created lazily: a provider's lambda runs at its first get(). */
public final class UiBindings {

  private final SingletonC c;

  public final Provider<FontProvider> fontProvider;

  public final Provider<AutocompleteCommandController> autocompleteCommandController;

  public final Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactory;

  public final Provider<CommandAutocompletePolicy> commandAutocompletePolicy;

  public final Provider<AutocompleteEmojiController> autocompleteEmojiController;

  UiBindings(SingletonC c) {
    this.c = c;
    // DoubleCheck makes the first get() construct the FontProvider and every later get() return
    // that same instance.
    fontProvider = DoubleCheck.provider(FontProvider::new);
    // A plain lambda, not a memoized provider: each get() builds a new controller with the string
    // provider's current result.
    autocompleteCommandController = () -> AutocompleteCommandController_Factory.newInstance(c.common.stringProvider.get());
    // Needs autocompleteCommandController assigned first, since the field itself is passed; the
    // context provider is passed unresolved as well.
    autocompleteCommandPresenterFactory = AutocompleteCommandPresenter_Factory_Impl.create(
        AutocompleteCommandPresenter_Factory.create(c.common.context, autocompleteCommandController));
    commandAutocompletePolicy = CommandAutocompletePolicy_Factory.create();
    // Each get() makes a new emoji controller, but all of them share the one FontProvider from
    // above.
    autocompleteEmojiController = () -> AutocompleteEmojiController_Factory.newInstance(fontProvider.get());
  }

  /**
   * Leaves the map untouched, so this part registers no view model factories.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
