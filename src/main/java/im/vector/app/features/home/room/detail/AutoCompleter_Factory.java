package im.vector.app.features.home.room.detail;

import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;

import javax.inject.Provider;

/**
 * Builds AutoCompleter objects from the room and thread flag the caller supplies, plus the
 * dependencies held as providers; each dependency is fetched only when get runs.
 */
public final class AutoCompleter_Factory {
  private final Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider;

  private final Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider;

  private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

  public AutoCompleter_Factory(Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    this.commandAutocompletePolicyProvider = commandAutocompletePolicyProvider;
    this.autocompleteCommandPresenterFactoryProvider = autocompleteCommandPresenterFactoryProvider;
    this.autocompleteEmojiPresenterProvider = autocompleteEmojiPresenterProvider;
  }

  public AutoCompleter get(String roomId, boolean isInThreadTimeline) {
    return newInstance(roomId, isInThreadTimeline, commandAutocompletePolicyProvider.get(), autocompleteCommandPresenterFactoryProvider.get(), autocompleteEmojiPresenterProvider.get());
  }

  public static AutoCompleter_Factory create(
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    return new AutoCompleter_Factory(commandAutocompletePolicyProvider, autocompleteCommandPresenterFactoryProvider, autocompleteEmojiPresenterProvider);
  }

  public static AutoCompleter newInstance(String roomId, boolean isInThreadTimeline,
      CommandAutocompletePolicy commandAutocompletePolicy,
      AutocompleteCommandPresenter.Factory autocompleteCommandPresenterFactory,
      AutocompleteEmojiPresenter autocompleteEmojiPresenter) {
    return new AutoCompleter(roomId, isInThreadTimeline, commandAutocompletePolicy, autocompleteCommandPresenterFactory, autocompleteEmojiPresenter);
  }
}
