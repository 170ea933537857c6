/*
 * Supplies CommandAutocompletePolicy objects for Dagger: get builds a new one on every call with
 * no arguments, while create returns one factory object that is shared process-wide.
 */
package im.vector.app.features.autocomplete.command;

import dagger.internal.Factory;

public final class CommandAutocompletePolicy_Factory implements Factory<CommandAutocompletePolicy> {
  @Override
  public CommandAutocompletePolicy get() {
    return newInstance();
  }

  public static CommandAutocompletePolicy_Factory create() {
    return InstanceHolder.instance();
  }

  public static CommandAutocompletePolicy newInstance() {
    return new CommandAutocompletePolicy();
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first used, which happens on the first instance call.
     */
    private static final CommandAutocompletePolicy_Factory INSTANCE = new CommandAutocompletePolicy_Factory();

    private InstanceHolder() {}

    public static CommandAutocompletePolicy_Factory instance() {
      return INSTANCE;
    }
  }
}
