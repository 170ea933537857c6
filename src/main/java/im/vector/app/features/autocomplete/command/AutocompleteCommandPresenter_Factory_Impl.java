/*
 * Implements AutocompleteCommandPresenter.Factory by passing each boolean to
 * AutocompleteCommandPresenter_Factory and returning its presenter, and offers a static method
 * that wraps one such adapter as a Dagger Provider.
 */
package im.vector.app.features.autocomplete.command;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AutocompleteCommandPresenter_Factory_Impl implements AutocompleteCommandPresenter.Factory {
  private final AutocompleteCommandPresenter_Factory delegateFactory;

  public AutocompleteCommandPresenter_Factory_Impl(AutocompleteCommandPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteCommandPresenter create(boolean value) {
    // The value is passed through unchanged and unchecked.
    return delegateFactory.get(value);
  }

  public static Provider<AutocompleteCommandPresenter.Factory> create(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get.
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }
}
