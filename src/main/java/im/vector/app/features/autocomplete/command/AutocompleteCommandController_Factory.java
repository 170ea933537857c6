/*
 * Dagger factory for AutocompleteCommandController. Each get call pulls a StringProvider from its
 * Provider and builds a new controller, so no instance is cached here.
 */
package im.vector.app.features.autocomplete.command;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class AutocompleteCommandController_Factory implements Factory<AutocompleteCommandController> {
  private final Provider<StringProvider> stringProvider;

  public AutocompleteCommandController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AutocompleteCommandController get() {
    return newInstance(stringProvider.get());
  }

  public static AutocompleteCommandController_Factory create(Provider<StringProvider> stringProvider) {
    return new AutocompleteCommandController_Factory(stringProvider);
  }

  /**
   * Builds a controller directly from a ready StringProvider, without going through a Provider.
   */
  public static AutocompleteCommandController newInstance(StringProvider stringProvider) {
    return new AutocompleteCommandController(stringProvider);
  }
}
